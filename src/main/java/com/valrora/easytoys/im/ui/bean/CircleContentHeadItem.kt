package com.valrora.easytoys.im.ui.bean

/**
 * The head of a circle's list: the current sort type and whether the sort arrow points down.
 */
data class CircleContentHeadItem(val sortType: Int, val arrowDown: Boolean) : CircleContentBaseItem
