/*
 * Binds the product description text into the detail list; comment is an Epoxy attribute set on
 * the generated model.
 */
package app.pay.presale.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductIntroBinding

/**
 * 商品详情: the product's description text.
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_intro)
abstract class ProductDetailCommentBaseModel : ViewBindingEpoxyModelWithHolder<ItemProductIntroBinding>() {

    @EpoxyAttribute
    var comment: String? = ""

    override fun ItemProductIntroBinding.bind() {
        // A null comment shows as empty text rather than "null".
        tvProductIntroDes.text = comment.orEmpty()
    }
}
