/*
 * A dialog fragment base that forwards lifecycle callbacks to a VisibleDelegate, runs onLazyLoad
 * at most once per created view, turns view-model LoadEvents into load-view states, toasts, a
 * loading dialog or finishing the activity, and releases resources at most once per view.
 * onLazyLoad is reached from onViewCreated, the enter-animation end runnable or onResume,
 * depending on isReadyToLoad and isCustomAnimationEnabled. The flags mViewCreated, hasStartDo and
 * hasReleaseResource gate these steps, and onDestroyView resets them so a recreated view runs the
 * sequence again. Subclasses supply createContentView, initViews and initData.
 */
package com.xiaomi.common.mvvm

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.common.base.LoadEvent
import app.core.common.base.WeakHandler
import app.core.common.base.visible.VisibleAware
import app.core.common.base.visible.VisibleDelegate
import app.screen.ScreenFitManager
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.xiaomi.common.R
import com.xiaomi.common.widget.AppLoadingDialogFragment
import com.zyyoona7.cozydfrag.base.BaseDialogFragment
import app.meldalio.LoadViewConfig
import app.meldalio.LoadViewManager

abstract class BaseDialogCommonFragment : BaseDialogFragment(), VisibleAware {
    // LoadViewManager
    protected var mLoadViewManager: LoadViewManager? = null
    /**
     * Each provider is created on its first request and then cached.
     */
    private var mApplicationProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null
    /**
     * Set in onAttach only when the context is a FragmentActivity; cleared in onDetach.
     */
    protected var mActivity: FragmentActivity? = null

    protected var mContext: Context? = null
    /**
     * At most one loading dialog is tracked; showLoadingDialog dismisses the old one before
     * replacing it.
     */
    private var mAppLoadingDialogFragment: AppLoadingDialogFragment? = null
    /**
     * Keeps onReleaseResource to a single call per view; onDestroyView resets it.
     */
    private var hasReleaseResource = false

    /**
     * Kept across onCreateView calls so the content view is built once, until onDestroyView clears
     * it.
     */
    protected var mRootView: View? = null
    /**
     * True from the first onViewCreated until onDestroyView; it stops initViews and initData from
     * running twice for one view.
     */
    private var mViewCreated = false
    /**
     * Becomes true once onLazyLoad has been called for the current view.
     */
    private var hasStartDo = false
    /**
     * Runs on the main looper; onDestroyView clears every pending callback.
     */
    protected val mHandler by lazy { WeakHandler<BaseDialogCommonFragment>(Looper.getMainLooper(), this) }

    private var isEnterAnimEnd = false
    /**
     * Each animation is loaded on first use and reused afterwards.
     */
    private var enterAnimation: Animation? = null
    private var enterAnimEndRunnable: Runnable? = null
    private var exitAnimation: Animation? = null
    private var popEnterAnimation: Animation? = null
    private var popExitAnimation: Animation? = null

    /**
     * The runnable is built once. When it fires before the view exists, it only marks the
     * animation as ended, and onViewCreated then starts the lazy load because isEnterAnimEnd is
     * already true.
     */
    private fun createEnterAnimEndRunnable() {
        if (enterAnimEndRunnable == null) {
            enterAnimEndRunnable = Runnable {
                isEnterAnimEnd = true
                if (!isReadyToLoad && !hasStartDo) {
                    if (mViewCreated) {
                        hasStartDo = true
                        onLazyLoad()
                    }
                }
            }
        }
    }

    /**
     * The end is posted after the animation's duration, so a 300 ms animation marks its end 300 ms
     * later.
     */
    private fun scheduleEnterAnimEnd(enterAnim: Animation?) {
        if (enterAnim == null) {
            return
        }
        createEnterAnimEndRunnable()
        val lWeakHandler = mHandler
        val lRunnable = enterAnimEndRunnable
        lWeakHandler.postDelayed(lRunnable!!, enterAnim.duration)
    }

    /**
     * 初始化loadViewManager
     */
    private fun initLoadViewManager() {
        // When disabled no manager exists, and the show*State methods do nothing through their
        // safe calls.
        if(!isLoadViewEnabled) return
        mLoadViewManager = LoadViewManager.create(loadViewContainer, createLoadViewConfig())
    }

    private fun ensureReleaseResource() {
        if (!hasReleaseResource) {
            hasReleaseResource = true
            onReleaseResource()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view; onViewCreated calls
     * this once per view.
     */
    open fun observeViewModels(savedInstanceState: Bundle?) {
        for (baseViewModel in viewModels) {
            baseViewModel.actionLiveData.observe(viewLifecycleOwner, Observer { event -> dispatchEvent(event) })
        }
    }

    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            // Needs the fragment to be attached, because mActivity is null otherwise.
            mActivityProvider = ViewModelProvider(mActivity!!)
        }
        return mActivityProvider!![modelClass]
    }

    protected fun <T : ViewModel> getApplicationViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // The cast throws ClassCastException unless the application context is a
            // BaseApplication.
            mApplicationProvider = ViewModelProvider(mActivity!!.applicationContext as BaseApplication,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance()))
        }
        return mApplicationProvider!![modelClass]
    }

    @AnimRes
    protected open fun getEnterAnimRes(): Int {
        return R.anim.h_fragment_enter
    }

    @AnimRes
    protected open fun getExitAnimRes(): Int {
        return R.anim.h_fragment_exit
    }

    protected fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this)
        }
        return mFragmentProvider!![modelClass]
    }

    /**
     * The retry action is bound only when the error layout contains tv_error_button.
     */
    open fun createLoadViewConfig(): LoadViewConfig {
        return object:LoadViewConfig(){
            override fun getEmptyLayoutId(): Int = R.layout.brvah_adapter_empty

            override fun getLoadingLayoutId(): Int = R.layout.brvah_adapter_loading

            override fun getErrorLayoutId(): Int = R.layout.brvah_adapter_error

            override fun bindRetryView(contentView: View?) {
                val retryButton = contentView?.findViewById<TextView>(R.id.tv_error_button)
                if (contentView != null && retryButton != null) {
                    // The whole content view, not the button, is passed to onRetry.
                    ViewClickUtil.setSingleClickListener(retryButton) { v -> onRetry(contentView) }
                }
            }
        }
    }

    @AnimRes
    protected open fun getPopEnterAnimRes(): Int {
        return R.anim.h_fragment_pop_enter
    }

    @AnimRes
    protected open fun getPopExitAnimRes(): Int {
        return R.anim.h_fragment_pop_exit
    }

    open val viewModels: List<BaseViewModel>
        get() = emptyList()
    open val loadViewContainer: Any
        get() = mRootView?.findViewById<View>(getLoadViewContainerId()) ?: this

    /**
     * 以类名为 tag 显示
     */
    fun show(manager: FragmentManager) {
        // The simple class name is the tag, so two instances of one class share a tag.
        show(manager, javaClass.simpleName)
    }

    fun showDialog(manager: FragmentManager) = show(manager)

    /**
     * 以类名为 tag 显示；页面状态已保存时也显示
     */
    fun showAllowingStateLoss(manager: FragmentManager) {
        // A transaction on a destroyed manager would throw, so the call returns silently instead.
        if (manager.isDestroyed) {
            return
        }
        // Commits even after the host's state has been saved; the dialog may then be missing after
        // a restore.
        manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
    }

    open fun dismissLoadingDialog() {
        if (mAppLoadingDialogFragment != null) {
            mAppLoadingDialogFragment!!.dismissAllowingStateLoss()
            mAppLoadingDialogFragment = null
        }
    }

    open fun getLoadViewContainerId(): Int = 0

    override val isLazyLoadEnabled: Boolean
        get() = getVisibleDelegate().isFragmentVisible()
    private var visibleDelegate: VisibleDelegate? = null

    override fun getVisibleDelegate(): VisibleDelegate {
        if (visibleDelegate == null) {
            visibleDelegate = VisibleDelegate(this)
        }
        return visibleDelegate!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getVisibleDelegate().onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is FragmentActivity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate(savedInstanceState)
        getVisibleDelegate().onCreate(savedInstanceState)
    }

    /**
     * 设置是否开启动画
     */
    protected open val isCustomAnimationEnabled: Boolean
        protected get() = false

    /**
     * 是否支持显示loading 库
     */
    open val isLoadViewEnabled: Boolean
        get() = false

    /**
     * Open transits use the enter and pop-exit animations, and close transits use pop-enter and
     * exit. Only an open enter schedules the end runnable, after the animation's duration.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!isCustomAnimationEnabled) {
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
        val anim: Animation?
        timber.log.Timber.d("BaseFragment onCreateAnimation:transit=%d", transit)
        when (transit) {
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> if (enter) {
                if (enterAnimation == null) {
                    enterAnimation = AnimationUtils.loadAnimation(mActivity, getEnterAnimRes())
                }
                anim = enterAnimation
                scheduleEnterAnimEnd(enterAnimation)
            } else {
                if (popExitAnimation == null) {
                    popExitAnimation = AnimationUtils.loadAnimation(mActivity, getPopExitAnimRes())
                }
                anim = popExitAnimation
            }
            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> if (enter) {
                if (popEnterAnimation == null) {
                    popEnterAnimation = AnimationUtils.loadAnimation(mActivity, getPopEnterAnimRes())
                }
                anim = popEnterAnimation
            } else {
                if (exitAnimation == null) {
                    exitAnimation = AnimationUtils.loadAnimation(mActivity, getExitAnimRes())
                }
                anim = exitAnimation
            }
            else -> {
                // For any other transit the default animation is used. An entering fragment posts
                // the end runnable with no delay, so it runs on the next main-loop pass.
                anim = super.onCreateAnimation(transit, enter, nextAnim)
                if (enter) {
                    createEnterAnimEndRunnable()
                    mHandler.postDelayed(enterAnimEndRunnable!!, 0)
                }
            }
        }
        return anim
    }

    override fun onAnimationEnd() {

    }

    override fun onLazyInit(savedInstanceState: Bundle?) {}

    override fun onVisible() {}

    open fun onPreCreate(savedInstanceState: Bundle?) {}
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = mContext
        if (context != null) {
            // Screen fitting is applied to the context before any layout is inflated.
            ScreenFitManager.getInstance().applyToContext(context)
        }
        // Cleared so that onViewCreated runs its setup for this view.
        mViewCreated = false
        if (mRootView == null) {
            mRootView = createContentView(inflater, container, savedInstanceState)
        }
        // A clickable root consumes touches, so they do not pass to views behind the dialog.
        mRootView!!.isClickable = true
        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getVisibleDelegate().onDestroyView()
        // Resources are released before mRootView is cleared, so onReleaseResource can still reach
        // the view.
        ensureReleaseResource()
        // Removing callbacks stops a pending enter-end runnable from starting a lazy load after
        // the view is gone.
        mHandler.removeCallbacksAndMessages(null)
        enterAnimEndRunnable = null
        mRootView = null
        mViewCreated = false
        hasStartDo = false
        hasReleaseResource = false
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
        mActivity = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        getVisibleDelegate().onHiddenChanged(hidden)
    }

    override fun onPause() {
        // Resources are released early when the fragment is not added, is detached, has no
        // activity, or its activity is finishing.
        if (!isAdded || isDetached) ensureReleaseResource() else if (mActivity != null) {
            if (mActivity!!.isFinishing) ensureReleaseResource()
        } else {
            ensureReleaseResource()
        }
        super.onPause()
        getVisibleDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        val context = mContext
        if (context != null) {
            ScreenFitManager.getInstance().applyToContext(context)
        }
        getVisibleDelegate().onResume()
        // With isReadyToLoad true, the lazy load waits for onResume instead of view creation or
        // the animation end.
        if (isReadyToLoad) {
            if (!hasStartDo) {
                hasStartDo = true
                onLazyLoad()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getVisibleDelegate().onSaveInstanceState(outState)
    }

    override fun onStop() {
        if (!isAdded || isDetached) ensureReleaseResource() else if (mActivity != null) {
            if (mActivity!!.isFinishing) ensureReleaseResource()
        } else {
            ensureReleaseResource()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reused root view can cause a second onViewCreated call, which this guard skips.
        if (mViewCreated) {
            return
        }
        mViewCreated = true
        initViews(savedInstanceState)
        initData(savedInstanceState)
        initLoadViewManager()
        observeViewModels(savedInstanceState)
        if (!isReadyToLoad) {
            // With custom animations on, the load waits for the enter-end runnable unless that
            // runnable has already run.
            if (!hasStartDo && (!isCustomAnimationEnabled || isEnterAnimEnd)) {
                hasStartDo = true
                onLazyLoad()
            }
        }
    }

    // Handles the events posted by the view models' action LiveData
    private fun dispatchEvent(event: LoadEvent) {
        // Types 0 to 3 switch the load-view state, 10 shows a toast, 11 and 12 show and hide the
        // loading dialog, and 99 finishes the host activity. Any other type is ignored.
        when (event.type) {
            0 -> showLoadingState()
            1 -> showContentState()
            2 -> showEmptyState()
            3 -> showErrorState()
            10 -> ToastUtils.showCustomToast(event.message)
            // Throws if the event carries a null cancelable.
            11 -> showLoadingDialog(event.cancelable!!)
            12 -> dismissLoadingDialog()
            99 -> mActivity?.finish()
        }
    }

    fun showEmptyState() {
        mLoadViewManager?.showEmpty()
    }

    fun showErrorState() {
        mLoadViewManager?.showError()
    }

    fun showContentState() {
        mLoadViewManager?.showContent()
    }

    open fun showLoading() {
        // The default loading indicator is a dialog the user can cancel.
        showLoadingDialog(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        getVisibleDelegate().setUserVisibleHint(isVisibleToUser)
    }

    open fun showLoadingDialog(cancelable: Boolean) {
        // Dismissing first keeps only one loading dialog on screen at a time.
        dismissLoadingDialog()
        mAppLoadingDialogFragment = AppLoadingDialogFragment.newInstance(REQUEST_ID_LOADING, cancelable)
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        mAppLoadingDialogFragment!!.show(childFragmentManager)
    }

    fun showLoadingState() {
        mLoadViewManager?.showLoading()
    }

    abstract fun initViews(savedInstanceState: Bundle?)
    abstract fun initData(savedInstanceState: Bundle?)
    /**
     * When false, the lazy load starts at view creation or at the end of the enter animation; when
     * true, it starts in onResume.
     */
    protected open val isReadyToLoad = false
    open fun onReleaseResource() {}
    open fun onLazyLoad() {}
    open fun onRetry(retryView: View) {}

    companion object {
        /**
         * The request id passed to every loading dialog this class creates.
         */
        private const val REQUEST_ID_LOADING = 1123
    }
}
