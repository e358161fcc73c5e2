/*
 * Binds each ContentItem into a feed card: text with an optional review-status icon, a cover image
 * whose height follows the media's aspect ratio, the author's avatar and name, and a like-status
 * view. convert runs each time a row is bound. updateLikeStatus changes the matching item in the
 * adapter's data list in place, so the card shows the new values the next time it is bound.
 */
package com.valrora.easytoys.category.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import app.util.DpUtil
import app.image.ImageLoaderProxy
import app.util2.appendThumbParams
import app.span.DrawableSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.widget.HorizontalLikeSmallStatusView
import com.chad.library.adapter.base.module.LoadMoreModule
import kotlin.math.max
import kotlin.math.min

class RecommendedContentAdapter  :
    BaseQuickAdapter<ContentItem, BaseViewHolder>(R.layout.item_content_common),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ContentItem) {
        // The title wins when it is not blank. Otherwise the content is used, and a null content
        // becomes an empty string.
        val content: String = if (item.title.isNullOrBlank()) item.content.orEmpty() else item.title.orEmpty()
        val tvComments = holder.getView<TextView>(R.id.tv_comments)
        val spannableStringBuilder = SpannableStringBuilder(content)
        // For inspectStatus 0, a "[span] " prefix is inserted and its first six characters are
        // drawn as the checking icon. The trailing space keeps the icon apart from the text.
        if (item.inspectStatus == 0) {
            // 在开头插入占位文本
            spannableStringBuilder.insert(0, "[span] ")
            // 创建居中的图片 span
            val imageSpan = DrawableSpan(tvComments.context, R.drawable.ic_checking_status)
            // The span covers indices 0 to 6 (the "[span]" token only), so the space after it
            // stays plain text.
            spannableStringBuilder.setSpan(imageSpan, 0, "[span]".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvComments.text = spannableStringBuilder
        // The text view is hidden only when both title and content are blank and inspectStatus is
        // not 0. A status-0 item with no text still shows the icon.
        val isShowComments = (!item.content.isNullOrBlank() || !item.title.isNullOrBlank() || item.inspectStatus == 0 )
        holder.setGone(R.id.tv_comments, !isShowComments)
        // 设置封面
        val imgLayout = holder.getView<ImageView>(R.id.iv_product)
        // If neither list yields an entry, the loader is handed an empty string with thumbnail
        // params.
        var imgUrl = ""
        // A non-empty video list takes precedence over pictures, and the video badge is shown even
        // if its first entry is null.
        if (item.playVideoInfoList.isNullOrEmpty().not()) {
            item.playVideoInfoList?.get(0)?.let { playVideoInfo ->
                imgUrl = playVideoInfo.coverUrl.toString()
                val imgLparms = imgLayout.layoutParams
                // A zero width or height falls back to a fixed 210dp height.
                if (playVideoInfo.width == 0 || playVideoInfo.height == 0) {
                    imgLparms.height = DpUtil.dpToPx(210)
                    imgLayout.layoutParams = imgLparms
                } else {
                    val whRatio = playVideoInfo.height * 1.0f / playVideoInfo.width
                    // Screen width minus 36dp, halved. On a 1080px screen where dpToPx(36) returns
                    // 108, this is (1080-108)/2 = 486.
                    val oneItemWidth = (context.resources.displayMetrics.widthPixels - DpUtil.dpToPx(12 * 3)) / 2
                    // The height/width ratio is clamped to [0.75, 1.33]. A 1080x1920 cover gives
                    // 1.78, which is clamped to 1.33, so 486*1.33 = 646.38 truncates to 646.
                    imgLparms.height = (oneItemWidth * (min(1.33f, max(3f / 4, whRatio)))).toInt()
                    imgLayout.layoutParams = imgLparms
                }
            }
            holder.setVisible(R.id.iv_is_video, true)
        } else {
            item.pictureInfoList?.let {
                if (it.isNotEmpty()) {
                    imgUrl = it[0].url
                    val bannerLparms = imgLayout.layoutParams
                    // Same sizing rules as the video branch, applied to the first picture.
                    if (it[0].width == 0 || it[0].height == 0) {
                        bannerLparms.height = DpUtil.dpToPx(210)
                        imgLayout.layoutParams = bannerLparms
                    } else {
                        val whRatio = it[0].height * 1.0f / it[0].width
                        val oneItemWidth = (context.resources.displayMetrics.widthPixels - DpUtil.dpToPx(12 * 3)) / 2
                        bannerLparms.height = (oneItemWidth * (min(1.33f, max(3f / 4, whRatio)))).toInt()
                        imgLayout.layoutParams = bannerLparms
                    }
                }
            }
            holder.setVisible(R.id.iv_is_video, false)
        }
        //图片
        ImageLoaderProxy.newInstance().loadUrl(
            BaseApplication.getInstance(),
            imgLayout,
            imgUrl.appendThumbParams(1080)
        )

        //用户头像+名称
        item.userInfo.apply {
            holder.getView<AvatarView>(R.id.iv_head)
                .setAvatarUrl(item.userInfo.icon)
            holder.setText(R.id.tv_name, item.userInfo.name)
        }
        holder.getView<HorizontalLikeSmallStatusView>(R.id.like_status).run {
            updateStatus(item.contentId, item.likeCount, item.likeStatus, item.inspectStatus)
        }
    }


    /**
     * Only the first item with this contentId is changed, and no match does nothing. The count
     * moves by one in the direction of the new likeStatus, whatever the old status was.
     */
    fun updateLikeStatus(contentId: String, likeStatus: Boolean, inspectStatus: Int) {
        data.find { it.contentId  == contentId }?.let {
            it.likeStatus = likeStatus
            if (likeStatus) {
                it.likeCount = (it.likeCount + 1)
            } else {
                it.likeCount = (it.likeCount - 1)
            }
            it.inspectStatus = inspectStatus
        }
    }


}
