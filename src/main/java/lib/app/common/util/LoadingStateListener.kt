/*
 * A single callback with no arguments; the implementer decides how the loading screen closes.
 */
package lib.app.common.util

/**
 * 加载状态回调：加载结束、需要关闭加载界面时调用
 */
interface LoadingStateListener {
    fun onLoadingDismiss()
}
