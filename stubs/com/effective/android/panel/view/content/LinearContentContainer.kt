// Stand-in for PanelSwitchHelper view.content.LinearContentContainer: the content above the panels; XML attribute
// app:edit_view names its input box and app:auto_reset_area the area whose touch closes keyboard and panels.
package com.effective.android.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.effective.android.panel.utils.PanelUtil

class LinearContentContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    internal val editViewId = PanelUtil.attrRes(attrs, "edit_view")
    internal val resetAreaId = PanelUtil.attrRes(attrs, "auto_reset_area")
    internal val autoReset = PanelUtil.attrBool(attrs, "auto_reset_enable", true)
}
