package activity.recommend.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemOriginalPriceActivityPrizingBinding

/**
 * The card of an ended activity the user joined whose draw is not held yet; it only says so.
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_original_price_activity_prizing)
abstract class PrizingModelBase : ViewBindingEpoxyModelWithHolder<ItemOriginalPriceActivityPrizingBinding>() {

    override fun ItemOriginalPriceActivityPrizingBinding.bind() {
    }
}
