package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The follow button on a post of the follow feed; behaves as [FollowStatusView].
 */
class FollowHomeStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FollowStatusView(context, attrs, defStyleAttr)
