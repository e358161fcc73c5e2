package app.core.common.base

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * A Handler that holds its owner weakly, so pending messages do not keep an activity, fragment
 * or service alive. Owners clear it with removeCallbacksAndMessages(null) when they are released.
 */
class WeakHandler<T : Any>(looper: Looper, owner: T) : Handler(looper) {

    private val ownerRef = WeakReference(owner)

    /** The owner, or null once it has been collected. */
    val owner: T?
        get() = ownerRef.get()
}
