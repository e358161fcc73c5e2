package com.valrora.easytoys.im.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper

/**
 * The chat's message list: a touch on it closes the keyboard or the open panel of
 * [panelSwitchHelper].
 */
class AutoHidePanelRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var panelSwitchHelper: PanelSwitchHelper? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_DOWN) {
            panelSwitchHelper?.let { if (!it.isResetState()) it.resetState() }
        }
        return super.onTouchEvent(e)
    }
}
