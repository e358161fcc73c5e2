package com.valrora.easytoys.discussion.detail

import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.comment.EditCommentDialog
import com.valrora.easytoys.common.data.comment.bean.SubComment
import app.category.edit.UserSession
import app.util2.ClipboardUtils
import app.util2.ToastUtils
import java.util.Calendar

class SubCommentMenuAction(
    private val comment: SubComment,
    private val fragment: DiscussionPhotosDetailFragment,
    private val dialog: EditCommentDialog
) : (Int) -> Unit {
    /**
     * Same codes as CommentMenuAction: 0 hands the sub-comment to the view model, 1 reports it, 2
     * copies its text. Other values do nothing.
     */
    override fun invoke(type: Int) {
        when (type) {
            0 -> DiscussionPhotosDetailFragment.getCommentViewModel(fragment).handleSubComment(comment)
            1 -> {
                val calendar = Calendar.getInstance()
                val userId = UserSession.instance.userId
                val nickName = UserSession.instance.nickName
                val stringBuilder = StringBuilder()
                stringBuilder.append(userId).append("--")
                stringBuilder.append(nickName).append("--").append("评论举报--")
                stringBuilder.append(comment.content).append("--")
                stringBuilder.append(calendar.get(Calendar.YEAR)).append("年")
                // Calendar.MONTH is zero-based, hence +1 (January 0 becomes 1).
                stringBuilder.append(calendar.get(Calendar.MONTH) + 1).append("月")
                stringBuilder.append(calendar.get(Calendar.DAY_OF_MONTH)).append("日")
                // The time is truncated to the hour, in device local time.
                stringBuilder.append(calendar.get(Calendar.HOUR_OF_DAY)).append("时--")
                stringBuilder.append(comment.id).append("--")
                stringBuilder.append(comment.userInfo.userId)
                // Unlike CommentMenuAction, the id goes through toString() before being passed to
                // report.
                DiscussionPhotosDetailFragment.getRelationViewModel(fragment).report(userId, comment.userInfo.userId, comment.id.toString(), stringBuilder.toString())
            }
            2 -> {
                ClipboardUtils.copyText(comment.content)
                ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
            }
        }
    }
}
