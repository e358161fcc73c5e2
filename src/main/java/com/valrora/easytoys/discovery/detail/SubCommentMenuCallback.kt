/*
 * Handles the menu for a SubComment: 0 deletes it, 1 reports it, and 2 copies its text and shows a
 * toast. Any other value is ignored.
 */
package com.valrora.easytoys.discovery.detail

import app.util2.ClipboardUtils
import app.util2.ToastUtils
import app.category.edit.UserSession
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.comment.EditCommentDialog
import com.valrora.easytoys.common.data.comment.bean.SubComment
import java.util.Calendar

class SubCommentMenuCallback(
    private val comment: SubComment,
    private val fragment: ContentVideoDetailFragment,
    private val dialog: EditCommentDialog
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            0 -> {
                fragment.viewModel.deleteSubComment(comment)
            }
            1 -> {
                val c = Calendar.getInstance()
                val userId = UserSession.instance.getUserId()
                val nickName = UserSession.instance.getNickName()
                val reason = comment.content
                // Calendar.MONTH starts at zero, so it gets +1. At 8 am on 1 January this reads
                // year, 1, 1 and 8, separated by Chinese unit characters.
                val time = "${c[Calendar.YEAR]}年${c[Calendar.MONTH] + 1}月${c[Calendar.DATE]}日${c[Calendar.HOUR_OF_DAY]}时"
                val objId = comment.id
                val upId = comment.userInfo.userId
                // The report string carries the reporter id, nickname, a fixed label, the content,
                // time, sub-comment id and author id.
                val rp = "$userId--$nickName--评论举报--$reason--$time--$objId--$upId"
                // The sub-comment id is converted to a string for the report call.
                fragment.relationViewModel.report(userId, upId, objId.toString(), rp)
            }
            2 -> {
                ClipboardUtils.copyText(comment.content)
                ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
            }
        }
    }

}
