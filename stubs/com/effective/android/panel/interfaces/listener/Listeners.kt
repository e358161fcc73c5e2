// Stand-in for PanelSwitchHelper interfaces.listener: keyboard, panel, click and focus callbacks and their DSL builders.
package com.effective.android.panel.interfaces.listener

import android.view.View
import com.effective.android.panel.view.panel.IPanelView

interface OnKeyboardStateListener {
    fun onKeyboardChange(visible: Boolean, height: Int)
}

class OnKeyboardStateListenerBuilder : OnKeyboardStateListener {
    private var onChange: ((Boolean, Int) -> Unit)? = null
    override fun onKeyboardChange(visible: Boolean, height: Int) { onChange?.invoke(visible, height) }
    fun onKeyboardChange(onKeyboardChange: (visible: Boolean, height: Int) -> Unit) { onChange = onKeyboardChange }
}

interface OnPanelChangeListener {
    fun onKeyboard()
    fun onNone()
    fun onPanel(panel: IPanelView?)
    fun onPanelSizeChange(panel: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int)
}

class OnPanelChangeListenerBuilder : OnPanelChangeListener {
    private var keyboard: (() -> Unit)? = null
    private var none: (() -> Unit)? = null
    private var panel: ((IPanelView?) -> Unit)? = null
    private var sizeChange: ((IPanelView?, Boolean, Int, Int, Int, Int) -> Unit)? = null

    override fun onKeyboard() { keyboard?.invoke() }
    override fun onNone() { none?.invoke() }
    override fun onPanel(panel: IPanelView?) { this.panel?.invoke(panel) }
    override fun onPanelSizeChange(panel: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) {
        sizeChange?.invoke(panel, portrait, oldWidth, oldHeight, width, height)
    }

    fun onKeyboard(onKeyboard: () -> Unit) { keyboard = onKeyboard }
    fun onNone(onNone: () -> Unit) { none = onNone }
    fun onPanel(onPanel: (panel: IPanelView?) -> Unit) { panel = onPanel }
    fun onPanelSizeChange(onPanelSizeChange: (IPanelView?, Boolean, Int, Int, Int, Int) -> Unit) { sizeChange = onPanelSizeChange }
}

interface OnViewClickListener {
    fun onClickBefore(view: View?)
}

class OnViewClickListenerBuilder : OnViewClickListener {
    private var before: ((View?) -> Unit)? = null
    override fun onClickBefore(view: View?) { before?.invoke(view) }
    fun onClickBefore(onClickBefore: (view: View?) -> Unit) { before = onClickBefore }
}

interface OnEditFocusChangeListener {
    fun onFocusChange(view: View?, hasFocus: Boolean)
}

class OnEditFocusChangeListenerBuilder : OnEditFocusChangeListener {
    private var change: ((View?, Boolean) -> Unit)? = null
    override fun onFocusChange(view: View?, hasFocus: Boolean) { change?.invoke(view, hasFocus) }
    fun onFocusChange(onFocusChange: (view: View?, hasFocus: Boolean) -> Unit) { change = onFocusChange }
}
