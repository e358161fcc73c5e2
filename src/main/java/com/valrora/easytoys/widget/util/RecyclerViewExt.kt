/*
 * Adds touch helpers for views and RecyclerView. dispatchChildClick shifts an event point into
 * this view's coordinates and runs an action when the point lands inside a given child.
 * setItemClickListeners builds an a_2 object whose a_2.a_3 callback sets and clears the pressed
 * state of the child under the touch. That callback passes tap-up and b events to the click and
 * long-click listeners, and an item touch listener feeds each intercept check to a_2's b.
 */
package com.valrora.easytoys.widget.util

import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import d.g0.a.b0.w.a_2

/**
 * The child's bounds are in its own parent's coordinates, so the test lines up only when that
 * parent is this view; a childId that is not found does nothing.
 */
fun View.dispatchChildClick(childId: Int, eventX: Float, eventY: Float, clickAction: () -> Unit) {
    val targetX = eventX - left
    val targetY = eventY - top

    // 查找目标子视图
    val targetChild = findViewById<View>(childId)

    // 判断特定视图是否被点击
    if (targetChild != null) {
        val targetRect = android.graphics.Rect(
                targetChild.left, targetChild.top, targetChild.right, targetChild.bottom
        )


        // Example: eventX 150 with left 100 gives targetX 50, which falls inside a child spanning
        // left 40 to right 80. A targetX of 80 would not match, since Rect.contains excludes the
        // right and bottom edges.
        val intersects = targetRect.contains(targetX.toInt(), targetY.toInt())
        Log.d("OnChildViewClick", "onChildViewClick: -->" + intersects)
        if (intersects) {
            clickAction()
        }
    }
}

/**
 * Either listener may be null; a null listener or a null result counts as not handled (false).
 */
fun RecyclerView.setItemClickListeners(itemClickListener: ((e: MotionEvent, view: View, position: Int) -> Boolean?)?, itemLongClickListener: ((e: MotionEvent, view: View, position: Int) -> Boolean?)?) {
    val recyclerView = this
    val gestureDetector =
        a_2(recyclerView.context, object : a_2.a_3() {
            override fun a(
                e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float
            ): Boolean {
                // Uses the first event, so the pressed state is cleared on the child where the
                // gesture began, not where it is now.
                if (e1 != null) {
                    recyclerView.findChildViewUnder(e1.x, e1.y)
                            ?.setPressed(false)
                }
                return false
            }
            override fun onDown(e: MotionEvent?): Boolean {
                if (e != null) {
                    recyclerView.findChildViewUnder(e.x, e.y)
                            ?.setPressed(true)
                }
                return false
            }
            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float
            ): Boolean {
                if (e1 != null) {
                    recyclerView.findChildViewUnder(e1.x, e1.y)
                            ?.setPressed(false)
                }
                return false
            }
            override fun onShowPress(e: MotionEvent?) {
                if (e != null) {
                    recyclerView.findChildViewUnder(e.x, e.y)?.isPressed = true
                }
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                return false
            }
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                if (e == null) return false
                // Clearing the pressed state before the listener runs ends the highlight set in
                // onDown or onShowPress.
                val childView = recyclerView.findChildViewUnder(e.x, e.y)?.apply { isPressed =
                    false }
                return if (childView != null) {
                    // The position may be RecyclerView.NO_POSITION (-1) if the child has no
                    // adapter position yet.
                    itemClickListener?.invoke(e, childView, recyclerView.getChildAdapterPosition(childView))
                            ?: false
                } else {
                    false
                }

            }
            override fun b(e: MotionEvent?): Boolean {
                if (e == null) return false
                val childView = recyclerView.findChildViewUnder(e.x, e.y)?.apply { isPressed =
                    false }
                return if (childView != null) {
                    itemLongClickListener?.invoke(e, childView, recyclerView.getChildAdapterPosition(childView))
                            ?: false
                } else {
                    false
                }

            }
            override fun onLongPress(e: MotionEvent?) {
            }
        })

    recyclerView.isLongClickable = true
    recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Returning true here makes RecyclerView send the rest of the gesture to onTouchEvent,
            // which is empty, instead of to the children.
            return gestureDetector.b(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }
    })
}
