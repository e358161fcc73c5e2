/*
 * Epoxy row that shows a product comment's text and a see-all button, and forwards the button's
 * click to a caller-supplied callback.
 */
package app.pay.presale.epoxy

import android.annotation.SuppressLint
import app.util2.singleClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductDetailCommentBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_detail_comment)
abstract class ProductCommentEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemProductDetailCommentBinding>() {

    /**
     * DoNotHash keeps the lambda out of equals/hashCode, so a new lambda instance alone doesn't
     * make Epoxy rebind the row. It must be set before bind runs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: () -> kotlin.Unit

    @EpoxyAttribute
    var comment: String = ""

    override fun ItemProductDetailCommentBinding.bind() {
        tvCommentDes.text = comment
        btnSeeAll.singleClick {
            onClickListener.invoke()
        }
    }
}
