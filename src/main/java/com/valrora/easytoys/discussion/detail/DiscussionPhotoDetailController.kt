/*
 * Builds the Epoxy list for a discussion detail screen from the DiscussionDetail and its comment
 * list, which Typed2EpoxyController supplies together. The discussion part shows a photo banner
 * opened at selectedPhotoPos, then a text block with topics, then one row per toy. The comment
 * part shows a title with the comment count, then each comment followed by its sub-comments, then
 * a closing no-more or empty row. Clicks from the banner, toy and comment rows go through
 * onItemClicked to the one callback given to setOnItemClickCallback, tagged with an Int type and
 * the clicked data.
 */
package com.valrora.easytoys.discussion.detail

import app.util2.NtpTime
import app.comment.epoxy.CommentEmptyItemModel
import app.comment.epoxy.CommentNoMoreItemModel
import app.comment.epoxy.CommentTitleModel
import app.comment.epoxy.ContentDetailCommentModel
import app.comment.epoxy.ContentDetailContentDesModel
import app.comment.epoxy.ContentDetailSubCommentModel
import app.comment.epoxy.ContentDetailToyModel_
import com.valrora.easytoys.discovery.detail.epoxy_models.ContentDetailBannerModel_
import app.follow.epoxy.DividerWhiteDp8Item_
import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail

class DiscussionPhotoDetailController(
    val selectedPhotoPos: Int
) : Typed2EpoxyController<DiscussionDetail, List<Comment>>() {

    /**
     * Null until setOnItemClickCallback is called; clicks before that are dropped by the safe call
     * in onItemClicked.
     */
    private var itemClickListener: ((type: Int, data: Any?) -> Unit)? = null

    private fun onItemClicked(type: Int, data: Any?) {
        itemClickListener?.invoke(type, data)
    }

    fun setOnItemClickCallback(itemClickListener: ((type: Int, data: Any?) -> Unit)) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Either argument may be null: a null detail skips the banner, text and toys, and a null
     * comment list skips the whole comment section, title included.
     */
    override fun buildModels(
        data: DiscussionDetail?,
        data2: List<Comment>?
    ) {
        //添加banner
        data?.let { discussionDetail ->
            val pictures = discussionDetail.pictureInfoList
            // The divider is added only when there are no pictures, and only if the text block
            // below is built.
            val showDividerItem = pictures.isNullOrEmpty()
            if (!pictures.isNullOrEmpty()) {
                // The banner gets parallel url, height and width lists in picture order; a click
                // reports type 4 with a Pair of all urls and the position the banner passes back.
                ContentDetailBannerModel_()
                    .id("contentDetailBanner")
                    .pictures(pictures.map { it.url })
                    .pictureHeights(pictures.map { it.height })
                    .pictureWidths(pictures.map { it.width })
                    .selectedPos(selectedPhotoPos)
                    .onItemClickListener { position ->
                        onItemClicked(
                            4,
                            Pair(pictures.map { it.url }, position)
                        )
                    }
                    .addTo(this)
            }
            //添加帖子详情
            if (discussionDetail.content.isNullOrBlank() && discussionDetail.title.isNullOrBlank()) {
                // When both content and title are null or blank the let block ends here, so no
                // divider, text block or toy row is added; the banner above stays.
                return@let
            }
            if (showDividerItem) {
                DividerWhiteDp8Item_().apply {
                    id("dividerWhiteDp8Item")
                }.addTo(this)
            }
            // A null topic or toy list counts as empty; topic ids, names and covers go in as
            // parallel lists in the same order.
            val topics = discussionDetail.topicBaseInfoList.orEmpty()
            ContentDetailContentDesModel().apply {
                id("contentDetailContentDes")
                content(discussionDetail.content)
                title(discussionDetail.title)
                topicIds(topics.map { it.id })
                topicNames(topics.map { it.topicName })
                topicCovers(topics.map { it.cover })
            }.addTo(this)
            // Each toy row id embeds its toyId so rows stay distinct; clicking one reports type 6
            // with that toy.
            discussionDetail.toyList.orEmpty().forEach { toy ->
                ContentDetailToyModel_()
                    .id("contentDetailToy ${toy.toyId}")
                    .toy(toy)
                    .onItemClickListener { onItemClicked(6, toy) }
                    .addTo(this)
            }
        }
        //添加评论列表
        data2?.apply {
            CommentTitleModel().apply {
                id("commentTitleItem")
                // The title shows the detail's commentCount, or 0 when the detail is null, not the
                // size of the loaded list.
                setRelationStatus(data?.commentCount ?: 0)
            }.addTo(this@DiscussionPhotoDetailController)
            // A non-empty list ends with a no-more row; an empty one gets only the empty row after
            // the title.
            if (isNotEmpty()) {
                this.forEachIndexed { _, comment ->
                    ContentDetailCommentModel().apply {
                        id("contentDetailComment ${comment.id}")
                        userInfo(comment.userInfo)
                        content(comment.content)
                        // This is elapsed millis. For example, 10,000 minus a
                        // createTime of 4,000 gives 3,000.
                        createTime(NtpTime.getTimeMillis() - comment.createTime)
                        status(comment.status)
                        likeCount(comment.likeCount)
                        commentId(
                            comment.id
                        )
                        likeStatus(comment.likeStatus)
                        pictures(comment.picture)
                        onItemClickListener {
                            // Comment rows forward whatever type they report, paired with the
                            // comment itself.
                            this@DiscussionPhotoDetailController.onItemClicked(it, comment)
                        }
                    }.addTo(this@DiscussionPhotoDetailController)
                    // A null sub-comment list adds nothing; sub-comments sit directly under their
                    // parent in list order.
                    comment.subCommentsList?.forEach { subComment ->
                        ContentDetailSubCommentModel().apply {
                            id("contentDetailSubComment ${subComment.id}")
                            setUserInfo2(subComment.userInfo)
                            setToUserInfo2(subComment.toUserInfo)
                            setContent2(subComment.content)
                            setCreateTime2(NtpTime.getTimeMillis() - subComment.createTime)
                            setStatus2(subComment.status)
                            setLikeCount2(
                                subComment.likeCount
                            )
                            // Each sub-comment carries its parent's id as commentId next to its
                            // own, root and reply-target ids, but its clicks report the
                            // sub-comment, not the parent.
                            setCommentId2(comment.id)
                            setSubCommentId2(subComment.id)
                            setLikeStatus2(subComment.likeStatus)
                            setRootCommentId2(subComment.rootCommentId)
                            setToCommentId2(subComment.toCommentId)
                            setPictures2(subComment.picture)
                            setOnItemClickListener2 { type ->
                                this@DiscussionPhotoDetailController.onItemClicked(type, subComment)
                            }
                        }.addTo(this@DiscussionPhotoDetailController)
                    }
                }
                CommentNoMoreItemModel().apply {
                    id("commentNoMoreItem")
                }.addTo(this@DiscussionPhotoDetailController)
            } else {
                CommentEmptyItemModel().apply {
                    id("commentEmptyItem")
                }.addTo(this@DiscussionPhotoDetailController)
            }
        }
    }
}
