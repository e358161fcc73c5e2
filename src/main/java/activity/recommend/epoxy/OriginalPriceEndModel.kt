/*
 * Renders a closing Epoxy row with a single text link whose wording depends on noPrized. Tapping
 * it sends code 6 to onItemClickListener, which is lateinit and must be set before binding.
 */
package activity.recommend.epoxy

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemOriginalPriceActivityEndBinding
import app.util2.setSingleClickListener

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_original_price_activity_end)
abstract class OriginalPriceEndModel : ViewBindingEpoxyModelWithHolder<ItemOriginalPriceActivityEndBinding>() {

    /**
     * This is left out of hashing, so replacing only the lambda does not make Epoxy treat the
     * model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (type: Int) -> Unit

    /**
     * This is hashed, so toggling it makes Epoxy rebind the row and swap the link text.
     */
    @EpoxyAttribute
    var noPrized: Boolean = false

    override fun ItemOriginalPriceActivityEndBinding.bind() {
        val h = this
        val context = h.root.context
        h.run {
            // True selects the no-prized wording, and false selects the default wording.
            tvLookPrizedList.text = context.getString(
                if (noPrized) {
                    R.string.original_price_detail_activity_no_prized_view_all_prized_persons
                } else {
                    R.string.original_price_detail_activity_view_all_prized_persons
                }
            )
            tvLookPrizedList.setSingleClickListener {
                onItemClickListener(6)
            }
        }
    }
}
