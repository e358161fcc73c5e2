/*
 * Produces the same highlight parameters as MineMenuBuilder, value for value: the given menu view
 * sits below the btn_more view, end-aligned with it, with a 12dp margin offset in the second slot.
 */
package com.valrora.easytoys.discovery.detail

import android.view.View
import com.valrora.easytoys.R
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.dp

class MineMenuBuilderAlt(private val menuMine: View) : Function0<HighlightParameter> {

    override fun invoke(): HighlightParameter {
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
