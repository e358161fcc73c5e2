/*
 * Handles a click that reports the whole photo discussion. It closes the highlight popup, builds a
 * report record joined with "--" from the session user and the discussion's title, date and id,
 * and sends it through the relation view model.
 */
package com.valrora.easytoys.discussion.detail

import android.view.View
import app.category.edit.UserSession
import java.util.Calendar

class ReportDiscussionAction(
    private val highlightPro: com.hyy.highlightpro.HighlightPro,
    private val fragment: DiscussionPhotosDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The popup is dismissed first, before any report work starts.
        highlightPro.dismiss()
        val calendar = Calendar.getInstance()
        // The discussion detail can be null. Appending a null title or id writes the text "null"
        // instead of failing, so a report is still sent.
        val sb = StringBuilder()
        sb.append(UserSession.instance.getUserId()).append("--")
            .append(UserSession.instance.getNickName())
            .append("--").append("图文举报--")
            .append(DiscussionPhotosDetailFragment.getDiscussionDetail(fragment)?.title).append("--")
            .append(calendar.get(Calendar.YEAR)).append("年")
            .append(calendar.get(Calendar.MONTH) + 1).append("月")
            .append(calendar.get(Calendar.DAY_OF_MONTH)).append("日")
            .append(calendar.get(Calendar.HOUR_OF_DAY)).append("时--")
            .append(DiscussionPhotosDetailFragment.getDiscussionDetail(fragment)?.discussionId)
        // If the author info is missing, the reported user id falls back to 0L. The third
        // argument, which the comment actions fill with a comment id, is left empty here.
        DiscussionPhotosDetailFragment.getRelationViewModel(fragment).report(
            UserSession.instance.getUserId(),
            DiscussionPhotosDetailFragment.getDiscussionUserInfo(fragment)?.userId
                ?: 0L, "", sb.toString()
        )
    }
}
