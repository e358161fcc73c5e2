/*
 * Binds a feed item that shows four images from the pictures list and reports taps by their index.
 * When Epoxy binds the item, the binding extension passes each URL through appendThumbParams(1080)
 * and loads it with ImageLoaderProxy. It then gives each image view a click listener that sends a
 * fixed index, 0 to 3, to onItemClickListener. Both lateinit properties must be set before
 * binding, or reading them throws.
 */
package app.follow.epoxy

import android.annotation.SuppressLint
import android.view.View
import app.image.ImageLoaderProxy
import app.util2.appendThumbParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemFollowContentImageFourBinding

/**
 * Clicks are reported through the model's property [onItemClickListener]
 * with the index of the clicked image.
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_follow_content_image_four)
abstract class FollowImageFourModel :
    ViewBindingEpoxyModelWithHolder<ItemFollowContentImageFourBinding>() {
    @EpoxyAttribute
    lateinit var pictures: List<String>

    /**
     * DoNotHash leaves the lambda out of Epoxy's equals and hashCode, so a new listener instance
     * by itself does not mark the model as changed or cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (pos: Int) -> Unit

    private fun handleClickFirst(view: View) {
        onItemClickListener.invoke(0)
    }

    private fun handleClickSecond(view: View) {
        onItemClickListener.invoke(1)
    }

    private fun handleClickThird(view: View) {
        onItemClickListener.invoke(2)
    }

    private fun handleClickFourth(view: View) {
        onItemClickListener.invoke(3)
    }

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemFollowContentImageFourBinding.bind() {
        // An empty list skips all loading, but the click listeners below are still set. A
        // non-empty list is read at indexes 0 through 3, so it needs at least four URLs.
        if (pictures.isNotEmpty()) {
            ImageLoaderProxy.getInstance()
                .loadUrl(
                    ivContentOne.context,
                    ivContentOne,
                    pictures[0].appendThumbParams(1080)
                )

            ImageLoaderProxy.getInstance()
                .loadUrl(
                    ivContentOne.context,
                    ivContentTwo,
                    pictures[1].appendThumbParams(1080)
                )

            ImageLoaderProxy.getInstance()
                .loadUrl(
                    ivContentOne.context,
                    ivContentThree,
                    pictures[2].appendThumbParams(1080)
                )

            ImageLoaderProxy.getInstance()
                .loadUrl(
                    ivContentOne.context,
                    ivContentFour,
                    pictures[3].appendThumbParams(1080)
                )
        }

        // Listeners are set again on every bind because Epoxy may reuse these views for another
        // model.
        ivContentOne.setOnClickListener { handleClickFirst(it) }
        ivContentTwo.setOnClickListener { handleClickSecond(it) }
        ivContentThree.setOnClickListener { handleClickThird(it) }
        ivContentFour.setOnClickListener { handleClickFourth(it) }
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ViewBindingHolder) {
        super.onVisibilityStateChanged(visibilityState, holder)
    }
}
