// Stand-in for HighlightPro parameter package (HighlightParameter + Builder, Constraints, MarginOffset): which view
// to highlight and where its tips view goes.
package com.hyy.highlightpro.parameter

import android.view.View

sealed class Constraints {
    object TopToTopOfHighlight : Constraints()
    object BottomToTopOfHighlight : Constraints()
    object BottomToBottomOfHighlight : Constraints()
    object TopToBottomOfHighlight : Constraints()
    object StartToStartOfHighlight : Constraints()
    object StartToEndOfHighlight : Constraints()
    object EndToEndOfHighlight : Constraints()
    object EndToStartOfHighlight : Constraints()
    object CenterHorizontalOfHighlight : Constraints()
    object CenterVerticalOfHighlight : Constraints()

    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)
}

class MarginOffset(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)

class HighlightParameter private constructor() {
    internal var highlightViewId = View.NO_ID
    internal var highlightView: View? = null
    internal var tipsView: View? = null
    internal var marginOffset = MarginOffset()
    internal val constraints = mutableListOf<Constraints>(Constraints.TopToBottomOfHighlight, Constraints.StartToStartOfHighlight)

    class Builder {
        private val parameter = HighlightParameter()

        fun setHighlightViewId(viewId: Int) = apply { parameter.highlightViewId = viewId }
        fun setHighlightView(highlightView: View) = apply { parameter.highlightView = highlightView }
        fun setTipsView(tipsView: View) = apply { parameter.tipsView = tipsView }
        fun setMarginOffset(marginOffset: MarginOffset) = apply { parameter.marginOffset = marginOffset }
        fun setConstraints(constraints: List<Constraints>) = apply {
            parameter.constraints.clear()
            parameter.constraints.addAll(constraints)
        }

        fun build() = parameter
    }
}
