/*
 * Binds content cards for a circle detail list with load-more support. convert sets the caption.
 * It then sizes the thumbnail from the first video cover, or the first picture when there is no
 * video, and loads that image. Last it fills the author avatar, name, sharer line and like widget.
 * updateLikeState edits the matching item's like fields in place and notifies nothing, so the row
 * shows the change only after it is bound again.
 */
package com.valrora.easytoys.im.ui.adapter

import app.util.DpUtil
import app.util2.appendThumbParams
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.widget.HorizontalLikeSmallStatusView
import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule

class CircleDetailContentAdapter :
    BaseQuickAdapter<ContentItem, BaseViewHolder>(R.layout.item_circle_detail_content),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: ContentItem) {
        val title = item.title
        val isShowText: Boolean
        // The caption prefers the title. A null or blank title falls back to content.
        helper.setText(
            R.id.tv_comments, when {
                title.isNullOrBlank() -> {
                    item.content
                }
                else -> {
                    item.title
                }
            }
        )
        // isShowText is true, and the caption gone, only when both content and title are null or
        // blank.
        isShowText = item.content.isNullOrBlank() && title.isNullOrBlank()
        helper.setGone(R.id.tv_comments, isShowText)
        val ivProduct = helper.getView<ImageView>(R.id.iv_product)
        val videoCover = item.playVideoInfoList
        // A non-empty video list wins over pictures and shows the video marker. The picture branch
        // hides the marker.
        val imgUrl = when {
            videoCover.isNullOrEmpty() -> {
                helper.setVisible(R.id.iv_is_video, false)
                val imgUrl = item.pictureInfoList
                // With no pictures the URL is empty and the height is not set, so the view keeps
                // whatever height it already had.
                if (imgUrl.isNullOrEmpty()) {
                    ""
                } else {
                    val picture = imgUrl[0]
                    val layoutParams = ivProduct.layoutParams
                    // A zero dimension gives no usable ratio, so a fixed 210 dp height is used.
                    if (picture.width == 0 || picture.height == 0) {
                        layoutParams.height = DpUtil.dp(210)
                        ivProduct.layoutParams = layoutParams
                    } else {
                        // The height-to-width ratio is clamped to 0.75–1.33. For example, an
                        // 800x1600 picture gives 2.0, which is cut to 1.33.
                        val ratio = (picture.height * 1f / picture.width).coerceIn(0.75f, 1.33f)
                        // Half of the screen width less 36 dp, times the ratio. On a 1080 px
                        // screen where 36 dp is 108 px, that is (1080-108)/2 = 486, and 486 * 1.33
                        // gives 646 px.
                        val h =
                            ((context.resources.displayMetrics.widthPixels - DpUtil.dp(36)) / 2 * ratio).toInt()
                        layoutParams.height = h
                        ivProduct.layoutParams = layoutParams
                    }
                    picture.url
                }
            }
            else -> {
                helper.setVisible(R.id.iv_is_video, true)
                val cover = videoCover[0]
                val layoutParams = ivProduct.layoutParams
                if (cover.width == 0 || cover.height == 0) {
                    layoutParams.height = DpUtil.dp(210)
                    ivProduct.layoutParams = layoutParams
                } else {
                    // Same sizing rule as the picture branch, using the video cover's dimensions.
                    val ratio = (cover.height * 1f / cover.width).coerceIn(0.75f, 1.33f)
                    val h =
                        ((context.resources.displayMetrics.widthPixels - DpUtil.dp(36)) / 2 * ratio).toInt()
                    layoutParams.height = h
                    ivProduct.layoutParams = layoutParams
                }
                cover.coverUrl.toString()
            }
        }

        // Thumbnail parameters for a 1080 width are appended before loading, and the application
        // context is passed rather than the view's.
        ImageLoaderProxy.lazyInstance.loadUrl(
            BaseApplication.instance,
            ivProduct,
            imgUrl.appendThumbParams(width = 1080)
        )
        val headUrl = item.userInfo.icon
        helper.getView<AvatarView>(R.id.iv_head).setAvatarUrl(headUrl)

        helper.setText(R.id.tv_name, item.userInfo.name)
        // With no sharer, the template is still filled, using an empty name.
        helper.setText(R.id.tv_share_from, context.getString(R.string.circle_detail_share_from_holder, (item.shareUserInfo?.name ?: "")))

        helper.getView<HorizontalLikeSmallStatusView>(R.id.like_status).bind(
            item.contentId,
            item.likeCount,
            item.likeStatus,
            item.inspectStatus
        )
    }

    /**
     * Only the first item with this id is changed, and an unknown id changes nothing. Each call
     * moves likeCount by one in the given direction whatever the current likeStatus, so a repeated
     * call shifts the count again.
     */
    fun updateLikeState(contentId: String, isLike: Boolean, inspectStatus: Int) {
        val item = data.firstOrNull { it.contentId == contentId }
        if (item != null) {
            item.likeStatus = isLike
            if (isLike) {
                item.likeCount += 1
            } else {
                item.likeCount -= 1
            }
            item.inspectStatus = inspectStatus
        }
    }
}
