package com.valrora.easytoys.im.ui.listener

/**
 * 成员选择数量变化的监听
 */
interface SelectionListener {
    fun onSelectionChanged(count: Int)
}
