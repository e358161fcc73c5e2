/*
 * Turns a discussion detail and its comment list into Epoxy rows: an author row, an optional
 * description, then a comment header followed by each top-level comment with its replies beneath
 * it. The comment section ends with a no-more footer, or shows an empty placeholder when there are
 * no comments. Every row's click is routed through one callback as a type code plus a payload. The
 * callback is read when a click happens, not when models are built, so it can be set before or
 * after data is supplied.
 */
package com.valrora.easytoys.discussion.detail

import app.util2.NtpTime
import app.comment.epoxy.CommentEmptyItemModel
import app.comment.epoxy.CommentNoMoreItemModel
import app.comment.epoxy.CommentTitleModel
import app.comment.epoxy.ContentDetailCommentModel
import app.comment.epoxy.ContentDetailContentDesModel
import app.comment.epoxy.ContentDetailSubCommentModel
import app.comment.epoxy.ContentDetailUserInfoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail

class DiscussionVideoDetailController :
    Typed2EpoxyController<DiscussionDetail?, List<Comment>?>() {
    /**
     * Stays null until setOnItemClickCallback runs; clicks made before then are silently dropped.
     */
    private var itemClickListener: ((Int, Any?) -> Unit)? = null

    private fun onItemClicked(type: Int, data: Any?) {
        itemClickListener?.invoke(type, data)
    }

    fun setOnItemClickCallback(itemClickListener: (Int, Any?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun buildModels(contentDetail: DiscussionDetail?, comments: List<Comment>?) {
        if (contentDetail != null) {
            ContentDetailUserInfoModel().apply {
                id("contentDetailUserInfo")
                avatarUrl(contentDetail.userInfo.icon)
                userId(contentDetail.userInfo.userId)
                userName(contentDetail.userInfo.name)
                relationStatus(contentDetail.userInfo.relationStatus)
                this.onItemClickListener {
                    // Avatar clicks use the fixed type code 9 and carry only the user id, not the
                    // whole user info.
                    this@DiscussionVideoDetailController.onItemClicked(9, contentDetail.userInfo.userId)
                }
            }.addTo(this)

            // The description row is shown when either the content or the title has text, so a
            // post with just a title still gets it.
            if (!contentDetail.content.isNullOrBlank() || !contentDetail.title.isNullOrBlank()) {
                ContentDetailContentDesModel().apply {
                    id("contentDetailContentDes")
                    content(contentDetail.content)
                    title(contentDetail.title)
                }.addTo(this)
            }
        }
        // A null list leaves out the whole comment section, while an empty list still shows the
        // header and the empty placeholder.
        if (comments != null) {
            CommentTitleModel().apply {
                id("commentTitleItem")
                // The header count comes from the detail, not from the list size, so it can
                // include comments not yet loaded; it falls back to 0 when the detail is null.
                setRelationStatus(contentDetail?.commentCount ?: 0)
            }.addTo(this)
            if (comments.isNotEmpty()) {
                comments.forEach { comment ->
                    ContentDetailCommentModel().apply {
                        // Each id embeds the comment id, so every row keeps a stable identity for
                        // Epoxy's diffing across rebuilds.
                        id("contentDetailComment ${comment.id}")
                        userInfo(comment.userInfo)
                        content(comment.content)
                        // The model gets elapsed time, not a timestamp: with a server-synced now
                        // of 10,000 and a createTime of 4,000 it receives 6,000 ms.
                        createTime(NtpTime.getTimeMillis() - comment.createTime)
                        likeCount(comment.likeCount)
                        status(comment.status)
                        commentId(comment.id)
                        likeStatus(comment.likeStatus)
                        pictures(comment.picture)
                        // The model supplies its own code as the first argument, and it is
                        // forwarded with the comment object as the payload.
                        this.onItemClickListener { position ->
                            this@DiscussionVideoDetailController.onItemClicked(position, comment)
                        }
                    }.addTo(this)

                    val subComments = comment.subCommentsList
                    if (subComments.isNullOrEmpty()) {
                        // Skips only the replies of this comment; the loop continues with the next
                        // top-level comment.
                        return@forEach
                    }
                    subComments.forEach { subComment ->
                        ContentDetailSubCommentModel().apply {
                            id("contentDetailSubComment ${subComment.id}")
                            setUserInfo2(subComment.userInfo)
                            setToUserInfo2(subComment.toUserInfo)
                            setContent2(subComment.content)
                            setCreateTime2(NtpTime.getTimeMillis() - subComment.createTime)
                            setStatus2(subComment.status)
                            setLikeCount2(subComment.likeCount)
                            // The enclosing comment's id is passed in addition to the reply's own
                            // rootCommentId and toCommentId.
                            setCommentId2(comment.id)
                            setSubCommentId2(subComment.id)
                            setLikeStatus2(subComment.likeStatus)
                            setRootCommentId2(subComment.rootCommentId)
                            setToCommentId2(subComment.toCommentId)
                            setPictures2(subComment.picture)
                            setOnItemClickListener2 {
                                this@DiscussionVideoDetailController.onItemClicked(it, subComment)
                            }
                        }.addTo(this)
                    }
                }
                // Added once, after every comment and its replies.
                CommentNoMoreItemModel().apply {
                    id("commentNoMoreItem")
                }.addTo(this)
            } else {
                CommentEmptyItemModel().apply {
                    id("commentEmptyItem")
                }.addTo(this)
            }
        }

    }
}
