/*
 * Function object that forwards each comment result unchanged to the fragment's
 * handleCommentResult.
 */
package com.valrora.easytoys.discussion.detail

import com.valrora.easytoys.common.data.comment.bean.CommentRes

class CommentResultCallback(private val fragment: DiscussionVideoDetailFragment) : (CommentRes) -> Unit {
    override fun invoke(res: CommentRes) {
        fragment.handleCommentResult(res)
    }
}
