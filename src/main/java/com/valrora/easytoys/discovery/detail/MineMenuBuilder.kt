/*
 * Supplies the layout for a highlight overlay: the given menu view is the tips view, placed under
 * the btn_more view and aligned to its end edge.
 */
package com.valrora.easytoys.discovery.detail

import android.view.View
import com.valrora.easytoys.R
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.dp

class MineMenuBuilder(private val menuMine: View) : Function0<HighlightParameter> {

    override fun invoke(): HighlightParameter {
        // Each call builds a new parameter object, with 12dp in the margin's second slot and zero
        // in the other three.
        return HighlightParameter.Builder()
            .setHighlightViewId(R.id.btn_more)
            .setTipsView(menuMine)
            .setConstraints(com.hyy.highlightpro.parameter.Constraints.TopToBottomOfHighlight + com.hyy.highlightpro.parameter.Constraints.EndToEndOfHighlight)
            .setMarginOffset(
                MarginOffset(0, 12.dp, 0, 0)
            )
            .build()
    }
}
