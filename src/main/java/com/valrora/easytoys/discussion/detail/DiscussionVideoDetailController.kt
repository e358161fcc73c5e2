package com.valrora.easytoys.discussion.detail

import app.util2.NtpTime
import app.core.ui.common.comment.epoxy.commentEmptyItem
import app.core.ui.common.comment.epoxy.commentNoMoreItem
import app.core.ui.common.comment.epoxy.commentTitle
import app.core.ui.common.comment.epoxy.contentDetailComment
import app.core.ui.common.comment.epoxy.contentDetailContentDes
import app.core.ui.common.comment.epoxy.contentDetailSubComment
import app.core.ui.common.comment.epoxy.contentDetailUserInfo
import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail

/**
 * Builds the detail page from two inputs: the author header and description come from the detail,
 * and the comment list follows it. Either input may be null.
 */
class DiscussionVideoDetailController :
    Typed2EpoxyController<DiscussionDetail?, List<Comment>?>() {
    private var itemClickListener: ((Int, Any?) -> Unit)? = null

    private fun onItemClicked(type: Int, data: Any?) {
        itemClickListener?.invoke(type, data)
    }

    fun setOnItemClickCallback(itemClickListener: (Int, Any?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun buildModels(contentDetail: DiscussionDetail?, comments: List<Comment>?) {
        if (contentDetail != null) {
            contentDetailUserInfo {
                id("contentDetailUserInfo")
                setSubtitle(contentDetail.userInfo.icon)
                setDuration(contentDetail.userInfo.userId)
                setText(contentDetail.userInfo.name)
                setCount(contentDetail.userInfo.relationStatus)
                this.onItemClickListener {
                    // Type 9 marks a click on the author header, and the payload is the user id.
                    onItemClicked(9, contentDetail.userInfo.userId)
                }
            }

            // Shown when either the content or the title has non-blank text.
            if (!contentDetail.content.isNullOrBlank() || !contentDetail.title.isNullOrBlank()) {
                contentDetailContentDes {
                    id("contentDetailContentDes")
                    content(contentDetail.content)
                    title(contentDetail.title)
                }
            }
        }
        // A null list adds nothing here. An empty list adds the title and the empty item.
        if (comments != null) {
            commentTitle {
                id("commentTitleItem")
                // Uses the detail's total count, not comments.size, and falls back to 0 when the
                // detail is null.
                setRelationStatus(contentDetail?.commentCount ?: 0)
            }
            if (comments.isNotEmpty()) {
                comments.forEach { comment ->
                    contentDetailComment {
                        // Ids must stay unique within one build, so each one includes the comment
                        // id.
                        id("contentDetailComment ${comment.id}")
                        setUserInfo(comment.userInfo)
                        setTitle(comment.content)
                        // Passes elapsed time, such as 10_000 - 4_000 = 6_000. It is only
                        // recomputed when models are rebuilt.
                        setUserId(NtpTime.getTimeMillis() - comment.createTime)
                        setPictureCount(comment.likeCount)
                        setPosition(comment.status)
                        setSubtitle(comment.id)
                        setFollowed(comment.likeStatus)
                        setPictures(comment.picture)
                        // The model's click value is forwarded as the callback type, with the
                        // comment as the payload.
                        this.onItemClickListener { position ->
                            onItemClicked(position, comment)
                        }
                    }

                    val subComments = comment.subCommentsList
                    if (subComments.isNullOrEmpty()) {
                        // Skips only this comment's replies. The outer loop continues.
                        return@forEach
                    }
                    subComments.forEach { subComment ->
                        contentDetailSubComment {
                            id("contentDetailSubComment ${subComment.id}")
                            setUserInfo2(subComment.userInfo)
                            setToUserInfo2(subComment.toUserInfo)
                            setContent2(subComment.content)
                            setCreateTime2(NtpTime.getTimeMillis() - subComment.createTime)
                            setStatus2(subComment.status)
                            setLikeCount2(subComment.likeCount)
                            // Takes the parent comment's id from the enclosing loop, not from the
                            // reply.
                            setCommentId2(comment.id)
                            setSubCommentId2(subComment.id)
                            setLikeStatus2(subComment.likeStatus)
                            setRootCommentId2(subComment.rootCommentId)
                            setToCommentId2(subComment.toCommentId)
                            setPictures2(subComment.picture)
                            setOnItemClickListener2 {
                                onItemClicked(it, subComment)
                            }
                        }
                    }
                }
                commentNoMoreItem {
                    id("commentNoMoreItem")
                }
            } else {
                commentEmptyItem {
                    id("commentEmptyItem")
                }
            }
        }

    }
}
