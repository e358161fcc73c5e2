/*
 * Starts the third-party SDKs the app depends on and gates user actions behind login and an
 * optional exam check. initSdk starts customer service, image loading, crash reporting, chat,
 * sharing and event tracking in a fixed order, taking its context from the application singleton
 * and its config from AppState. runAfterAnswerCheck reads a named switch from the
 * application-scoped AppViewModel, which is built on first use. It then runs the callback, opens
 * login, or shows a question dialog on the current activity.
 */
package app.init

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.AppState
import app.category.edit.UserSession
import app.chat.ChatClient
import app.device.info.DeviceProperties
import app.eventtrack.EventTrack
import app.image.ImageLoaderHelper
import app.log.Logger
import app.mmkv.ActivityManager2
import app.mmkv.AppSettings
import app.router.AppRouter
import app.share.ShareManager
import app.util.isAvailable
import app.util2.SystemUtils
import app.util2.ToastUtils
import com.qiyukf.nimlib.sdk.util.NIMUtil
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.bugly.crashreport.CrashReport
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.widget.QuestionDialogFragment
import com.valrora.easytoys.appViewModel.AppViewModel

/**
 * Scoped to the application instance, so every call in this file shares one AppViewModel and its
 * switch map.
 */
private val appViewModelLazy by lazy {
    ViewModelProvider(
        BaseApplication.getInstance(),
        ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance())
    ).get(AppViewModel::class.java)
}
private val appViewModel: AppViewModel get() = appViewModelLazy

fun initCrashReport() {
    val context = BaseApplication.getInstance()
    val processName = SystemUtils.getCurrentProcessName(context)
    val strategy = CrashReport.UserStrategy(context)
    // Crash reports upload only from the main process, which is true when the process name equals
    // the package name or cannot be read.
    strategy.setUploadProcess(processName == null || processName == context.packageName)
    if (isAvailable()) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID_1", false, strategy)
    } else {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID_2", false, strategy)
    }
}

fun initSdk(fromPage: String = "app") {
    val c = BaseApplication.getInstance()
    Logger.log("init SDK,from $fromPage,process = ${NIMUtil.getProcessName(c)}")
    //在线客服
    Unicorn.initSdk()
    //图片加载
    initImageLoader()
    //bugly
    initCrashReport()
    //im
    ChatClient.ChatUtils.init()
    ShareManager.instance.init()
    //埋点
    EventTrack.getInstance().init(c, AppState.H5Config.getAppKey(), "", false)
    //公共参数
    EventTrack.getInstance().setCommonProperties(DeviceProperties.createPublicProperties())
}

fun initImageLoader() {
    val c = BaseApplication.getInstance()
    ImageLoaderHelper.init(
        c, ImageLoaderHelper.Builder().setDebug(!AppState.H5Config.isRelease()).build()
    )
}

/**拦截器  校验权限 通通在这处理掉
 * //在这判定校验
 */
fun runAfterAnswerCheck(switchName: String, answerAfter: () -> Unit) {
    if (AppSettings.getInstance().isLoggedIn().not()) {
        AppRouter.openLogin()
        return
    }
    // A missing map, a missing key or a null value all count as off, so the callback runs.
    val switch = appViewModel.getSwitchMap().value?.get(switchName) ?: false
    //开启了考试
    if (switch) {
        if (UserSession.getInstance().isExamPassed()) {
            answerAfter()
        } else {
            // Any failure here is caught and reported by toast and log instead, and the callback
            // is not run on this path. Examples are a cleared activity reference or an activity
            // that is not an AppCompatActivity.
            try {
                (ActivityManager2.getInstance().getCurrentActivityRef()
                    .get() as AppCompatActivity).supportFragmentManager.apply {
                    QuestionDialogFragment.newInstance().show(this)
                }
            } catch (e: Exception) {
                ToastUtils.showBlackToast("调起答题失败")
                Logger.error("调起答题失败")
            }
        }
    } else {
        answerAfter()
    }
}
