/*
 * Passes a comment result from a callback straight into the fragment's addComment.
 */
package com.valrora.easytoys.discovery.detail

import com.valrora.easytoys.common.data.comment.bean.CommentRes

class CommentClickHandler(private val fragment: ContentPhotosDetailFragment) : Function1<CommentRes, Unit> {
    override fun invoke(commentRes: CommentRes) {
        fragment.addComment(commentRes)
    }
}
