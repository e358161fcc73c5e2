/*
 * Renders one Epoxy row that shows how many activity cards are unused, marks the first
 * cardUsedCount of six card views as used, and offers a continue-or-cannot-join button. All three
 * counts drive only the views, while every click is forwarded as an integer code to
 * onItemClickListener. That listener is lateinit, so it must be assigned before the model is bound
 * or the first click throws.
 */
package activity.recommend.epoxy

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemOriginalPriceActivityCardsBinding
import app.util2.setSingleClickListener

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_original_price_activity_cards)
abstract class OriginalPriceCardsModel : ViewBindingEpoxyModelWithHolder<ItemOriginalPriceActivityCardsBinding>() {

    @EpoxyAttribute
    var cardUnusedCount: Long = 0

    @EpoxyAttribute
    var cardUsedCount: Long = 0

    @EpoxyAttribute
    var cardMaxCount: Long = 0

    /**
     * Excluded from Epoxy's hashing, so passing a new lambda alone does not count as a model
     * change and does not trigger a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (type: Int) -> Unit

    override fun ItemOriginalPriceActivityCardsBinding.bind() {
        val h = this
        val context = h.root.context
        h.run {
            tvCardUnused.text = context.getString(R.string.original_price_detail_activity_unused_card_holder, cardUnusedCount.toString())
            // Each card is selected when cardUsedCount exceeds its index, for example 2 selects
            // cardOne and cardTwo; a value of 6 or more selects all six, and 0 or less selects
            // none.
            cardOne.isSelected = cardUsedCount > 0
            cardTwo.isSelected = cardUsedCount > 1
            cardThree.isSelected = cardUsedCount > 2
            cardFour.isSelected = cardUsedCount > 3
            cardFive.isSelected = cardUsedCount > 4
            cardSix.isSelected = cardUsedCount > 5

            cardOne.setSingleClickListener { handleCardClick(it) }
            cardTwo.setSingleClickListener { handleCardClick(it) }
            cardThree.setSingleClickListener { handleCardClick(it) }
            cardFour.setSingleClickListener { handleCardClick(it) }
            cardFive.setSingleClickListener { handleCardClick(it) }
            cardSix.setSingleClickListener { handleCardClick(it) }

            // The branch is evaluated on click from this model's counts; for example used 3 and
            // max 3 sends 10, while used 2 and max 3 sends 9.
            tvContinueJoin.setSingleClickListener {
                if (cardUsedCount < cardMaxCount) {
                    onItemClickListener(9)
                } else {
                    onItemClickListener(10)
                }
            }
            // This uses the same comparison as the click branch, so the selected state and label
            // always match the code a click will send.
            tvContinueJoin.isSelected = cardUsedCount >= cardMaxCount
            tvContinueJoin.text = context.getString(if (cardUsedCount >= cardMaxCount) R.string.original_price_cannot_join else R.string.original_price_continue_join)
        }
    }

    // Clicks on already used (selected) cards are ignored.
    private fun handleCardClick(view: View) {
        val selected = view.isSelected
        if (selected) return
        // Unused cards send the same code 9 as the join button, but without comparing against
        // cardMaxCount.
        onItemClickListener(9)
    }
}
