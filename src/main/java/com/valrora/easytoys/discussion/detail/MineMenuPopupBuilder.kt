/*
 * Supplies a popup that shows menuMine anchored to view, with a default-style arrow on the top
 * side.
 */
package com.valrora.easytoys.discussion.detail

import android.view.View
import app.highlight.core.popup.Popup
import app.highlight.core.popup.PopupDefaults
import app.highlight.core.popup.PopupOffset
import app.util.DpUtil

class MineMenuPopupBuilder(
    private val view: View,
    private val menuMine: View
) : () -> Popup {
    override fun invoke(): Popup {
        // Each invoke builds a new Popup, and the content sits 12 dp from the top, converted by
        // DpUtil.dpToPx.
        return Popup.Builder().anchor(view)
            .content(menuMine)
            .arrow(PopupDefaults.Arrow.Default.style(PopupDefaults.Side.Top))
            .offset(PopupOffset(top = DpUtil.dpToPx(12)))
            .build()
    }
}
