/*
 * Epoxy model for the one-key-go layout. Binding only wires the tvOneKeyJoin view.
 */
package activity.recommend.epoxy

import android.annotation.SuppressLint
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemOriginalPriceActivityOneKeyGoBinding
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_original_price_activity_one_key_go)
abstract class ViewBindingEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemOriginalPriceActivityOneKeyGoBinding>() {

    /**
     * Excluded from the hash, so swapping lambdas alone won't rebind. It must be set before
     * binding.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener:(Int)->Unit


    /**
     * Each bind installs a new click handler that calls onItemClickListener with 7.
     */
    override fun ItemOriginalPriceActivityOneKeyGoBinding.bind() {
        tvOneKeyJoin.setSingleClickListener {
            onItemClickListener.invoke(7)
        }
    }
}
