/*
 * Epoxy model for a follow-feed item that shows five images. Epoxy sets the pictures list and the
 * click callback as attributes. The binding-extension bind forwards to bindViews. bindViews loads
 * each URL into its own ImageView through ImageLoaderProxy with a thumbnail parameter, then wires
 * each view's click to the callback with that view's position.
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
import com.valrora.easytoys.databinding.ItemFollowContentImageFiveBinding

/**
 * 关注内容图片样式5张
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(
    layout = R.layout.item_follow_content_image_five,
)
abstract class FollowContentImageFiveModel : ViewBindingEpoxyModelWithHolder<ItemFollowContentImageFiveBinding>() {
    /**
     * Hashed attribute, so a changed list makes Epoxy rebind the item; when it is non-empty,
     * entries 0 to 4 are read, so it must then hold at least five URLs.
     */
    @EpoxyAttribute
    lateinit var pictures: List<String>

    /**
     * Left out of the hash so that a new lambda instance alone does not count as a model change;
     * it receives the tapped image's index, 0 to 4.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (Int) -> Unit


    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemFollowContentImageFiveBinding.bind() = bindViews(this)

    private fun bindViews(binding: ItemFollowContentImageFiveBinding) {
        // With an empty list no image is requested, but the click listeners below are still set.
        if (pictures.isNotEmpty()) {
            // Every load uses the first view's context, and each URL gets 1080 passed to
            // appendThumbParams.
            ImageLoaderProxy.instance.loadUrl(binding.ivContentOne.context,
                binding.ivContentOne,
                pictures[0].appendThumbParams(1080))
            ImageLoaderProxy.instance.loadUrl(binding.ivContentOne.context,
                binding.ivContentTwo,
                pictures[1].appendThumbParams(1080))
            ImageLoaderProxy.instance.loadUrl(binding.ivContentOne.context,
                binding.ivContentThree,
                pictures[2].appendThumbParams(1080))
            ImageLoaderProxy.instance.loadUrl(binding.ivContentOne.context,
                binding.ivContentFour,
                pictures[3].appendThumbParams(1080))
            ImageLoaderProxy.instance.loadUrl(binding.ivContentOne.context,
                binding.ivContentFive,
                pictures[4].appendThumbParams(1080))
        }

        // Indexes follow the order of the pictures list, so a tap on the third view reports 2,
        // which is pictures[2].
        binding.ivContentOne.setOnClickListener { onItemClickListener?.invoke(0) }
        binding.ivContentTwo.setOnClickListener { onItemClickListener?.invoke(1) }
        binding.ivContentThree.setOnClickListener { onItemClickListener?.invoke(2) }
        binding.ivContentFour.setOnClickListener { onItemClickListener?.invoke(3) }
        binding.ivContentFive.setOnClickListener { onItemClickListener?.invoke(4) }
    }
}
