/*
 * Adapts the photo fragment's static handleCommentResult into a (CommentRes) -> Unit callback that
 * passes each result straight through.
 */
package com.valrora.easytoys.discussion.detail

import com.valrora.easytoys.common.data.comment.bean.CommentRes

class CommentResultHandler(private val fragment: DiscussionPhotosDetailFragment) : (CommentRes) -> Unit {
    override fun invoke(result: CommentRes) {
        DiscussionPhotosDetailFragment.handleCommentResult(fragment, result)
    }
}
