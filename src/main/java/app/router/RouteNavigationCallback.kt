/*
 * Logs each ARouter navigation step (found, lost, arrival, interrupt) with the postcard's path; a
 * null postcard logs its path as null.
 */
package app.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import app.log.Logger

/**
 * ARouter 跳转回调：记录跳转结果，找不到路由或被拦截时打日志
 */
class RouteNavigationCallback : NavigationCallback {

    override fun onFound(postcard: Postcard?) {
        Logger.log("route found: ${postcard?.path}")
    }

    override fun onLost(postcard: Postcard?) {
        // This only logs, and it opens no fallback page.
        Logger.log("route lost: ${postcard?.path}")
    }

    override fun onArrival(postcard: Postcard?) {
        Logger.log("route arrival: ${postcard?.path}")
    }

    override fun onInterrupt(postcard: Postcard?) {
        Logger.log("route interrupt: ${postcard?.path}")
    }
}
