package com.valrora.easytoys.im.ui.bean

/**
 * A circle's settings as its manager sees them.
 */
data class CircleInfo(val personCount: Int = 0)
