package com.valrora.easytoys.im.ui.bean

/**
 * Posted on "key_join_circle" after the user joined the circle [circleId].
 */
data class JoinCircleEvent(val circleId: Long)
