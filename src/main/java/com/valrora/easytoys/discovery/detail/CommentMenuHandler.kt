/*
 * Acts on a menu choice made in the comment edit dialog for one top-level comment: it deletes the
 * comment through the page view model, files a report through the relation view model, or copies
 * the text and shows a toast.
 */
package com.valrora.easytoys.discovery.detail

import com.valrora.easytoys.common.data.comment.EditCommentDialog
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.R
import app.util2.ClipboardUtils
import app.util2.ToastUtils
import app.category.edit.UserSession
import java.util.Calendar

class CommentMenuHandler(
    private val comment: Comment,
    private val fragment: ContentPhotosDetailFragment,
    private val dialog: EditCommentDialog
) : Function1<Int, Unit> {

    override fun invoke(type: Int) {
        // Codes 0, 1 and 2 map to delete, report and copy; any other code does nothing.
        when (type) {
            0 -> fragment.viewModel.deleteComment(comment)
            1 -> report(comment)
            2 -> copyText(comment.content)
        }
    }

    private fun copyText(text: String) {
        ClipboardUtils.copyText(text)
        ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
    }

    private fun report(comment: Comment) {
        val c = Calendar.getInstance()
        // Builds a line in the form userId--nick--tag--content--date--commentId--authorId;
        // Calendar.MONTH is zero-based, hence the +1, and no part is padded, so 5 March at 09:00
        // gives 3月5日9时.
        val report = StringBuilder()
            .append(UserSession.getInstance().getUserId())
            .append("--")
            .append(UserSession.getInstance().getNickName())
            .append("--评论举报--")
            .append(comment.content)
            .append("--")
            .append(c[Calendar.YEAR])
            .append('年')
            .append(c[Calendar.MONTH] + 1)
            .append('月')
            .append(c[Calendar.DAY_OF_MONTH])
            .append('日')
            .append(c[Calendar.HOUR_OF_DAY])
            .append("时--")
            .append(comment.id)
            .append("--")
            .append(comment.userInfo.userId)
        fragment.userRelationViewModel.report(
            UserSession.getInstance().getUserId(),
            comment.userInfo.userId, comment.id, report.toString()
        )

    }
}
