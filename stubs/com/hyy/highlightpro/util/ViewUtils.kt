// Stand-in for HighlightPro util.ViewUtils: dp conversion used for tip offsets.
package com.hyy.highlightpro.util

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
