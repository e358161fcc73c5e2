/*
 * Renders a discussion post's three-slot image grid. Binding loads the first three picture URLs
 * into the three image views and makes each view report its slot index (0, 1 or 2) to
 * onItemClickListener. A "+N" badge appears when there are more pictures than slots, and both
 * lateinit properties must be set before binding.
 */
package app.discussion.contentimage

import android.annotation.SuppressLint
import android.view.View

import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemDiscussionContentImageThreeBinding

import app.image.ImageLoaderProxy
import app.util2.appendThumbParams

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_discussion_content_image_three)
abstract class DiscussionImageThreeModel : ViewBindingEpoxyModelWithHolder<ItemDiscussionContentImageThreeBinding>() {
    @EpoxyAttribute
    lateinit var pictures: List<String>

    /**
     * DoNotHash keeps the lambda out of the model's hash, so a new listener instance alone does
     * not make diffing treat the item as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (pos: Int) -> Unit

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemDiscussionContentImageThreeBinding.bind() {
        // A non-empty list must hold at least three URLs, since indices 1 and 2 are read; an empty
        // list skips loading but still sets the listeners.
        if (pictures.isNotEmpty()) {
            ImageLoaderProxy.obtainInstance().loadUrl(ivContentOne.context, ivContentOne, pictures[0].appendThumbParams(1080))
            ImageLoaderProxy.obtainInstance().loadUrl(ivContentOne.context, ivContentTwo, pictures[1].appendThumbParams(1080))
            ImageLoaderProxy.obtainInstance().loadUrl(ivContentOne.context, ivContentThree, pictures[2].appendThumbParams(1080))
        }
        ivContentOne.setOnClickListener { onItemClickListener(0) }
        ivContentTwo.setOnClickListener { onItemClickListener(1) }
        ivContentThree.setOnClickListener { onItemClickListener(2) }
        // Extra count only shows when there are more pictures than the three slots
        tvExtraCount.visibility = if (pictures.size <= 3) View.GONE else View.VISIBLE
        // Example: 5 pictures give "+2"; with three or fewer the text is still set, but the view
        // stays gone.
        tvExtraCount.text = "+${pictures.size - 3}"
    }
}
