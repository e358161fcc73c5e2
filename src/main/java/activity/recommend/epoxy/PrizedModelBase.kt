/*
 * Epoxy model for the prized-item layout. Its only behaviour is forwarding a tap on the purchase
 * view to the caller's listener with the code 1.
 */
package activity.recommend.epoxy

import android.annotation.SuppressLint
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemOriginalPriceActivityPrizedBinding
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_original_price_activity_prized)
abstract class PrizedModelBase : ViewBindingEpoxyModelWithHolder<ItemOriginalPriceActivityPrizedBinding>() {

    /**
     * DoNotHash keeps a new lambda instance from counting as a model change. Being lateinit, it
     * must be assigned before bind runs, or the tap throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener:(Int)->Unit


    override fun ItemOriginalPriceActivityPrizedBinding.bind() {
        purchase.setSingleClickListener {
            onItemClickListener.invoke(1)
        }
    }
}
