/*
 * MerchantModel is an Epoxy model for a merchant row showing a logo, a name and a type badge.
 * Tapping anywhere on the row calls onClickListener.
 */
package app.pay.presale.epoxy

import android.annotation.SuppressLint
import android.view.View
import app.glide.util.GlideHelper
import app.util2.appendThumbParams
import app.util2.singleClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductMerchantBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_merchant)
abstract class MerchantModel : ViewBindingEpoxyModelWithHolder<ItemProductMerchantBinding>() {

    /**
     * The default of 1 keeps the badge hidden unless the caller sets the type to 0.
     */
    @EpoxyAttribute
    var merchantType = 1

    @EpoxyAttribute
    lateinit var merchantName: String

    @EpoxyAttribute
    lateinit var merchantPic: String

    /**
     * DoNotHash keeps a new lambda from marking the model as changed. It must be assigned before
     * the row is tapped.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: () -> Unit


    override fun ItemProductMerchantBinding.bind() {

        // The logo is requested with 200 by 200 thumbnail parameters and shows a flat colour while
        // loading or on error.
        GlideHelper.with(ivMerchantLogo).load(merchantPic.appendThumbParams(200, 200))
            .placeholder(R.color.color_f5f6f7).error(R.color.color_f5f6f7).into(ivMerchantLogo)
        tvMerchantName.text = merchantName
        ivMerchantType.run {
            // The type badge is only shown for merchant type 0
            when (merchantType) {
                // GONE rather than INVISIBLE, so a hidden badge takes no room in the layout.
                0 -> visibility = View.VISIBLE
                else -> visibility = View.GONE
            }
        }
        root.singleClick {
            onClickListener.invoke()
        }
    }
}
