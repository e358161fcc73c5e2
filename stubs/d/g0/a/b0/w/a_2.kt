// Stand-in for an obfuscated RecyclerView gesture helper (d.g0.a.b0.w.a_2): a GestureDetector whose long press reports
// whether it was handled, so a touch listener can claim the rest of the gesture.
package d.g0.a.b0.w

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class a_2(context: Context, private val listener: a_3) {

    /**
     * Callbacks of a gesture; [a] runs with each scroll step before [onScroll], [b] is the long press and returns
     * whether it was handled.
     */
    open class a_3 {
        open fun a(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean = false
        open fun onDown(e: MotionEvent?): Boolean = false
        open fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean = false
        open fun onShowPress(e: MotionEvent?) {}
        open fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean = false
        open fun onSingleTapUp(e: MotionEvent?): Boolean = false
        open fun b(e: MotionEvent?): Boolean = false
        open fun onLongPress(e: MotionEvent?) {}
    }

    private var longPressHandled = false

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            longPressHandled = false
            return listener.onDown(e)
        }

        override fun onShowPress(e: MotionEvent) = listener.onShowPress(e)

        override fun onSingleTapUp(e: MotionEvent): Boolean = listener.onSingleTapUp(e)

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val handled = listener.a(e1, e2, distanceX, distanceY)
            return listener.onScroll(e1, e2, distanceX, distanceY) || handled
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
            listener.onFling(e1, e2, velocityX, velocityY)

        override fun onLongPress(e: MotionEvent) {
            longPressHandled = listener.b(e)
            listener.onLongPress(e)
        }
    })

    /**
     * Feeds a touch event; true when the event completed a handled tap, or a handled long press is in progress.
     */
    fun b(e: MotionEvent): Boolean {
        val handled = detector.onTouchEvent(e)
        return handled || longPressHandled
    }
}
