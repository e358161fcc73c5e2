package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The like count in the bottom bar of a post page; a tap likes the post or takes the like back.
 */
class VerticalLikeStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalLikeSmallStatusView(context, attrs, defStyleAttr)
