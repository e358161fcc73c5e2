package com.xiaomi.common.mvvm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.eventtrack.EventTrack
import app.meldalio.LoadViewConfig
import app.meldalio.LoadViewManager
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.xiaomi.common.R

/**
 * A fragment over a ViewBinding. On view creation it runs, in order: [initView], [initListener], [initData],
 * [initObserver] (and the UI events of [getViewModels]), then [loadData] — at once, or on the first resume when
 * [isLazyLoad] is true. With [useStatusLayout] the page-state views (loading / empty / error) are laid over the
 * view of [getLoadViewTargetId] (the whole view by default), retry calls [onRetry].
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding!!

    val mBinding: VB
        get() = binding

    private var loadViewManager: LoadViewManager? = null
    private var dataLoaded = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /** Runs first when the view is made, before [initView]. */
    open fun onPrepare(savedInstanceState: Bundle?) = Unit

    open fun initView(savedInstanceState: Bundle?) = Unit

    open fun initListener(savedInstanceState: Bundle?) = Unit

    open fun initData(savedInstanceState: Bundle?) = Unit

    open fun initObserver(savedInstanceState: Bundle?) = Unit

    /** Runs first when the view is made, with the fragment's arguments. */
    open fun initParam(arguments: Bundle?) = Unit

    /** Loads the page's data; runs once per view. */
    open fun loadData() = onLazyLoad()

    /** The same as [loadData], under the name some pages use. */
    open fun onLazyLoad() = Unit

    /** True: [loadData] waits for the first resume (the page really shown) instead of view creation. */
    open fun isLazyLoad(): Boolean = needLazyLoad()

    open fun needLazyLoad(): Boolean = false

    /** The view models whose UI events (loading, toast, page state) this page shows. */
    open fun getViewModels(): List<BaseViewModel> = emptyList()

    /** The page a page opened from here names as where it came from. */
    open fun getReferer(): String = getPageName()

    open fun needTrackPage(): Boolean = false

    open fun isBindingEnabled(): Boolean = true

    open fun getPageName(): String = javaClass.simpleName

    /** True: loading / empty / error views are shown over the page. */
    open fun useStatusLayout(): Boolean = needStateLayout()

    open fun needStateLayout(): Boolean = false

    /** The view the state views cover; 0 = the whole fragment view. */
    open fun getLoadViewTargetId(): Int = getStateLayoutId()

    open fun getStateLayoutId(): Int = 0

    open fun onRetry(retryView: View) = Unit

    open fun getLoadingLayoutId(): Int = R.layout.brvah_adapter_loading

    open fun getEmptyLayoutId(): Int = R.layout.brvah_adapter_empty

    open fun getErrorLayoutId(): Int = R.layout.brvah_adapter_error

    open fun createLoadViewConfig(): LoadViewConfig {
        return object : LoadViewConfig() {
            override fun getLoadingLayoutId(): Int = this@BaseBindingFragment.getLoadingLayoutId()

            override fun getEmptyLayoutId(): Int = this@BaseBindingFragment.getEmptyLayoutId()

            override fun getErrorLayoutId(): Int = this@BaseBindingFragment.getErrorLayoutId()

            override fun bindRetryView(contentView: View?) {
                val retryButton = contentView?.findViewById<View>(R.id.tv_error_button) ?: contentView
                if (retryButton != null) {
                    ViewClickUtil.setSingleClickListener(retryButton) { onRetry(retryButton) }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataLoaded = false
        initParam(arguments)
        onPrepare(savedInstanceState)
        initView(savedInstanceState)
        initListener(savedInstanceState)
        initData(savedInstanceState)
        if (useStatusLayout()) {
            val targetId = getLoadViewTargetId()
            val target = if (targetId == 0) view else view.findViewById(targetId) ?: view
            loadViewManager = LoadViewManager.init(target, createLoadViewConfig())
        }
        initObserver(savedInstanceState)
        observeViewModels()
        if (!isLazyLoad()) {
            dataLoaded = true
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadViewManager = null
        _binding = null
    }

    private fun observeViewModels() {
        for (viewModel in getViewModels()) {
            viewModel.actionLiveData.observe(viewLifecycleOwner) { event ->
                when (event.type) {
                    // the view models' states: 0 normal, 1 data shown, 2 nothing found (showNetworkError), 3 failed
                    0, 1 -> showContent()
                    2 -> showEmpty()
                    3 -> showError()
                    10 -> ToastUtils.showToast(event.message)
                    11 -> (activity as? BaseActivity)?.showLoading(event.cancelable ?: true, event.isTrans ?: false)
                    12 -> (activity as? BaseActivity)?.dismissLoading()
                    99 -> activity?.finish()
                }
            }
        }
    }

    fun getLoadManager(): LoadViewManager? = loadViewManager

    open fun showLoading() {
        loadViewManager?.showLoading()
    }

    open fun showContent() {
        loadViewManager?.showContent()
    }

    open fun showError() {
        loadViewManager?.showError()
    }

    open fun showEmpty() {
        loadViewManager?.showEmpty()
    }

    fun getEmptyView(): View? = loadViewManager?.getEmptyView()

    /** The page's loading view; a list's own one when the page has no status layout. */
    fun getLoadingView(): View = loadViewManager?.getLoadingView() ?: layoutInflater.inflate(getLoadingLayoutId(), null, false)

    /** A list's empty view: [title] and [desc], and a button only when [button] is not empty. */
    fun getEmptyView(title: String, desc: String, button: String): View =
        layoutInflater.inflate(getEmptyLayoutId(), null, false).apply {
            findViewById<TextView>(R.id.tv_empty_title).run { text = title; visibility = if (title.isEmpty()) View.GONE else View.VISIBLE }
            findViewById<TextView>(R.id.tv_empty_desc).text = desc
            findViewById<TextView>(R.id.tv_empty_button).run { text = button; visibility = if (button.isEmpty()) View.GONE else View.VISIBLE }
        }

    /** A list's network error view; its button runs [retry]. */
    fun getNetworkErrorView(retry: () -> Unit): View =
        layoutInflater.inflate(getErrorLayoutId(), null, false).apply {
            (findViewById<View>(R.id.tv_error_button) ?: this).setOnClickListener { retry() }
        }

    fun getHostActivity(): FragmentActivity = requireActivity()

    fun getHostContext(): Context = requireContext()

    /** A view model of this fragment. */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]

    fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T = getViewModel(modelClass)

    /** A view model shared with the host activity. */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T = ViewModelProvider(requireActivity())[modelClass]

    fun trackEvent(eventName: String) {
        EventTrack.getInstance().trackClick(eventName)
    }
}
