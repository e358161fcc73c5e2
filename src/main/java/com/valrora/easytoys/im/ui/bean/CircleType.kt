package com.valrora.easytoys.im.ui.bean

/**
 * Which list a circle or small circle is shown in; also the item view type of the list adapters.
 */
enum class CircleType(val type: Int) {
    MY_CIRCLE(1),
    CIRCLE(2),
    SMALL_CIRCLE(3),
    MY_SMALL_CIRCLE(4)
}
