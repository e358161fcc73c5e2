// Stand-in for PanelSwitchHelper view.panel (IPanelView, PanelContainer, PanelView): panels shown in place of the
// keyboard. PanelView reads app:panel_layout (its content), app:panel_trigger (the view that opens it) and
// app:panel_toggle from XML.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.effective.android.panel.utils.PanelUtil

interface IPanelView {
    fun getBindingTriggerViewId(): Int
    fun isTriggerViewCanToggle(): Boolean
    fun isShowing(): Boolean
}

class PanelContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal val panels: List<PanelView>
        get() = (0 until childCount).mapNotNull { getChildAt(it) as? PanelView }
}

class PanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), IPanelView {
    private val layoutRes = PanelUtil.attrRes(attrs, "panel_layout")
    private var triggerViewId = PanelUtil.attrRes(attrs, "panel_trigger")
    private val toggle = PanelUtil.attrBool(attrs, "panel_toggle", true)

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (layoutRes != View.NO_ID && childCount == 0) LayoutInflater.from(context).inflate(layoutRes, this, true)
    }

    override fun getBindingTriggerViewId() = triggerViewId
    fun setTriggerViewId(id: Int) { triggerViewId = id }
    override fun isTriggerViewCanToggle() = toggle
    override fun isShowing() = isShown
}
