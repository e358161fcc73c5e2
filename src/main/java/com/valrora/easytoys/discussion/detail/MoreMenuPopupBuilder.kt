/*
 * Produces exactly the same highlight parameters as MoreButtonPopupBuilder: the supplied menu view
 * becomes the tip for btn_more, placed below it with end edges aligned and offset by 12 dp.
 */
package com.valrora.easytoys.discussion.detail

import android.view.View
import com.valrora.easytoys.R
import com.hyy.highlightpro.util.dp

/**
 * Each call builds a fresh parameter object around the same captured menu view.
 */
class MoreMenuPopupBuilder(private val menuMine: View) : () -> com.hyy.highlightpro.parameter.HighlightParameter {
    override fun invoke(): com.hyy.highlightpro.parameter.HighlightParameter {
        return com.hyy.highlightpro.parameter.HighlightParameter.Builder().setHighlightViewId(R.id.btn_more).setTipsView(
            menuMine
        ).setConstraints(
            com.hyy.highlightpro.parameter.Constraints.TopToBottomOfHighlight + com.hyy.highlightpro.parameter.Constraints.EndToEndOfHighlight
        )
            .setMarginOffset(
                com.hyy.highlightpro.parameter.MarginOffset(
                    0,
                    12.dp,
                    0,
                    0
                )
            )
            .build()
    }
}
