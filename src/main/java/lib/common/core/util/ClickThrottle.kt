package lib.common.core.util

import android.os.SystemClock

/** Runs an action only if at least [intervalMs] passed since the last one it ran. */
class ClickThrottle(private val intervalMs: Long = 500L) {

    private var lastRun = 0L

    fun throttle(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastRun != 0L && now - lastRun < intervalMs) {
            return
        }
        lastRun = now
        action()
    }
}
