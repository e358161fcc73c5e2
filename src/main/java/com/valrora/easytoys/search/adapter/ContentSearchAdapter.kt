/*
 * Binds search-result posts into a load-more list. Each row shows the title, or the content when
 * the title is blank, plus an image, the author's avatar and name, and a like widget. Type 1 rows
 * load coverUrl and show the video badge; other rows load picture. updateLikeStatus changes the
 * like state and count on the matching item in data, so the next binding of that row shows them.
 */
package com.valrora.easytoys.search.adapter

import android.widget.ImageView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.search.bean.SearchContent
import com.valrora.easytoys.widget.HorizontalLikeSmallStatusView
import com.chad.library.adapter.base.module.LoadMoreModule

class ContentSearchAdapter :
    BaseQuickAdapter<SearchContent, BaseViewHolder>(R.layout.item_content_common),
    LoadMoreModule {
    /**
     *帖子列表
     */
    override fun convert(holder: BaseViewHolder, item: SearchContent) {
        holder.setText(
            R.id.tv_comments,
            if (item.title.isNullOrBlank()) item.content else item.title
        )
        // Both visibility branches are set because rows are recycled: a row hidden for a post with
        // no text would otherwise stay hidden when it is reused for a post that has text.
        if (item.content.isNullOrBlank() && item.title.isNullOrBlank()) {
            //标题和内容都不存在
            holder.setGone(R.id.tv_comments, true)
        } else {
            holder.setGone(R.id.tv_comments, false)
        }
        val ivProduct = holder.getView<ImageView>(R.id.iv_product)
        if (item.type == 1) { //是视频
            ImageLoaderProxy.getInstance().loadUrl(BaseApplication.instance, ivProduct, item.coverUrl)
            holder.setVisible(R.id.iv_is_video, true)
        } else {
            ImageLoaderProxy.getInstance().loadUrl(BaseApplication.instance, ivProduct, item.picture)
            holder.setVisible(R.id.iv_is_video, false)
        }
        val ivHead = holder.getView<AvatarView>(R.id.iv_head)
        ivHead.setAvatarUrl(item.avatar)
        holder.setText(R.id.tv_name, item.nickName)

        val likeView = holder.getView<HorizontalLikeSmallStatusView>(R.id.like_status)
        likeView.bindLikeStatus(
            item.contentId,
            item.likeCount.toInt(),
            item.likeStatus
        )
    }

    fun updateLikeStatus(contentId: String, status: Boolean) {
        // Only the first item with this contentId changes, and an unknown id does nothing. Liking
        // a post at 5 gives 6; unliking it at 5 gives 4.
        data.find { it.contentId == contentId }?.apply {
            likeStatus = status
            if (status) {
                likeCount += 1
            } else {
                likeCount -= 1
            }
        }
    }
}
