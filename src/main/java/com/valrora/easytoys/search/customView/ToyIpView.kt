package com.valrora.easytoys.search.customView

import android.content.Context
import android.util.AttributeSet

/**
 * The IP filter panel of the toy search result and toy category pages. Its choices are given by those pages.
 */
class ToyIpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChoicePanelView(context, attrs, defStyleAttr)
