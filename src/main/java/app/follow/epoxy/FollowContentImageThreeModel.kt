/*
 * Shows a feed item with three image slots, filled from a list of picture URLs, and reports which
 * slot was tapped by its index. Epoxy sets pictures and onItemClickListener on the generated
 * subclass. The binding extension bind then loads each URL, with a 1080 thumbnail parameter added,
 * into its slot and attaches the click handlers.
 */
package app.follow.epoxy

import android.annotation.SuppressLint
import app.image.ImageLoaderProxy
import app.util2.appendThumbParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemFollowContentImageThreeBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_follow_content_image_three)
abstract class FollowContentImageThreeModel :
    ViewBindingEpoxyModelWithHolder<ItemFollowContentImageThreeBinding>() {

    @EpoxyAttribute
    lateinit var pictures: List<String>

    /**
     * Epoxy leaves this out of equals and hashCode, so a new lambda instance by itself does not
     * mark the model as changed or cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (Int) -> Unit

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemFollowContentImageThreeBinding.bind() {
        // A non-empty list must hold at least three URLs, because indices 0 to 2 are all read. An
        // empty list skips loading and leaves the image views as they were.
        if (pictures.isNotEmpty()) {
            ImageLoaderProxy.getInstance().loadUrl(
                ivContentOne.context,
                ivContentOne,
                pictures[0].appendThumbParams(1080)
            )

            ImageLoaderProxy.getInstance().loadUrl(
                ivContentOne.context,
                ivContentTwo,
                pictures[1].appendThumbParams(1080)
            )

            ImageLoaderProxy.getInstance().loadUrl(
                ivContentOne.context,
                ivContentThree,
                pictures[2].appendThumbParams(1080)
            )
        }

        // Listeners are attached even when pictures is empty. Each index matches a position in
        // pictures, so tapping the third view calls onItemClickListener(2).
        ivContentOne.setOnClickListener { onItemClickListener.invoke(0) }
        ivContentTwo.setOnClickListener { onItemClickListener.invoke(1) }
        ivContentThree.setOnClickListener { onItemClickListener.invoke(2) }
    }
}
