// Stand-in for PanelSwitchHelper (effective.android): switches the area under the content between nothing, the soft
// keyboard and one of the PanelViews, and reports each switch to the listeners added on its Builder. The panel
// container takes its height inside the vertical PanelSwitchLayout, so the content shrinks instead of scrolling;
// content-scroll measurers are accepted but not needed for that.
package com.effective.android.panel

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.effective.android.panel.interfaces.ContentScrollMeasurer
import com.effective.android.panel.interfaces.ContentScrollMeasurerBuilder
import com.effective.android.panel.interfaces.PanelHeightMeasurer
import com.effective.android.panel.interfaces.PanelHeightMeasurerBuilder
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.effective.android.panel.utils.PanelUtil
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.content.LinearContentContainer
import com.effective.android.panel.view.panel.PanelContainer
import com.effective.android.panel.view.panel.PanelView

class PanelSwitchHelper private constructor(builder: Builder, showKeyboard: Boolean) {
    private companion object {
        const val STATE_NONE = -1
        const val STATE_KEYBOARD = 0
    }

    private val layout: PanelSwitchLayout
    private val container: PanelContainer?
    private val editView: EditText?
    private val keyboardListeners = builder.keyboardListeners.toList()
    private val panelListeners = builder.panelListeners.toList()
    private val clickListeners = builder.clickListeners.toList()
    private val heightMeasurers = builder.heightMeasurers.toList()
    private var state = STATE_NONE

    init {
        val root = checkNotNull(builder.root) { "PanelSwitchHelper needs a window or root view" }
        layout = checkNotNull(find(root) { it is PanelSwitchLayout } as PanelSwitchLayout?) { "no PanelSwitchLayout in the view tree" }
        val content = find(layout) { it is LinearContentContainer } as LinearContentContainer?
        container = find(layout) { it is PanelContainer } as PanelContainer?
        editView = content?.let { c -> c.findViewById<View>(c.editViewId) as? EditText ?: find(c) { it is EditText } as EditText? }
        editView?.setOnClickListener { v -> clickListeners.forEach { it.onClickBefore(v) }; toKeyboardState() }
        editView?.setOnFocusChangeListener { v, hasFocus ->
            builder.focusListeners.forEach { it.onFocusChange(v, hasFocus) }
            if (hasFocus && state != STATE_KEYBOARD) toKeyboardState()
        }
        if (content != null && content.autoReset) bindReset(content.findViewById(content.resetAreaId) ?: content)
        container?.panels?.forEach { panel ->
            panel.visibility = View.GONE
            root.findViewById<View>(panel.getBindingTriggerViewId())?.setOnClickListener { v ->
                clickListeners.forEach { it.onClickBefore(v) }
                if (state == panel.getBindingTriggerViewId() && panel.isTriggerViewCanToggle()) toKeyboardState()
                else toPanelState(panel.getBindingTriggerViewId())
            }
        }
        container?.visibility = View.GONE
        if (showKeyboard) toKeyboardState()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindReset(area: View) = area.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP && state != STATE_NONE) resetState()
        false
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    fun isPanelState() = state != STATE_NONE && state != STATE_KEYBOARD
    fun isKeyboardState() = state == STATE_KEYBOARD
    fun isResetState() = state == STATE_NONE

    /**
     * State changes only through calls on this helper. If the keyboard is closed any other way,
     * the state stays keyboard, whereas the library notices the change itself.
     */
    fun toKeyboardState() {
        if (state == STATE_KEYBOARD) return
        hidePanels()
        state = STATE_KEYBOARD
        editView?.let { PanelUtil.showKeyboard(it.context, it) }
        // Reports the height stored through PanelUtil, which is 260dp until it is set, rather than
        // a measured keyboard height.
        keyboardListeners.forEach { it.onKeyboardChange(true, PanelUtil.getKeyBoardHeight(layout.context)) }
        panelListeners.forEach { it.onKeyboard() }
    }

    fun toPanelState(triggerViewId: Int) {
        val panel = container?.panels?.firstOrNull { it.getBindingTriggerViewId() == triggerViewId } ?: return
        if (state == triggerViewId) return
        leaveKeyboard()
        val keyboardHeight = PanelUtil.getKeyBoardHeight(layout.context)
        val measurer = heightMeasurers.firstOrNull { it.getPanelTriggerId() == triggerViewId }
        val height = if (measurer == null || measurer.synchronizeKeyboardHeight()) keyboardHeight else measurer.getTargetPanelDefaultHeight()
        val container = container!!
        val oldHeight = container.layoutParams?.height ?: 0
        container.layoutParams = container.layoutParams.apply { this.height = height }
        container.panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        container.visibility = View.VISIBLE
        state = triggerViewId
        panelListeners.forEach { it.onPanel(panel) }
        // Portrait is always passed as true here whatever the screen orientation, and the current
        // width is passed as both the old and the new width.
        if (oldHeight != height) panelListeners.forEach {
            it.onPanelSizeChange(panel, true, container.width, oldHeight, container.width, height)
        }
    }

    fun resetState() {
        if (state == STATE_NONE) return
        hidePanels()
        leaveKeyboard()
        state = STATE_NONE
        panelListeners.forEach { it.onNone() }
    }

    /** For onBackPressed: closes an open keyboard or panel and returns true, else false. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (state == STATE_NONE) return false
        resetState()
        return true
    }

    private fun hidePanels() {
        container?.panels?.forEach { it.visibility = View.GONE }
        container?.visibility = View.GONE
    }

    private fun leaveKeyboard() {
        if (state != STATE_KEYBOARD) return
        editView?.let { PanelUtil.hideKeyboard(it.context, it) }
        state = STATE_NONE
        keyboardListeners.forEach { it.onKeyboardChange(false, 0) }
    }

    /**
     * The window argument is dropped here. The library watches the window to notice the keyboard
     * and measure its height, and this stub does neither.
     */
    class Builder(window: Window?, internal val root: View?) {
        constructor(activity: Activity) : this(activity.window, activity.window.decorView)
        constructor(fragment: Fragment) : this(fragment.activity?.window, fragment.view)
        constructor(dialogFragment: DialogFragment) : this(dialogFragment.dialog?.window, dialogFragment.view)

        internal val keyboardListeners = ArrayList<OnKeyboardStateListener>()
        internal val panelListeners = ArrayList<OnPanelChangeListener>()
        internal val clickListeners = ArrayList<OnViewClickListener>()
        internal val focusListeners = ArrayList<OnEditFocusChangeListener>()
        internal val heightMeasurers = ArrayList<PanelHeightMeasurer>()
        internal val scrollMeasurers = ArrayList<ContentScrollMeasurer>()

        fun addKeyboardStateListener(function: OnKeyboardStateListenerBuilder.() -> Unit) = apply {
            keyboardListeners.add(OnKeyboardStateListenerBuilder().also(function))
        }

        fun addPanelChangeListener(function: OnPanelChangeListenerBuilder.() -> Unit) = apply {
            panelListeners.add(OnPanelChangeListenerBuilder().also(function))
        }

        fun addViewClickListener(function: OnViewClickListenerBuilder.() -> Unit) = apply {
            clickListeners.add(OnViewClickListenerBuilder().also(function))
        }

        fun addEditTextFocusChangeListener(function: OnEditFocusChangeListenerBuilder.() -> Unit) = apply {
            focusListeners.add(OnEditFocusChangeListenerBuilder().also(function))
        }

        fun addPanelHeightMeasurer(function: PanelHeightMeasurerBuilder.() -> Unit) = apply {
            heightMeasurers.add(PanelHeightMeasurerBuilder().also(function))
        }

        fun addContentScrollMeasurer(function: ContentScrollMeasurerBuilder.() -> Unit) = apply {
            scrollMeasurers.add(ContentScrollMeasurerBuilder().also(function))
        }

        @JvmOverloads
        fun build(showKeyboard: Boolean = false) = PanelSwitchHelper(this, showKeyboard)
    }
}
