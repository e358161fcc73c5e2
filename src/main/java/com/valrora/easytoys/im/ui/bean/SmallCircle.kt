package com.valrora.easytoys.im.ui.bean

/**
 * A small circle: a group chat ([huanxinGroupId]) inside a circle. [type] is set by the list that
 * shows it ([CircleType]).
 */
data class SmallCircle(
    val huanxinGroupId: String? = null,
    val name: String? = null,
    val icon: String? = null,
    var personCount: Int? = null,
    var inCrowd: Boolean? = null,
    var inFull: Boolean? = null,
    var type: Int = 0
)
