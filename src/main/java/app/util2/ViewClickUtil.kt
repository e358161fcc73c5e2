package app.util2

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
fun View.singleClick(action: (view: View) -> Unit) {
    // action always receives this view, not a value from the chain.
    clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
        action(this)
    }
}

/**
 * Click listener that ignores clicks coming less than [interval] ms after the last one it let
 * through, so a double tap opens a page or sends a request once.
 */
fun View.setSingleClickListener(interval: Long = 500L, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(v)
        }
    }
}

object ViewClickUtil {

    @JvmStatic
    fun setSingleClickListener(view: View?, action: (view: View) -> Unit) {
        view?.setSingleClickListener(action = action)
    }
}
