/*
 * Closes the highlight overlay, then sends a video report for the shown content to the relation
 * view model, with the session user as reporter.
 */
package com.valrora.easytoys.discovery.detail

import android.view.View
import app.category.edit.UserSession
import com.hyy.highlightpro.HighlightPro
import java.util.Calendar

class ReportClickListener(
    private val highlightPro: HighlightPro,
    private val fragment: ContentVideoDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        highlightPro.dismiss()
        val c = Calendar.getInstance()
        val rp =
            "${UserSession.instance.getUserId()}--${UserSession.instance.getNickName()}--视频举报--${fragment.detail?.title}--${c[Calendar.YEAR]}年${c[Calendar.MONTH] + 1}月${c[Calendar.DATE]}日${c[Calendar.HOUR_OF_DAY]}时--${fragment.detail?.contentId}"
        fragment.relationViewModel.report(
            UserSession.instance.getUserId(),
            fragment.authorInfo?.userId ?: 0L,
            "",
            rp
        )
    }
}
