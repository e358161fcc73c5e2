package app.discussion.contentimage

import app.image.ImageLoaderProxy
import app.util2.appendThumbParams
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.databinding.ItemFollowContentImageOneBinding

/**
 * A discussion with one picture: shows the first picture; a tap anywhere in the item reports
 * index 0. The model class (ContentImageOneInDiscussionModel) sets the fields and the layout.
 */
abstract class ContentImageOneBaseModel : ViewBindingEpoxyModelWithHolder<ItemFollowContentImageOneBinding>() {

    @JvmField
    var pictures: List<PictureInfo>? = null

    @JvmField
    var onItemClickListener: Function1<@JvmWildcard Int, Unit>? = null

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemFollowContentImageOneBinding.bind() {
        val first = pictures?.firstOrNull()
        if (first != null) {
            ImageLoaderProxy.getInstance().loadUrl(ivContentOne.context, ivContentOne, first.url.appendThumbParams(1080))
        }
        root.setOnClickListener { onItemClickListener?.invoke(0) }
    }
}
