/*
 * Passes each comment result straight to the fragment's handleCommentResult and keeps no state of
 * its own.
 */
package com.valrora.easytoys.discovery.detail

import com.valrora.easytoys.common.data.comment.bean.CommentRes

class CommentResultCallback(private val fragment: ContentVideoDetailFragment) : (CommentRes) -> Unit {
    override fun invoke(it: CommentRes) {
        fragment.handleCommentResult(it)
    }
}
