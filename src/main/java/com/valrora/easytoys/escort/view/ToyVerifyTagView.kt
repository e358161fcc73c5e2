package com.valrora.easytoys.escort.view

import android.content.Context
import android.util.AttributeSet
import com.valrora.easytoys.search.customView.ChoicePanelView

/**
 * The tag filter panel of the toy fix review list: the brands, then the picked brand's series, then the picked
 * series' sub-series, as its page gives them.
 */
class ToyVerifyTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChoicePanelView(context, attrs, defStyleAttr)
