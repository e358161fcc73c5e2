/*
 * Shows the comment count in the title row. The count is held privately, set through
 * setCommentSize before bind, and formatted into the comment_title_count string when bound.
 */
package app.comment.epoxy

import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemContentDetailCommentTitleBinding

/**
 * 内容详情：评论标题，带评论数（item_content_detail_comment_title）。CommentTitleModel adds the
 * listeners and ids.
 */
abstract class CommentBaseModel : ViewBindingEpoxyModelWithHolder<ItemContentDetailCommentTitleBinding>() {

    private var commentSize: Int = 0

    fun commentSize(): Int = commentSize

    fun setCommentSize(commentSize: Int) {
        this.commentSize = commentSize
    }

    override fun ItemContentDetailCommentTitleBinding.bind() {
        // If no count was set, the title formats 0.
        tvCommentTitle.text = root.resources.getString(R.string.comment_title_count, commentSize)
    }
}
