/*
 * Builds a fresh set of highlight parameters on each call. They place the tips view below the
 * given view, aligned to its end edge.
 */
package com.valrora.easytoys.discovery.detail

import android.view.View
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.dp

class MenuHighlightFactory(private val view: View,
                           private val menuMine: View
) : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
                .setHighlightView(view)
                .setTipsView(menuMine)
                .setConstraints(
                        com.hyy.highlightpro.parameter.Constraints.TopToBottomOfHighlight + com.hyy.highlightpro.parameter.Constraints.EndToEndOfHighlight
                )
                .setMarginOffset(MarginOffset(
                    top = 12.dp
                ))
                .build()
    }
}
