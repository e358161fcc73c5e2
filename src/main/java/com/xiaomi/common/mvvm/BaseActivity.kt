/*
 * Runs a fixed startup sequence for every screen and turns ViewModel events into visible page
 * states. onCreate first sets up swipe-back and screen fitting. It then asks checkBundle whether
 * to go on; if so, it calls the subclass hooks in order: params, views, window and status bar,
 * data, listeners, load-view manager, ViewModel observation, observers and post-init. Events from
 * each ViewModel in getViewModels are switched on their type to drive LoadViewManager states, a
 * loading dialog, toasts, a warning dialog, finishing or tracking. The needCr flag and the
 * hasReleaseResource flag together gate releaseResources, which onPause, onStop and onDestroy can
 * each reach.
 */
package com.xiaomi.common.mvvm

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.common.base.WeakHandler
import app.screen.ScreenFitManager
import app.util.isOnMainThread as isMainThread
import app.util2.StatusBarUtil
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import swipeback.SwipeBackActivityHelper
import swipeback.SwipeBackInterface
import app.base.core.widget.swipeback.SwipeBackUtils
import com.party.aphrodite.event.TrackPageActivity
import com.xiaomi.common.R
import com.xiaomi.common.widget.AppLoadingDialogFragment
import com.xiaomi.common.widget.swipeback.SwipeBackLayout
import app.meldalio.LoadViewConfig
import app.meldalio.LoadViewManager

abstract class BaseActivity : TrackPageActivity(),SwipeBackInterface{

    companion object{
        /**
         * Request id handed to AppLoadingDialogFragment.newInstance every time showLoading builds
         * a new dialog.
         */
        private const val REQUEST_ID_LOADING = 1122
    }


    /**
     * Set once the one-time part of releaseResources has run, so onReleaseResources is called at
     * most once per creation; onCreate resets it to false after checkBundle passes.
     */
    private var hasReleaseResource = false

    /**
     * Stays null unless needLoadView returns true; the show* state methods use safe calls, so they
     * do nothing in that case.
     */
    var mLoadViewManager: LoadViewManager? = null

    /**
     * Both providers are created on first request and reused after that.
     */
    private var mActivityProvider : ViewModelProvider? = null
    private var mApplicationProvider : ViewModelProvider? = null
    /**
     * Holds the loading dialog currently shown; showLoading replaces it and dismissLoading clears
     * it to null.
     */
    private var mAppLoadingDialogFragment: AppLoadingDialogFragment? = null
    /** ·
     * 加载中样式view
     */
    private var loadingView: View? = null
    /**
     * 空view
     */
    private var emptyView: View? = null
    /**
     * 错误页面
     */
    private var errorView: View? = null

    /**
     * Lazily bound to the main looper; runOnMainThread posts to it, and releaseResources clears
     * all its pending callbacks and messages.
     */
    val mHandler: WeakHandler<BaseActivity> by lazy {
        WeakHandler<BaseActivity>(Looper.getMainLooper(), this)
    }

    /**
     * Result of checkBundle. When false, onCreate stops right after swipe-back and screen fitting,
     * and releaseResources returns without doing anything.
     */
    private var needCr = true

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removes itself before calling onLayoutReady, so the hook fires only on the first
            // global layout pass after onCreate registers the listener.
            window.decorView.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
            onLayoutReady()
        }
    }

    /**
     * @return 初始化状态栏颜色
     */
    open fun getStatusBarColor() = R.color.color_white

    open fun isTransparentStatusBar() = true

    open fun isStatusBarDark() = true

    /**
     * @return  不要轻易覆盖根布局id
     */
    open fun rootViewId(): Int = android.R.id.content


    /**
     * 需要时以根布局创建加载状态管理
     */
    private fun initLoadViewManager() {
        if (!needLoadView()) {
            return
        }
        // getRootView gives the view with rootViewId, or the activity itself when that lookup
        // returns null.
        mLoadViewManager = LoadViewManager.init(getRootView(), createLoadViewConfig())
    }

    open fun initParams(savedInstanceState: Bundle?) = Unit
    abstract fun initViews(savedInstanceState: Bundle?)
    abstract fun initData(savedInstanceState: Bundle?)
    open fun initListeners(savedInstanceState: Bundle?) = Unit
    open fun initView(savedInstanceState: Bundle?) = Unit
    open fun initObservers(savedInstanceState: Bundle?) = Unit
    open fun onReleaseResources() = Unit

    /**
     *  可操作控件等view的回调
     */
    open fun onLayoutReady() = Unit
    open fun onClickRetry(retryView: View) = Unit
    open fun onEmptyClicked() = Unit
    open fun onErrorClicked() = Unit
    /**
     * @return 是否需要隐藏状态栏
     */
    open fun isImmersiveMode() = false
    /**
     * 检测参数
     */
    open fun checkBundle(savedInstanceState: Bundle?): Boolean = true

    /**
     * @return 是否是需要安全窗口，限制截屏，截图等等
     */
    open fun isSecureWindow() = false
    /**
     * 空页面的的desc
     */
    open fun getEmptyDesc(): CharSequence? = null
    /**
     * 释放资源，子类可以重写onReleaseResources做其它的释放工作
     */
    private fun releaseResources() {
        if (!needCr) {
            return
        }
        // This runs on every call that passes the needCr check, even after the one-time release
        // below has already happened.
        mHandler.removeCallbacksAndMessages(null)
        // onPause, onStop and onDestroy can all reach this point while finishing; this flag keeps
        // the listener removal and onReleaseResources to a single run.
        if (hasReleaseResource) {
            return
        }
        hasReleaseResource = true
        window.decorView.viewTreeObserver
            .removeOnGlobalLayoutListener(globalLayoutListener)
        onReleaseResources()
    }

    override fun setSwipeBackEnabled(enable: Boolean) {
        swipeBackLayout.setEnableGesture(enable)
    }
    open fun needSwipeBack() = false

    open fun needLoadView() = false

    private fun initSwipeBack() {
        // 设置侧滑返回的方向
        swipeBackLayout.setDirectionMode(4)
    }

    /**
     * 需要侧滑返回时初始化侧滑
     */
    private fun initSwipeBackState() {
        if (!needSwipeBack()) {
            return
        }
        // helper is lazy, so the SwipeBackActivityHelper is built on its first use here or in
        // getSwipeBackLayout.
        helper.initSwipeBack()
        setSwipeBackEnabled(true)
        // Runs after helper.initSwipeBack so that swipeBackLayout comes from the initialised
        // helper.
        initSwipeBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 初始化侧滑返回
        initSwipeBackState()
        // 屏幕适配
        ScreenFitManager.getInstance()
            .applyToContext(this)

        // Swipe-back and screen fitting above are applied even when this check rejects the bundle.
        needCr = checkBundle(savedInstanceState)
        if (!needCr) {
            return
        }

        hasReleaseResource = false

        // 1.获取参数
        initParams(savedInstanceState)

        // 2.初始化子view
        initViews(savedInstanceState)
        initView(savedInstanceState)
        // Registered after initViews and initView, so the first layout pass it reports includes
        // the views they set up.
        window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(globalLayoutListener)

        // 2.1
        //检测是否需要安全窗口
        if (isSecureWindow()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }


        // 6.改变状态栏的状态
        if (!isImmersiveMode()) {
            // No colour is passed, so changeStatusBar falls back to getStatusBarColor.
            changeStatusBar(isTransparentStatusBar())
            if (isStatusBarDark()) {
                setStatusBarDarkMode()
            } else {
                setStatusBarLightMode()
            }
        }

        // 7.绑定数据和view
        initData(savedInstanceState)

        // 8.绑定事件
        initListeners(savedInstanceState)

        // The load-view manager is created after the subclass hooks have set up the layout that
        // getRootView looks up.
        initLoadViewManager()
        observeData(savedInstanceState)
        initObservers(savedInstanceState)

        //过程完成之后做的事情
        onPostInit(savedInstanceState)

    }

    /**
     * 监听各个ViewModel发出的界面事件
     */
    open fun observeData(savedInstanceState: Bundle?){
        // Each ViewModel is observed with this activity as lifecycle owner. Event types not listed
        // below are ignored.
        for (viewModel in getViewModels()) {
            viewModel.actionLiveData.observe(this) { event ->
                when (event.type) {
                    0 -> showLoadingView()
                    1 -> showContent()
                    2 -> showEmpty()
                    3 -> showError()
                    10 -> ToastUtils.showToast(event.message)
                    // A missing cancelable defaults to true and a missing isTrans to false. This
                    // differs from showLoading's own isTrans default of true.
                    11 -> showLoading(event.cancelable ?: true, event.isTrans ?: false)
                    12 -> dismissLoading()
                    13 -> PublishWarnDialog.newInstance(
                        event.message,
                        getString(R.string.confirm),
                        event.showCancelButton ?: false,
                        event.cancelable ?: false
                    ).show(supportFragmentManager)
                    // finish is posted through mHandler with a 30 ms delay. Because
                    // releaseResources clears that handler, a release that runs before the delay
                    // ends drops the pending finish.
                    99 -> mHandler.postDelayed({ finish() }, 30L)
                    // A null message is tracked as an empty string.
                    100 -> trackEvent(event.message ?: "")
                }
            }
        }
    }

    /**
     * 改变状态栏的显示颜色
     * @method changeStatusBar
     * @param transparent    是否透明
     * @param statusBarColor 状态栏的颜色
     */
    open fun changeStatusBar(transparent: Boolean, statusBarColor: Int = -1) {
        // With the default -1, the colour is resolved from getStatusBarColor; for example
        // changeStatusBar(true) applies the white resource with alpha 0. Any other int is used as
        // a colour value directly. Opaque white is also -1 as an Int, so passing it falls back to
        // the resource as well.
        if (transparent) {
            StatusBarUtil.setStatusBarColorAlpha(this, if (statusBarColor == -1) ContextCompat.getColor(this, getStatusBarColor()) else statusBarColor, 0)
        } else {
            StatusBarUtil.setStatusBarColor(this, if (statusBarColor == -1) ContextCompat.getColor(this, getStatusBarColor()) else statusBarColor)
        }
    }

    /**
     * 展示加载dialog
     * @param cancelable 是否可以取消
     */
    open fun showLoading(cancelable: Boolean, isTrans: Boolean = true) {
        //始终都dismiss一次
        dismissLoading()

        // The dismissLoading call above runs first, so this field only ever tracks the newest
        // dialog.
        mAppLoadingDialogFragment = AppLoadingDialogFragment.newInstance(REQUEST_ID_LOADING, cancelable, isTrans)
        //如果用户取消了加载对话框，我们就回调通知出去
        mAppLoadingDialogFragment?.setOnCancelCallback {
            onLoadingCancel()
        }
        // 显示加载对话框
        mAppLoadingDialogFragment?.showAllowingStateLoss(supportFragmentManager)
    }

    /**
     * 取消了加载对话框后，回调此方法
     */
    open fun onLoadingCancel() {}

    /**
     * 关闭等待对话框
     */
    open fun dismissLoading() {
        // Safe call, so calling this with no dialog shown is a no-op.
        mAppLoadingDialogFragment?.dismissAllowingStateLoss()
        mAppLoadingDialogFragment = null
    }

    /**
     * 设置Android状态栏的字体颜色，状态栏为亮色的时候字体和图标是黑色，状态栏为暗色的时候字体和图标为白色
     */
    fun setStatusBarLightMode() {
        StatusBarUtil.setLightMode(this)
    }

    fun setStatusBarDarkMode(){
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * 获取绑定该视图控制器的 activity 级别的 viewModel，该viewModel活动
     * 和activity的生命周期一致
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = getActivityViewModel(modelClass)

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>) :T {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(this)
        }
        // The ViewModelProvider scoped to this activity returns the same instance for a class
        // until the activity's ViewModel store is cleared.
        return mActivityProvider!![modelClass]
    }

    /**
     * 获取绑定该视图控制器的 application 级别的 sharedViewModel，该viewModel活动
     * 和application的生命周期一致
     */
    fun <T : ViewModel> getApplicationViewModel(modelClass: Class<T>): T {
        // The application is used as the ViewModelStoreOwner, so instances obtained here are
        // shared by every activity that asks for the same class. The cast requires the application
        // to be a BaseApplication.
        if (mApplicationProvider == null) {
            //以Application作为ViewModelStoreOwner创建ViewModelProvider
            mApplicationProvider = ViewModelProvider(
                this.applicationContext as BaseApplication,
                ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance())
            )
        }
        //通过创建好的"ViewModelProvider"和class实例，获取到ViewModel
        return mApplicationProvider!![modelClass]
    }



    /**
     * 在页面create方法的最末尾回调
     * @param savedInstanceState 上下文数据
     */
    open fun onPostInit(savedInstanceState: Bundle?) = Unit

    /**
     * Default config using the shared loading, empty and error layouts. Subclasses can override it
     * to supply other layouts or bindings.
     */
    open fun createLoadViewConfig(): LoadViewConfig {
        return object : LoadViewConfig() {

            override fun getLoadingLayoutId(): Int {
                return R.layout.brvah_adapter_loading
            }

            override fun getEmptyLayoutId(): Int {
                return R.layout.brvah_adapter_empty
            }

            override fun getErrorLayoutId(): Int {
                return R.layout.brvah_adapter_error
            }

            override fun bindEmptyView(view: View?) {
                super.bindEmptyView(view)
                // The description is replaced only when getEmptyDesc is non-null and the layout
                // has tv_empty_desc; otherwise the layout's own text stays.
                val emptyDescTv = view?.findViewById<TextView>(R.id.tv_empty_desc)
                val emptyDesc = getEmptyDesc()
                if (emptyDesc != null && emptyDescTv != null) {
                    emptyDescTv.text = emptyDesc
                }

                val emptyButton = view?.findViewById<TextView>(R.id.tv_empty_button)
                if (emptyButton != null) {
                    ViewClickUtil.setSingleClickListener(emptyButton) {
                        onClickRetry(emptyButton)
                    }
                }
            }

            override fun bindErrorView(view: View?) {
                val buttonView = view?.findViewById<TextView>(R.id.tv_error_button)
                if (buttonView != null) {
                    ViewClickUtil.setSingleClickListener(buttonView) {
                        // onClickRetry receives the whole error view, not the button that was
                        // clicked.
                        onClickRetry(view!!)
                    }
                }
            }
        }
    }

    override fun getSwipeBackLayout(): SwipeBackLayout = helper.swipeBackLayout

    /**
     * 子类返回需要监听界面事件的ViewModel列表
     */
    open fun getViewModels(): List<BaseViewModel> = emptyList()

    /**
     * @return 根布局，找不到时返回当前Activity
     */
    open fun getRootView(): Any = findViewById<View>(rootViewId()) ?: this

    open fun createEmptyView(title: String?,
                        desc: String?,
                        buttonText: String? = "",
                        layoutId: Int = R.layout.brvah_adapter_empty,
                        block: (() -> Unit)? = null): View {
        // The view is inflated and bound only on the first call. Later calls return that same view
        // and ignore the new title, desc, buttonText, layoutId and block.
        if (emptyView == null) {
            val inflater = LayoutInflater.from(this)

            emptyView = inflater.inflate(layoutId, null, false)
            val emptyTitle = emptyView?.findViewById<TextView>(R.id.tv_empty_title)
            val emptyDesc = emptyView?.findViewById<TextView>(R.id.tv_empty_desc)
            val emptyButton = emptyView?.findViewById<TextView>(R.id.tv_empty_button)

            emptyTitle?.text = title ?: ""
            emptyDesc?.text = desc ?: ""
            // With the default buttonText of "", isNullOrBlank is true, so the button is hidden
            // (GONE).
            emptyButton?.visibility = if (buttonText.isNullOrBlank()) View.GONE else View.VISIBLE
            emptyButton?.text = buttonText ?: ""
            emptyButton?.setOnClickListener {
                // A supplied block replaces onEmptyClicked rather than running alongside it.
                if(block == null){
                    onEmptyClicked()
                }else{
                    block.invoke()
                }
            }
        }
        return emptyView!!
    }

    open fun createErrorView(layoutId: Int = R.layout.brvah_adapter_error, block: (() -> Unit)? = null): View {
        if (errorView == null) {
            val inflater = LayoutInflater.from(this)

            errorView = inflater.inflate(layoutId, null, false)
            // The listener is on the whole error view. As in createEmptyView, a non-null block
            // replaces onErrorClicked, and later calls return the cached view unchanged.
            errorView?.setOnClickListener {
                if(block == null){
                    onErrorClicked()
                }else{
                    block.invoke()
                }
            }
        }
        return errorView!!
    }

    open fun createLoadingView(layoutId: Int = R.layout.brvah_adapter_loading): View {
        if (loadingView == null) {
            val inflater = LayoutInflater.from(this)
            // Cached like the other state views, so layoutId only matters on the first call.
            loadingView = inflater.inflate(layoutId, null, false)
        }
        return loadingView!!
    }

    /**
     * 展示默认的加载中的
     */
    open fun showDefaultLoading(){
        // Cancelable, and isTrans is false.
        this.showLoading(true,false)
    }

    /**
     * 在主线程执行，不在主线程时通过handler切换
     */
    fun runOnMainThread(block: () -> Unit) {
        // On the main thread the block runs synchronously; from any other thread it is queued on
        // mHandler, so work still queued when releaseResources runs is dropped.
        if (isMainThread()) {
            block()
        } else {
            mHandler.post { block() }
        }
    }

    /**
     * 加载中状态
     */
    open fun showLoadingView(){
        runOnMainThread {
            this.mLoadViewManager?.showLoading()
        }
    }

    /**
     * 展示成功状态
     */
    open fun showContent() {
        runOnMainThread { this.mLoadViewManager?.showContent() }
    }

    /**
     * 出错状态
     */
    open fun showError() {
        runOnMainThread { this.mLoadViewManager?.showError() }
    }

    /**
     * 空页面状态
     */
    open fun showEmpty() {
        runOnMainThread {
            this.mLoadViewManager?.showEmpty()
        }
    }

    override fun onDestroy() {
        // Always attempted here; releaseResources itself decides through needCr and
        // hasReleaseResource what still needs doing.
        releaseResources()
        super.onDestroy()
    }

    override fun onPause() {
        //如果activity正在结束，就执行释放
        if (this.isFinishing) {
            // Only when finishing; a pause that does not end the activity keeps its resources.
            releaseResources()
        }
        super.onPause()
    }

    private val helper: SwipeBackActivityHelper by lazy {
        SwipeBackActivityHelper(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Attached under the same needSwipeBack condition that initSwipeBackState checks in
        // onCreate.
        if (needSwipeBack()) {
            helper.attachToActivity()
        }
    }

    override fun onResume() {
        // Screen fitting is reapplied on every resume before the superclass call, not only in
        // onCreate.
        ScreenFitManager.getInstance()
            .applyToContext(this)
        super.onResume()
    }

    /**
     * By default an empty-view click is handled the same way as a retry.
     */
    open fun onClickEmpty(emptyView: View) = onClickRetry(emptyView)

    override fun onStop() {
        //如果activity正在结束，就执行释放
        if (this.isFinishing) {
            // Same finishing check as onPause; whichever of the two runs first does the one-time
            // release.
            releaseResources()
        }
        super.onStop()
    }

    override fun releaseSwipeBack() {
        // SwipeBackUtils.release is called with this activity as its only argument.
        SwipeBackUtils.release(this)
    }

}
