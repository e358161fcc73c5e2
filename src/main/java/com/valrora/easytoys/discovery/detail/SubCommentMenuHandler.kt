/*
 * Works like the top-level comment menu, but for a reply: a menu code from the edit dialog deletes
 * the reply, reports it through the relation view model or copies its text.
 */
package com.valrora.easytoys.discovery.detail

import com.valrora.easytoys.common.data.comment.EditCommentDialog
import com.valrora.easytoys.common.data.comment.bean.SubComment
import com.valrora.easytoys.R
import app.util2.ClipboardUtils
import app.util2.ToastUtils
import app.category.edit.UserSession
import java.util.Calendar

class SubCommentMenuHandler(
    private val comment: SubComment,
    private val fragment: ContentPhotosDetailFragment,
    private val dialog: EditCommentDialog
) : Function1<Int, Unit> {

    override fun invoke(type: Int) {
        // 0 deletes, 1 reports, 2 copies; other codes are ignored.
        when (type) {
            0 -> fragment.viewModel.deleteSubComment(comment)
            1 -> report(comment)
            2 -> copyText(comment.content)
        }
    }

    private fun copyText(text: String) {
        ClipboardUtils.copyText(text)
        ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
    }

    private fun report(comment: SubComment) {
        val c = Calendar.getInstance()
        // Uses the same layout as the top-level report, including the zero-based month correction;
        // the hour comes from HOUR_OF_DAY, so 11 pm appears as 23.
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
        // Unlike the top-level handler, this one turns the reply id into a string before passing
        // it as the third argument.
        fragment.userRelationViewModel.report(
            UserSession.getInstance().getUserId(),
            comment.userInfo.userId, comment.id.toString(), report.toString()
        )
    }
}
