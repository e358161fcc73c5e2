/*
 * Dialog fragment base that adds a swipe-to-dismiss gesture through a SwipeBackFragmentHelper
 * bound to itself. Subclasses call setupSwipeBack to configure the helper's layout.
 * finishFragment, required by SwipeBackFragmentHost, closes the dialog with
 * dismissAllowingStateLoss.
 */
package com.xiaomi.common.widget

import android.app.Activity
import swipeback.SwipeBackFragmentHelper
import swipeback.SwipeBackFragmentHost
import com.xiaomi.common.widget.swipeback.SwipeBackLayout
import com.zyyoona7.cozydfrag.base.BaseDialogFragment

open class CommonSwipeBackDialogFragment : BaseDialogFragment(), SwipeBackFragmentHost {

    /**
     * Created lazily on first access, so the helper is built only when swipe code first needs it.
     */
    protected open val mHelper: SwipeBackFragmentHelper by lazy {
        SwipeBackFragmentHelper(
            this
        )
    }

    open fun getSwipeBackLayout(): SwipeBackLayout? = mHelper.getSwipeBackLayout()

    /**
     * Each step does nothing while getSwipeBackLayout returns null, and subclasses can change the
     * result through isSwipeEnabled.
     */
    protected open fun setupSwipeBack() {
        setSwipeEnabled(isSwipeEnabled())
        applyDirectionMode()
        getSwipeBackLayout()?.setMaskAlpha(0)
    }

    open fun isSwipeEnabled(): Boolean = true

    open fun setSwipeEnabled(enable: Boolean) {
        getSwipeBackLayout()?.setEnableGesture(enable)
    }

    private fun applyDirectionMode() {
        getSwipeBackLayout()?.setDirectionMode(4)
    }

    override fun finishFragment() {
        dismissAllowingStateLoss()
    }

    fun getHostActivity(): Activity = mActivity
}
