/*
 * Two-image form of the follow feed item. It loads the first two picture URLs, each with a 1080
 * thumbnail parameter, into two slots and reports a tap as index 0 or 1.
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
import com.valrora.easytoys.databinding.ItemFollowContentImageTwoBinding

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_follow_content_image_two)
abstract class FollowContentImageTwoModel :
    ViewBindingEpoxyModelWithHolder<ItemFollowContentImageTwoBinding>() {

    @EpoxyAttribute
    lateinit var pictures: List<String>

    /**
     * DoNotHash keeps the lambda out of equals and hashCode, so creating a new one on each model
     * build does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (Int) -> Unit

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemFollowContentImageTwoBinding.bind() {
        // A non-empty list must hold at least two URLs, because indices 0 and 1 are both read.
        if (pictures.isNotEmpty()) {
            ImageLoaderProxy.getInstance().loadUrl(
                ivContentOne.context,
                ivContentOne,
                pictures[0].appendThumbParams(1080)
            )

            // The second load takes its context from the first view, since both views come from
            // the same inflated layout.
            ImageLoaderProxy.getInstance().loadUrl(
                ivContentOne.context,
                ivContentTwo,
                pictures[1].appendThumbParams(1080)
            )
        }

        ivContentOne.setOnClickListener { onItemClickListener.invoke(0) }
        ivContentTwo.setOnClickListener { onItemClickListener.invoke(1) }
    }
}
