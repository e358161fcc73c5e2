package com.valrora.easytoys.search.customView

import android.content.Context
import android.util.AttributeSet

/**
 * The category filter panel of the toy search result and toy category pages. Its choices are given by those pages.
 */
class ToyCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChoicePanelView(context, attrs, defStyleAttr)
