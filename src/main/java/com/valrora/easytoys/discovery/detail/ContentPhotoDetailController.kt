/*
 * Builds the photo-detail list from two inputs, the content detail and its comments. Any row click
 * goes to one callback as a type code and a payload. A null detail skips the banner, text and toy
 * rows, but comments can still show. A null comment list ends the build after those rows, with no
 * comment title. An empty comment list gets an empty-state row and no footer.
 */
package com.valrora.easytoys.discovery.detail

import app.comment.epoxy.CommentEmptyItemModel
import app.comment.epoxy.CommentNoMoreItemModel
import app.comment.epoxy.CommentTitleModel
import app.comment.epoxy.ContentDetailCommentModel
import app.comment.epoxy.ContentDetailContentDesModel
import app.comment.epoxy.ContentDetailSubCommentModel
import app.comment.epoxy.ContentDetailToyModel_
import app.util2.NtpTime
import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import com.valrora.easytoys.discovery.detail.epoxy_models.ContentDetailBannerModel_

/**
 * 图文详情的列表：图片轮播、标题和正文（带话题、圈子）、绑定的玩具、评论标题、评论及其回复。
 * Clicks report through [setOnItemClickCallback]: 4 a picture (all urls and the index), 6 a toy,
 * and the codes of the comment rows (2 reply, 5 avatar, 7 menu, 11 picture) with the comment or
 * reply.
 */
class ContentPhotoDetailController : Typed2EpoxyController<ContentDetail, List<Comment>>() {

    /**
     * Holds only the latest callback. With none set, clicks are dropped.
     */
    private var itemClickListener: ((type: Int, data: Any?) -> Unit)? = null

    private fun onItemClicked(type: Int, data: Any?) {
        itemClickListener?.invoke(type, data)
    }

    fun setOnItemClickCallback(itemClickListener: (type: Int, data: Any?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun buildModels(data: ContentDetail?, data2: List<Comment>?) {
        data?.let { detail ->
            val pictures = detail.pictureInfoList.orEmpty()
            // The banner is added only when there are pictures. Its urls, heights and widths are
            // mapped from the same list, so index i refers to the same picture in all three.
            if (pictures.isNotEmpty()) {
                ContentDetailBannerModel_()
                    .id("contentDetailBanner")
                    .pictures(pictures.map { it.url })
                    .pictureHeights(pictures.map { it.height })
                    .pictureWidths(pictures.map { it.width })
                    .selectedPos(0)
                    .onItemClickListener { position -> onItemClicked(4, Pair(pictures.map { it.url }, position)) }
                    .addTo(this)
            }
            val topics = detail.topicBaseInfoList.orEmpty()
            // The text row is always added for a detail, even with no topics. A missing circle
            // gives -1 and an empty name.
            ContentDetailContentDesModel()
                .id("contentDetailContentDes")
                .contentId(detail.contentId)
                .title(detail.title)
                .content(detail.content)
                .topicIds(topics.map { it.id })
                .topicNames(topics.map { it.topicName })
                .topicCovers(topics.map { it.cover })
                .circleId(detail.circleInfo?.circleId ?: -1L)
                .circleName(detail.circleInfo?.circleName.orEmpty())
                .inspectStatus(detail.inspectStatus)
                .onItemClickListener {}
                .addTo(this)
            // Each toy's model id includes its toyId, so toys with different ids keep distinct
            // identities across rebuilds.
            detail.toyList.orEmpty().forEach { toy ->
                ContentDetailToyModel_()
                    .id("contentDetailToy ${toy.toyId}")
                    .toy(toy)
                    .onItemClickListener { onItemClicked(6, toy) }
                    .addTo(this)
            }
        }
        // A null comment list stops here, so no title, empty row or footer is shown.
        val comments = data2 ?: return
        CommentTitleModel()
            .id("commentTitleItem")
            .setRelationStatus(data?.commentCount ?: 0)
            .addTo(this)
        // The empty state replaces the footer, because return skips the final no-more row.
        if (comments.isEmpty()) {
            CommentEmptyItemModel().id("commentEmptyItem").addTo(this)
            return
        }
        // createTime receives the elapsed milliseconds, not the timestamp. For example, with the
        // NTP clock at 1,000,000 and a comment created at 940,000, the row gets 60,000. The row's
        // own click codes pass straight through with the comment as payload.
        comments.forEach { comment ->
            ContentDetailCommentModel()
                .id("contentDetailComment ${comment.id}")
                .userInfo(comment.userInfo)
                .content(comment.content)
                .createTime(NtpTime.getTimeMillis() - comment.createTime)
                .status(comment.status)
                .likeCount(comment.likeCount)
                .commentId(comment.id)
                .likeStatus(comment.likeStatus)
                .pictures(comment.picture)
                .onItemClickListener { onItemClicked(it, comment) }
                .addTo(this)
            // Replies follow their parent comment. Each gets the parent's id as commentId and its
            // own id as subCommentId, and its clicks carry the reply itself as payload.
            comment.subCommentsList?.forEach { subComment ->
                ContentDetailSubCommentModel()
                    .setUserInfo2(subComment.userInfo)
                    .setToUserInfo2(subComment.toUserInfo)
                    .setContent2(subComment.content)
                    .setCreateTime2(NtpTime.getTimeMillis() - subComment.createTime)
                    .setStatus2(subComment.status)
                    .setLikeCount2(subComment.likeCount)
                    .setCommentId2(comment.id)
                    .setSubCommentId2(subComment.id)
                    .setLikeStatus2(subComment.likeStatus)
                    .setRootCommentId2(subComment.rootCommentId)
                    .setToCommentId2(subComment.toCommentId)
                    .setPictures2(subComment.picture)
                    .setOnItemClickListener2 { type -> onItemClicked(type, subComment) }
                    .apply { id("contentDetailSubComment ${subComment.id}") }
                    .addTo(this)
            }
        }
        // Reached only when at least one comment exists.
        CommentNoMoreItemModel().id("commentNoMoreItem").addTo(this)
    }
}
