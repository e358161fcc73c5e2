/*
 * Binds a feed item that shows one image, taken from the first entry of pictures, and reports a
 * tap on the row as index 0 through onItemClickListener. The URL is passed through
 * appendThumbParams(1080) and loaded with ImageLoaderProxy. Both lateinit properties must be set
 * before binding.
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
import com.valrora.easytoys.databinding.ItemFollowContentImageOneBinding

/**
 * Clicks are reported through the model's property [onItemClickListener]
 * with the index of the clicked image.
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_follow_content_image_one)
abstract class FollowImageOneModel :
    ViewBindingEpoxyModelWithHolder<ItemFollowContentImageOneBinding>() {
    @EpoxyAttribute
    lateinit var pictures: List<String>

    /**
     * Left out of Epoxy's equality and hashing, so replacing only the lambda does not cause a
     * rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (pos: Int) -> Unit

    private fun handleClickFirst(view: View) {
        onItemClickListener.invoke(0)
    }

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemFollowContentImageOneBinding.bind() {
        if (pictures.isNotEmpty()) {
            ImageLoaderProxy.getInstance()
                .loadUrl(
                    ivContentOne.context,
                    ivContentOne,
                    pictures[0].appendThumbParams(1080)
                )
        }
        // The listener is on the root view, not ivContentOne, so a tap anywhere on the item
        // reports index 0, even when pictures is empty.
        root.setOnClickListener { handleClickFirst(it) }
    }
}
