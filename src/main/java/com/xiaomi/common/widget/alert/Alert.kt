package com.xiaomi.common.widget.alert

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The in-app alert banner laid over the top of a screen; its size helpers (dimensions, cutout inset) are the
 * extensions in app.widget.alert.ext.
 */
open class Alert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
