/*
 * Intercepting every event sends all touches to this listener's empty onTouchEvent, so neither the
 * list nor its items respond.
 */
package com.valrora.easytoys.mine.activity

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 中奖跑马灯只随动画滚动：拦下列表上的所有触摸，手指拖不动也点不到条目
 */
class MarqueeItemTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
}
