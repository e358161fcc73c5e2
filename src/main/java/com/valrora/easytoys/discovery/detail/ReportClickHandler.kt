/*
 * Handles a tap on the report entry of the highlight menu: it closes the overlay, assembles a
 * report line for the current post and sends it to the relation view model.
 */
package com.valrora.easytoys.discovery.detail

import android.view.View
import app.category.edit.UserSession
import com.hyy.highlightpro.HighlightPro
import java.util.Calendar

class ReportClickHandler(
    private val highlightPro: HighlightPro,
    private val fragment: ContentPhotosDetailFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The overlay closes before any report work starts, so it is already gone even if a later
        // step throws.
        highlightPro.dismiss()
        val c = Calendar.getInstance()
        // If contentDetail is null, StringBuilder writes the text null in place of both the title
        // and the contentId.
        val report = StringBuilder()
            .append(UserSession.getInstance().getUserId())
            .append("--")
            .append(UserSession.getInstance().getNickName())
            .append("--图文举报--")
            .append(fragment.contentDetail?.title)
            .append("--")
            .append(c[Calendar.YEAR])
            .append('年')
            .append(c[Calendar.MONTH] + 1)
            .append('月')
            .append(c[Calendar.DAY_OF_MONTH])
            .append('日')
            .append(c[Calendar.HOUR_OF_DAY])
            .append("时--")
            .append(fragment.contentDetail?.contentId)
        // A missing author is reported as user 0.
        fragment.userRelationViewModel.report(
            UserSession.getInstance().getUserId(),
            fragment.authorInfo?.userId ?: 0L,
            "",
            report.toString()
        )
    }
}
