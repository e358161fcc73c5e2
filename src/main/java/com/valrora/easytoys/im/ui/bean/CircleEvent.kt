package com.valrora.easytoys.im.ui.bean

/**
 * Posted on "key_circle" when the circle [circleId] was edited: [event] 100 icon, 101 name,
 * 102 cover, 103 description, 104 announcement; [data] is the new value.
 */
data class CircleEvent(val circleId: Long, val event: Int, val data: Any?)
