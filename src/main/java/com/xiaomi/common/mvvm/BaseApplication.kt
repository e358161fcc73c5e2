/*
 * Sets up the process-wide app object and every static way of reaching it. Each companion
 * accessor, whatever its name, returns the one object stored in onCreate, so none of them may be
 * used before onCreate has run (a lateinit read throws until then). onCreate plants a debug
 * logger, has the storage holder log its root directory, registers the activity tracker and the
 * image loader, and installs the default pull-to-refresh header. Third-party SDK setup runs here
 * only when the stored first-open flag says the privacy policy was already accepted.
 */
package com.xiaomi.common.mvvm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.Configuration
import app.init.initImageLoader
import app.init.initSdk
import app.mmkv.ActivityManager2
import app.mmkv.getValue
import app.store.MmkvHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrora.easytoys.widget.CoolHeaderView
import timber.log.Timber

/**
 * 应用入口：保存全局实例，初始化进程启动时就要用到的组件（存储、日志、页面栈、图片加载、下拉刷新头）。
 * 隐私政策同意之前不初始化三方 SDK；同意过的再次启动在这里直接初始化。
 * 同时作为全局 AppViewModel 的 ViewModelStoreOwner。
 */
open class BaseApplication : Application(), ViewModelStoreOwner, Configuration.Provider {

    companion object {

        /**
         * 是否首次打开（未同意隐私政策），同意后置为 false
         */
        const val KEY_APP_FIRST_OPEN = MmkvHolder.APP_FIRST_OPEN

        @get:JvmName("instanceField")
        lateinit var instance: BaseApplication

        @get:JvmName("contextField")
        lateinit var context: BaseApplication

        @get:JvmName("appContextField")
        lateinit var appContext: BaseApplication

        /**
         * Unlike the other properties, this getter compiles to getINSTANCE(), which clashes with
         * no function, so it needs no JvmName.
         */
        val INSTANCE: BaseApplication
            get() = instance

        @get:JvmName("applicationField")
        val application: BaseApplication
            get() = instance

        @get:JvmName("appField")
        val app: BaseApplication
            get() = instance

        @JvmStatic
        fun getInstance(): BaseApplication = instance

        @JvmStatic
        fun instance(): BaseApplication = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun context(): Context = instance

        @JvmStatic
        fun getAppContext(): Context = instance

        @JvmStatic
        fun getApplication(): BaseApplication = instance

        @JvmStatic
        fun getApp(): BaseApplication = instance

        /**
         * 用户是否已经同意过隐私政策
         */
        @JvmStatic
        fun isPolicyAgreed(): Boolean {
            // The flag defaults to true, so a fresh install with no stored value counts as not yet
            // agreed; the result is the flag negated.
            return !MmkvHolder.obtainCommonInstance().getValue(KEY_APP_FIRST_OPEN, true)
        }
    }

    /**
     * View models kept in this store are tied to the process, not to any activity, so they survive
     * activity recreation.
     */
    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Stored first, so anything later in onCreate that reaches the app through the companion
        // (or through Utils.getApp) finds it set.
        instance = this
        context = this
        appContext = this
        // 日志
        Timber.plant(Timber.DebugTree())
        // 存储
        MmkvHolder.logRootDir()
        // 页面栈
        registerActivityLifecycleCallbacks(ActivityManager2.getInstance())
        // 图片加载
        initImageLoader()
        // 下拉刷新头（没有头的 SmartRefreshLayout 下拉后一直停在刷新中）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CoolHeaderView(context) }
        // 已同意隐私政策的再次启动，直接初始化三方 SDK
        if (isPolicyAgreed()) {
            initSdk("application")
        }
    }

    /**
     * WorkManager 按需初始化（没有清单合并，默认的 InitializationProvider 不会注册）
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder().build()
    }
}
