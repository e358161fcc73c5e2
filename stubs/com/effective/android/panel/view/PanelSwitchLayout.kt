// Stand-in for PanelSwitchHelper view.PanelSwitchLayout: the vertical layout holding the content container and the
// panel container; PanelSwitchHelper drives it.
package com.effective.android.panel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PanelSwitchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
