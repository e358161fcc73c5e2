/*
 * Turns a menu choice on one reply (SubComment) into an action, with one class for the photo
 * discussion screen and one for the video screen. The codes match the top-level comment actions:
 * delete goes to the comment view model's deleteSubComment, report builds a record joined with
 * "--" and sends it through the relation view model, and copy puts the reply text on the clipboard
 * and shows a toast.
 */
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
     * Same codes as CommentMenuAction: 0 deletes the sub-comment, 1 reports it, 2
     * copies its text. Other values do nothing.
     */
    override fun invoke(type: Int) {
        when (type) {
            0 -> DiscussionPhotosDetailFragment.getCommentViewModel(fragment).deleteSubComment(comment)
            1 -> {
                // The record has the same layout as a top-level comment report and uses the same
                // fixed label. Because the label is shared, a reply's report can only be told
                // apart from a top-level one through the id fields at the end.
                val calendar = Calendar.getInstance()
                val userId = UserSession.instance.getUserId()
                val nickName = UserSession.instance.getNickName()
                val stringBuilder = StringBuilder()
                stringBuilder.append(userId).append("--")
                stringBuilder.append(nickName).append("--").append("评论举报--")
                stringBuilder.append(comment.content).append("--")
                stringBuilder.append(calendar.get(Calendar.YEAR)).append("年")
                // The zero-based month gets 1 added, so a MONTH value of 11 is written as 12.
                stringBuilder.append(calendar.get(Calendar.MONTH) + 1).append("月")
                stringBuilder.append(calendar.get(Calendar.DAY_OF_MONTH)).append("日")
                // The hour comes from HOUR_OF_DAY, so it runs from 0 to 23 and is not a 12-hour
                // clock value.
                stringBuilder.append(calendar.get(Calendar.HOUR_OF_DAY)).append("时--")
                stringBuilder.append(comment.id).append("--")
                stringBuilder.append(comment.userInfo.userId)
                // The reply id is turned into a string with toString before it is passed, while
                // the top-level comment id is passed as it is.
                DiscussionPhotosDetailFragment.getRelationViewModel(fragment).report(userId, comment.userInfo.userId, comment.id.toString(), stringBuilder.toString())
            }
            2 -> {
                ClipboardUtils.copyText(comment.content)
                ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
            }
        }
    }
}

/**
 * The video-screen version of SubCommentMenuAction. It uses the same codes and record layout, but
 * gets its view models from the fragment's instance getters.
 */
class VideoSubCommentMenuAction(
    private val comment: SubComment,
    private val fragment: DiscussionVideoDetailFragment,
    private val dialog: EditCommentDialog
) : (Int) -> Unit {
    // 0: delete, 1: report, 2: copy content
    override fun invoke(itemKey: Int) {
        when (itemKey) {
            0 -> fragment.getCommentViewModel().deleteSubComment(comment)
            1 -> {
                val instance2 = Calendar.getInstance()
                // The session user id is read here for the record and read again for the report
                // call below.
                val reportContent = StringBuilder()
                    .append(UserSession.instance.getUserId()).append("--")
                    .append(UserSession.instance.getNickName()).append("--")
                    .append("评论举报").append("--")
                    .append(comment.content).append("--")
                    .append(instance2.get(Calendar.YEAR)).append('年')
                    .append(instance2.get(Calendar.MONTH) + 1).append('月')
                    .append(instance2.get(Calendar.DAY_OF_MONTH)).append('日')
                    .append(instance2.get(Calendar.HOUR_OF_DAY)).append("时").append("--")
                    .append(comment.id).append("--")
                    .append(comment.userInfo.userId)
                // The reporter, the reply's author and the reply id as a string are passed next to
                // the record, in the same order as the photo version.
                fragment.getRelationViewModel().report(
                    UserSession.instance.getUserId(),
                    comment.userInfo.userId,
                    comment.id.toString(),
                    reportContent.toString()
                )
            }
            2 -> {
                ClipboardUtils.copyText(comment.content)
                // The toast text is looked up through the dialog. Copying does not check who wrote
                // the reply.
                ToastUtils.showBlackToast(dialog.getString(R.string.setting_copy_success))
            }
        }
    }
}
