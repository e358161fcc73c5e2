package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The follow button on a tag's content page.
 */
class FollowTopicStatusViewTwo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FollowTopicStatusView(context, attrs, defStyleAttr)
