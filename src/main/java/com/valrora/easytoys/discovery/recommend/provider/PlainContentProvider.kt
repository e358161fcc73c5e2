/*
 * Binds a plain post cell of the recommend grid under view type 1. It shows the text, the cover
 * with a video mark, the author and the like status.
 */
package com.valrora.easytoys.discovery.recommend.provider

import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoaderProxy
import app.util2.appendThumbParams
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.widget.HorizontalLikeSmallStatusView
import com.xiaomi.common.widget.AvatarView

/**
 * 推荐流里的一条普通内容（item_content_common）：封面、标题或正文、作者、点赞
 */
class PlainContentProvider : BaseItemProvider<ContentItem>() {

    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_content_common

    override fun convert(helper: BaseViewHolder, item: ContentItem) {
        // A title that is not blank wins. Otherwise the body is shown, and the text view is gone
        // when both are blank.
        val text = if (item.title.isNullOrBlank()) item.content.orEmpty() else item.title.orEmpty()
        helper.getView<TextView>(R.id.tv_comments).text = text
        helper.setGone(R.id.tv_comments, text.isBlank())
        // 视频取封面，图片取第一张
        val video = item.playVideoInfoList?.firstOrNull()
        // A post with a video uses that video's cover even if it also has pictures. If the video's
        // coverUrl is null, the first picture's URL is used, and with neither the URL is empty.
        val cover = video?.coverUrl ?: item.pictureInfoList?.firstOrNull()?.url.orEmpty()
        helper.setVisible(R.id.iv_is_video, video != null)
        ImageLoaderProxy.newInstance().loadUrl(
            context, helper.getView<ImageView>(R.id.iv_product), cover.appendThumbParams(1080)
        )
        // The like view gets the inspect status together with the like state of the post.
        helper.getView<AvatarView>(R.id.iv_head).setAvatarUrl(item.userInfo.icon)
        helper.setText(R.id.tv_name, item.userInfo.name)
        helper.getView<HorizontalLikeSmallStatusView>(R.id.like_status)
            .updateStatus(item.contentId, item.likeCount, item.likeStatus, item.inspectStatus)
    }
}
