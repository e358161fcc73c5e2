package com.valrora.easytoys.search.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The letter index bar beside the toy category and IP lists. Its pages fill and listen to it.
 */
class WaveSideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
