/*
 * Binds the share row. The sign button's text, text colour and background switch between two
 * looks, depending on whether signStatus equals SignStatus.Signed. The two description texts are
 * copied from attributes. Taps go to one listener, with 2 for signing and 3 for sharing.
 */
package activity.recommend.epoxy

import android.annotation.SuppressLint
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemOriginalPriceActivityToShareBinding
import com.valrora.easytoys.pay.data.SignStatus
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_original_price_activity_to_share)
abstract class ShareOriginalPriceModel : ViewBindingEpoxyModelWithHolder<ItemOriginalPriceActivityToShareBinding>() {

    @EpoxyAttribute
    var signStatus = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener:(Int)->Unit

    @EpoxyAttribute
    var inviteDes=""

    @EpoxyAttribute
    var signDes = ""

    override fun ItemOriginalPriceActivityToShareBinding.bind() {
        val color = root.context.resources.getColor(if (signStatus==SignStatus.Signed.signStatus)
            R.color.color_222222
        else
            R.color.color_white)

        val txt = root.context.getString(if (signStatus==SignStatus.Signed.signStatus)
            R.string.signed_in
        else
            R.string.original_price_detail_activity_to_sign)
        signButton.text=txt
        signButton.setTextColor(color)
        signButton.setBackgroundResource( if (signStatus==SignStatus.Signed.signStatus)
            R.drawable.shape_corner_1_stroke_1_edeff0
         else  R.drawable.shape_corner_1_solid_28d0b4)

        // The qualified this is needed because the binding receiver also has a view named signDes,
        // and inside this extension body that receiver wins over the model's property.
        signDes.text=this@ShareOriginalPriceModel.signDes
        // Inside apply, this is the string, while inviteDes resolves to the binding's view.
        this@ShareOriginalPriceModel.inviteDes.apply {
            inviteDes.text=this
        }

        // Already signed: the sign button does nothing
        signButton.setSingleClickListener {
            // The status is read when the tap happens, so a signed row swallows the tap and never
            // calls the listener.
            if (signStatus==SignStatus.Signed.signStatus){

            }else{
                onItemClickListener.invoke(2)
            }

        }
        shareButton.setSingleClickListener {
            onItemClickListener.invoke(3)
        }
    }
}
