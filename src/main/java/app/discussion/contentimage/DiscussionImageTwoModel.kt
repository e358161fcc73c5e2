/*
 * Binds a two-slot image row for a discussion post: the first two picture URLs load into
 * ivContentOne and ivContentTwo, and a tap on either calls onItemClickListener with 0 or 1. There
 * is no overflow badge here, so pictures past the second are not shown or counted.
 */
package app.discussion.contentimage

import android.annotation.SuppressLint

import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemDiscussionContentImageTwoBinding

import app.image.ImageLoaderProxy
import app.util2.appendThumbParams

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_discussion_content_image_two)
abstract class DiscussionImageTwoModel : ViewBindingEpoxyModelWithHolder<ItemDiscussionContentImageTwoBinding>() {
    @EpoxyAttribute
    lateinit var pictures: List<String>

    /**
     * Left out of hashing, so swapping only the callback does not count as a model change when
     * diffing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (pos: Int) -> Unit

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemDiscussionContentImageTwoBinding.bind() {
        // A non-empty list needs at least two entries, because index 1 is read; both loads use
        // ivContentOne's context.
        if (pictures.isNotEmpty()) {
            ImageLoaderProxy.obtainInstance().loadUrl(ivContentOne.context, ivContentOne, pictures[0].appendThumbParams(1080))
            ImageLoaderProxy.obtainInstance().loadUrl(ivContentOne.context, ivContentTwo, pictures[1].appendThumbParams(1080))
        }
        ivContentOne.setOnClickListener { onItemClickListener(0) }
        ivContentTwo.setOnClickListener { onItemClickListener(1) }
    }
}
