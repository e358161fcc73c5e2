/*
 * Turns a menu choice on one comment into an action, with one class for the photo discussion
 * screen and one for the video screen. Each is a function object taking an int code. Delete goes
 * to the screen's comment view model. Report builds a text record joined with "--" and hands it to
 * the relation view model. Copy puts the comment text on the clipboard and shows a toast. The
 * photo class reaches its view models through static accessors on the fragment, while the video
 * class calls the fragment's own getters; the dialog is only used to look up the toast text.
 */
package com.valrora.easytoys.discussion.detail

import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.comment.EditCommentDialog
import com.valrora.easytoys.common.data.comment.bean.Comment
import app.category.edit.UserSession
import app.util2.ClipboardUtils
import app.util2.ToastUtils
import java.util.Calendar

/**
 * The comment, fragment and dialog are fixed when the action is created, so every code acts on
 * that one comment.
 */
class CommentMenuAction(
    private val comment: Comment,
    private val fragment: DiscussionPhotosDetailFragment,
    private val dialog: EditCommentDialog
) : (Int) -> Unit {
    /**
     * Menu codes: 0 deletes the comment, 1 reports it, 2 copies its text.
     * Any other value does nothing.
     */
    override fun invoke(type: Int) {
        when (type) {
            0 -> DiscussionPhotosDetailFragment.getCommentViewModel(fragment).deleteComment(comment)
            1 -> {
                // The report record holds, in order: reporter id, nickname, a fixed label, comment
                // text, the local year, month, day and hour each followed by its Chinese unit
                // character, then the comment id and the author id. Minutes are not written, so
                // two reports made in the same hour carry the same time.
                val calendar = Calendar.getInstance()
                val userId = UserSession.instance.getUserId()
                val nickName = UserSession.instance.getNickName()
                val stringBuilder = StringBuilder()
                stringBuilder.append(userId).append("--")
                stringBuilder.append(nickName).append("--").append("评论举报--")
                stringBuilder.append(comment.content).append("--")
                stringBuilder.append(calendar.get(Calendar.YEAR)).append("年")
                // Calendar.MONTH counts from 0, so January reads as 0 and is written as 1.
                stringBuilder.append(calendar.get(Calendar.MONTH) + 1).append("月")
                stringBuilder.append(calendar.get(Calendar.DAY_OF_MONTH)).append("日")
                stringBuilder.append(calendar.get(Calendar.HOUR_OF_DAY)).append("时--")
                stringBuilder.append(comment.id).append("--")
                stringBuilder.append(comment.userInfo.userId)
                // The reporter and the reported author are also passed as separate arguments next
                // to the record. comment.id is passed as it is, while the sub-comment actions call
                // toString on their id.
                DiscussionPhotosDetailFragment.getRelationViewModel(fragment).report(userId, comment.userInfo.userId, comment.id, stringBuilder.toString())
            }
            2 -> {
                ClipboardUtils.copyText(comment.content)
                ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
            }
        }
    }
}

/**
 * Uses the same codes and the same record layout as CommentMenuAction, but for the video detail
 * fragment, whose view models come from instance getters.
 */
class VideoCommentMenuAction(
    private val comment: Comment,
    private val fragment: DiscussionVideoDetailFragment,
    private val dialog: EditCommentDialog
) : (Int) -> Unit {
    // 0: delete, 1: report, 2: copy content
    override fun invoke(itemKey: Int) {
        when (itemKey) {
            0 -> fragment.getCommentViewModel().deleteComment(comment)
            1 -> {
                val instance1 = Calendar.getInstance()
                // Field order and separators match the photo version, so both screens send records
                // of one shape.
                val reportContent = StringBuilder()
                    .append(UserSession.instance.getUserId()).append("--")
                    .append(UserSession.instance.getNickName()).append("--")
                    .append("评论举报").append("--")
                    .append(comment.content).append("--")
                    .append(instance1.get(Calendar.YEAR)).append('年')
                    .append(instance1.get(Calendar.MONTH) + 1).append('月')
                    .append(instance1.get(Calendar.DAY_OF_MONTH)).append('日')
                    .append(instance1.get(Calendar.HOUR_OF_DAY)).append("时").append("--")
                    .append(comment.id).append("--")
                    .append(comment.userInfo.userId)
                // The reporter id is read from the session again here instead of being kept in a
                // local, so the session is read twice per report.
                fragment.getRelationViewModel().report(
                    UserSession.instance.getUserId(),
                    comment.userInfo.userId,
                    comment.id,
                    reportContent.toString()
                )
            }
            2 -> {
                // The dialog is used only to look up the confirmation toast's text.
                ClipboardUtils.copyText(comment.content)
                ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
            }
        }
    }
}
