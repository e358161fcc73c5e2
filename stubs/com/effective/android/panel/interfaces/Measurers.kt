// Stand-in for PanelSwitchHelper interfaces (PanelHeightMeasurer, ContentScrollMeasurer and their DSL builders).
package com.effective.android.panel.interfaces

interface PanelHeightMeasurer {
    fun getPanelTriggerId(): Int
    fun getTargetPanelDefaultHeight(): Int
    /** True: the panel takes the keyboard's height instead of its default height. */
    fun synchronizeKeyboardHeight(): Boolean
}

class PanelHeightMeasurerBuilder : PanelHeightMeasurer {
    private var triggerId: (() -> Int)? = null
    private var defaultHeight: (() -> Int)? = null
    private var synchronize: (() -> Boolean)? = null

    override fun getPanelTriggerId() = triggerId?.invoke() ?: -1
    override fun getTargetPanelDefaultHeight() = defaultHeight?.invoke() ?: 0
    override fun synchronizeKeyboardHeight() = synchronize?.invoke() ?: true

    fun getPanelTriggerId(function: () -> Int) { triggerId = function }
    fun getTargetPanelDefaultHeight(function: () -> Int) { defaultHeight = function }
    fun synchronizeKeyboardHeight(function: () -> Boolean) { synchronize = function }
}

interface ContentScrollMeasurer {
    fun getScrollDistance(defaultDistance: Int): Int
    fun getScrollViewId(): Int
}

class ContentScrollMeasurerBuilder : ContentScrollMeasurer {
    private var distance: ((Int) -> Int)? = null
    private var viewId: (() -> Int)? = null

    override fun getScrollDistance(defaultDistance: Int) = distance?.invoke(defaultDistance) ?: defaultDistance
    override fun getScrollViewId() = viewId?.invoke() ?: -1

    fun getScrollDistance(function: (defaultDistance: Int) -> Int) { distance = function }
    fun getScrollViewId(function: () -> Int) { viewId = function }
}
