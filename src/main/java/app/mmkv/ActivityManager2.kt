/*
 * Follows activity lifecycle callbacks to keep three things: weak references to created activities
 * in creation order, the last resumed activity, and a count of started activities. The top
 * activity is the newest live entry in the list, the current one is the last resumed, and
 * foreground means at least one activity is started. Because only weak references are held, the
 * tracker never keeps a destroyed activity alive.
 */
package app.mmkv

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Tracks the app's activities; the Application registers it with
 * registerActivityLifecycleCallbacks(ActivityManager2.instance).
 */
class ActivityManager2 private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val instance: ActivityManager2 = ActivityManager2()

        @JvmStatic
        fun getInstance(): ActivityManager2 = instance
    }

    private val activities = ArrayList<WeakReference<Activity>>()
    private var currentActivityRef = WeakReference<Activity>(null)
    private var startedCount = 0

    /**
     * The activity last resumed.
     */
    fun getCurrentActivityRef(): WeakReference<Activity> = currentActivityRef

    /**
     * The activity last created and not yet destroyed.
     */
    fun getTopActivityRef(): WeakReference<Activity> {
        synchronized(activities) {
            // Collected entries are pruned before the last one is picked, so an empty or fully
            // collected list yields an empty reference.
            activities.removeAll { it.get() == null }
            return activities.lastOrNull() ?: WeakReference<Activity>(null)
        }
    }

    fun isForeground(): Boolean = startedCount > 0

    fun finishCurrentActivity() {
        getTopActivityRef().get()?.finish()
    }

    fun exitApp() {
        val all = synchronized(activities) { activities.mapNotNull { it.get() } }
        // Finishes newest first, working on a snapshot copied under the lock, so destruction
        // callbacks can change the list while the loop runs.
        all.asReversed().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(WeakReference(activity)) }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.removeAll { it.get() == null || it.get() === activity } }
        // Clearing here keeps getCurrentActivityRef from returning a destroyed activity.
        if (currentActivityRef.get() === activity) {
            currentActivityRef = WeakReference<Activity>(null)
        }
    }
}
