/*
 * Epoxy row that shows one ProductToyInfo: a Glide-loaded thumbnail, the toy name, and a
 * brand/series path line, with a click anywhere on the row forwarded to a callback. Both
 * attributes are lateinit and must be set before bind.
 */
package app.pay.presale.epoxy

import android.annotation.SuppressLint
import app.glide.util.GlideHelper
import app.util2.appendThumbParams
import app.util2.singleClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductToyinfoBinding
import com.valrora.easytoys.pay.data.ProductToyInfo

@EpoxyModelClass(layout = R.layout.item_product_toyinfo)
@SuppressLint("NonConstantResourceId")
abstract class ToyInfoEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemProductToyinfoBinding>() {
    @EpoxyAttribute
    lateinit var toyInfo: ProductToyInfo

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: () -> kotlin.Unit

    override fun ItemProductToyinfoBinding.bind() {
        // A null toyHeadPic becomes an empty URL through orEmpty, and the same color is shown both
        // while loading and when loading fails.
        GlideHelper.getRequestManager(toyIcon)
            .load(toyInfo.toyHeadPic.orEmpty().appendThumbParams(200, 200))
            .placeholder(R.color.color_f5f6f7)
            .error(R.color.color_f5f6f7)
            .into(toyIcon)
        toyName.text = toyInfo.toyName
        // brand > series > sub-series, skipping empty parts
        toySeries.text = buildString {
            if (!toyInfo.brandName.isNullOrEmpty()) {
                append(toyInfo.brandName)
            }
            if (!toyInfo.seriesName.isNullOrEmpty()) {
                append(" > ")
                append(toyInfo.seriesName)
            }
            if (!toyInfo.subSeriesName.isNullOrEmpty()) {
                append(" > ")
                append(toyInfo.subSeriesName)
            }
        }
        root.singleClick {
            onItemClickListener()
        }
    }
}
