/*
 * Closes the highlight overlay, builds a "--"-separated report text from the session user, the
 * video detail and the current hour, and sends it with the author's id to the relation view model.
 */
package com.valrora.easytoys.discussion.detail

import android.view.View
import app.category.edit.UserSession
import com.hyy.highlightpro.HighlightPro
import java.util.Calendar

class ReportVideoAction(
    private val highlightDialog: HighlightPro,
    private val fragment: DiscussionVideoDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        highlightDialog.dismiss()
        // Calendar.MONTH is zero-based, so March reads 2 and is written as 3月.
        val instance = Calendar.getInstance()
        val reportContent = StringBuilder()
            .append(UserSession.instance.getUserId()).append("--")
            .append(UserSession.instance.getNickName()).append("--")
            .append("视频举报").append("--")
            .append(fragment.getDiscussionDetail()?.title).append("--")
            .append(instance.get(Calendar.YEAR)).append('年')
            .append(instance.get(Calendar.MONTH) + 1).append('月')
            .append(instance.get(Calendar.DAY_OF_MONTH)).append('日')
            .append(instance.get(Calendar.HOUR_OF_DAY)).append("时").append("--")
            .append(fragment.getDiscussionDetail()?.discussionId).toString()
        // With no author the id falls back to 0L, and a null detail puts the text null into the
        // title and discussionId parts.
        fragment.getRelationViewModel().report(
            UserSession.instance.getUserId(),
            fragment.getAuthorInfo()?.userId ?: 0L,
            "",
            reportContent
        )
    }
}
