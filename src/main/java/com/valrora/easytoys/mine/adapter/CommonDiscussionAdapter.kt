/*
 * Binds a discussion item into a card with a title, an optional cover image and like controls, for
 * a list that can load more pages. convert sets up the title text and like views first. It then
 * picks the cover source in order: the first video, else the first picture, else no image, with
 * the body text shown instead. The cover view's height is set from the media's aspect ratio before
 * the image is loaded, so the card has its final size while the picture arrives.
 */
package com.valrora.easytoys.mine.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoaderProxy
import app.util2.appendThumbParams
import app.lib.common.widget.CheckingStatusSpan
import app.util.dp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo
import com.valrora.easytoys.mine.bean.DiscussionItem
import com.valrora.easytoys.widget.DiscussionLikeHorizontalSmallStatusView
import com.valrora.easytoys.widget.HorizontalLikeSmallStatusView
import com.chad.library.adapter.base.module.LoadMoreModule
import kotlin.math.max
import kotlin.math.min

class CommonDiscussionAdapter : BaseQuickAdapter<DiscussionItem, BaseViewHolder>(R.layout.item_content_common), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DiscussionItem) {
        holder.getView<TextView>(R.id.tv_comments).maxLines = 5
        holder.getView<View>(R.id.like_status).visibility = View.INVISIBLE
        holder.getView<View>(R.id.discussion_like_status).visibility = View.VISIBLE
        holder.getView<DiscussionLikeHorizontalSmallStatusView>(R.id.discussion_like_status)
                .bind(item.discussionId, item.likeCount, item.likeStatus)
        val localStr = item.title

        val commentsView = holder.getView<TextView>(R.id.tv_comments)
        val spannableTitleText = SpannableStringBuilder(localStr)
        // Status 0 marks an item that is still being checked, and only then is the title prefixed
        // so the span has characters to cover.
        if (item.inspectStatus == 0) {
            // the "[span]" placeholder is covered by the checking-status icon
            spannableTitleText.insert(0, "[span] ")
            val checkingSpan = CheckingStatusSpan(commentsView.context, R.drawable.ic_checking_status)
            // Offsets 0 to 6 cover exactly the six characters of "[span]", so the inserted space
            // stays as a gap between the icon and the title.
            spannableTitleText.setSpan(checkingSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        commentsView.text = spannableTitleText

        // While the item is under review, the title view stays visible even with empty text so the
        // checking icon still shows. The no-media branch below may override this.
        holder.setGone(R.id.tv_comments, (item.content.isBlank() && item.title.isBlank() && item.inspectStatus != 0))
        val ivProduct = holder.getView<ImageView>(R.id.iv_product)
        var coverImageUrl: String = ""
        // Hidden by default; only the no-media branch can show the detail text.
        holder.setGone(R.id.tv_detail, true)
        // A video wins over pictures, and only the first entry of either list is used.
        if (item.playVideoInfoList?.isNotEmpty() == true) {
            val playVideoInfo: PlayVideoInfo = item.playVideoInfoList!!.elementAt(0)
            coverImageUrl = playVideoInfo.coverUrl.toString()
            val params = ivProduct.layoutParams
            // A zero dimension would make the ratio meaningless, so a fixed dp(210) height is used
            // instead.
            if (playVideoInfo.width == 0 || playVideoInfo.height == 0) {
                params.height = dp(210)
                ivProduct.layoutParams = params
            } else {
                // The height is half of (screen width minus dp(36)), times height/width clamped to
                // 0.75..1.33. For example, with widthPixels 1080 and dp(36) 108, (1080-108)/2 =
                // 486. A 1000x2000 video has ratio 2.0, which is clamped to 1.33, giving 646 px.
                params.height = (((context.resources.displayMetrics.widthPixels - dp(36)) / 2) * min(1.33f, max(0.75f, playVideoInfo.height * 1.0f / playVideoInfo.width))).toInt()
                ivProduct.layoutParams = params
            }
            holder.setVisible(R.id.iv_is_video, true)
        } else if (item.pictureInfoList?.isNotEmpty() == true) {
            val pictureInfo: PictureInfo = item.pictureInfoList!!.elementAt(0)
            coverImageUrl = pictureInfo.url
            val params = ivProduct.layoutParams
            if (pictureInfo.width == 0 || pictureInfo.height == 0) {
                params.height = dp(210)
                ivProduct.layoutParams = params
            } else {
                params.height = (((context.resources.displayMetrics.widthPixels - dp(36)) / 2) * min(1.33f, max(0.75f, pictureInfo.height * 1.0f / pictureInfo.width))).toInt()
                ivProduct.layoutParams = params
            }
            holder.setVisible(R.id.iv_is_video, false)
        } else {
            val params = ivProduct.layoutParams
            // Height 0 collapses the image area, so the card shows only text.
            params.height = 0
            ivProduct.layoutParams = params
            holder.setText(R.id.tv_detail, item.content)
            // Here the body text goes to tv_detail, so the title view hides on a blank title
            // alone, unless the item is under review.
            holder.setGone(R.id.tv_comments, (item.title.isBlank() && item.inspectStatus != 0))
            holder.getView<View>(R.id.tv_detail).visibility =
                    if (!TextUtils.isEmpty(item.content)) View.VISIBLE else View.GONE
            holder.setVisible(R.id.iv_is_video, false)
        }
        // This application context shadows the adapter's own context for the image load.
        val context = BaseApplication.getContext()
        ImageLoaderProxy.instance.loadUrl(context, ivProduct, coverImageUrl.appendThumbParams(1080))
        val imageUrl = item.userInfo.icon
        holder.getView<AvatarView>(R.id.iv_head).setAvatarUrl(imageUrl)
        holder.setText(R.id.tv_name, item.userInfo.name)
        holder.getView<HorizontalLikeSmallStatusView>(R.id.like_status)
                .bind(item.discussionId, item.likeCount, item.likeStatus, item.inspectStatus)
    }
}
