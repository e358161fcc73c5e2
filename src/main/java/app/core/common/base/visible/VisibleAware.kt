package app.core.common.base.visible

import android.os.Bundle

/**
 * A fragment that reports when it really becomes visible to the user (resumed, not hidden, user-visible hint set),
 * through a [VisibleDelegate] it forwards its lifecycle calls to.
 */
interface VisibleAware {

    val isLazyLoadEnabled: Boolean

    fun getVisibleDelegate(): VisibleDelegate

    /** Called once, the first time the fragment becomes visible. */
    fun onLazyInit(savedInstanceState: Bundle?)

    /** Called each time the fragment becomes visible. */
    fun onVisible()

    fun onAnimationEnd()
}
