/*
 * Maps a comment menu choice to an action: 0 deletes the comment through the view model, 1 files a
 * report through the relation view model, and 2 copies the text and shows a toast. Any other value
 * does nothing.
 */
package com.valrora.easytoys.discovery.detail

import app.util2.ClipboardUtils
import app.util2.ToastUtils
import app.category.edit.UserSession
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.comment.EditCommentDialog
import com.valrora.easytoys.common.data.comment.bean.Comment
import java.util.Calendar

class CommentMenuCallback(
    private val comment: Comment,
    private val fragment: ContentVideoDetailFragment,
    private val dialog: EditCommentDialog
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            0 -> {
                fragment.viewModel.deleteComment(comment)
            }
            1 -> {
                val c = Calendar.getInstance()
                val userId = UserSession.instance.getUserId()
                val nickName = UserSession.instance.getNickName()
                val reason = comment.content
                // Calendar.MONTH counts from zero, hence the +1. At 3 pm on 5 March this gives
                // year, 3, 5 and 15, separated by Chinese unit characters.
                val time = "${c[Calendar.YEAR]}年${c[Calendar.MONTH] + 1}月${c[Calendar.DATE]}日${c[Calendar.HOUR_OF_DAY]}时"
                val objId = comment.id
                val upId = comment.userInfo.userId
                // The report text joins the reporter id, nickname, a fixed label, the comment
                // text, time, comment id and author id with double dashes.
                val rp = "$userId--$nickName--评论举报--$reason--$time--$objId--$upId"
                fragment.relationViewModel.report(userId, upId, objId, rp)
            }
            2 -> {
                ClipboardUtils.copyText(comment.content)
                ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
            }
        }
    }

}
