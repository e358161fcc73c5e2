/*
 * Combines the fragment's resumed, hidden and user-visible-hint flags, and the same flags of its
 * parent, into one visible boolean. Only a change in that boolean triggers callbacks. The host
 * forwards its lifecycle calls here, and the hidden flag is saved so that a recreated fragment is
 * hidden again in onCreate.
 */
package app.core.common.base.visible

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Tracks whether [fragment] is visible to the user and calls [VisibleAware.onLazyInit] the first time it is,
 * [VisibleAware.onVisible] every time it becomes so. The fragment forwards its lifecycle calls here.
 */
class VisibleDelegate(private val fragment: Fragment) {

    /**
     * The cast fails at construction if the fragment does not implement VisibleAware.
     */
    private val aware = fragment as VisibleAware
    private var visible = false
    private var lazyInitDone = false
    private var savedState: Bundle? = null

    fun isFragmentVisible(): Boolean = visible

    fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_HIDDEN, false)) {
            fragment.parentFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
        }
    }

    fun onActivityCreated(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
    }

    fun onResume() = update()

    fun onPause() = setVisible(false)

    fun onHiddenChanged(hidden: Boolean) = update()

    @Suppress("DEPRECATION")
    fun setUserVisibleHint(isVisibleToUser: Boolean) = update()

    fun onDestroyView() {
        visible = false
        // Resetting lazyInitDone means a recreated view gets onLazyInit again.
        lazyInitDone = false
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_HIDDEN, fragment.isHidden)
    }

    @Suppress("DEPRECATION")
    private fun update() {
        val parent = fragment.parentFragment
        val parentVisible = parent == null || (parent.isResumed && !parent.isHidden && parent.userVisibleHint)
        // A nested fragment counts as visible only while its parent does; for example, a resumed
        // child of a hidden parent stays not visible.
        setVisible(fragment.isResumed && !fragment.isHidden && fragment.userVisibleHint && parentVisible)
    }

    private fun setVisible(newVisible: Boolean) {
        // Repeated calls with the same value do nothing, so onVisible fires once per change from
        // not visible to visible.
        if (visible == newVisible) {
            return
        }
        visible = newVisible
        if (!newVisible) {
            return
        }
        if (!lazyInitDone) {
            lazyInitDone = true
            // savedState is the bundle last passed to onCreate or onActivityCreated.
            aware.onLazyInit(savedState)
        }
        aware.onVisible()
    }

    private companion object {
        const val KEY_HIDDEN = "visible_delegate_hidden"
    }
}
