/*
 * Hosts a single web page inside an activity and connects it to native features through a
 * JavaScript bridge. initData reads the title and URL from the intent. initListeners sizes the
 * toolbar under a transparent status bar, registers the bridge, starts the load and installs the
 * page and chrome clients, while observeData wires up retry and reload. Page callbacks share the
 * receivedError and webReady flags to choose between the loading, content and error states of
 * multiStatusView. Pages can restyle the toolbar at run time through updateMetas, which feeds
 * applyMetas, including a background that fades in as the page scrolls.
 */
package com.valrora.easytoys.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.utils.NetworkUtils
import com.xiaomi.common.widget.ToolBar
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityWebViewBinding
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.valrora.easytoys.pay.originalprice.OneKeyGetLotteryCardDialogFragment
import com.valrora.easytoys.widget.ScrollWebView
import app.util2.DeviceInfo
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util2.StatusBarUtil as StatusBarUtils
import app.util2.ToastUtils
import app.H5Config
import app.jsbridge.JsBridgeApi
import app.core.jsbridge.JsWebViewDelegate
import app.router.AppRouter
import app.mmkv.AppSettings
import app.eventtrack.EventTrack
import app.category.edit.UserSession
import app.business.base.event.model.ReloadEvent
import app.image.ImageRequestManager
import app.util.DpUtil
import app.bus.core.EventBus
import app.log.Logger
import kotlin.math.abs

/**
 * Registered under a route path so that other screens open it through the router; the extras
 * web_view_title and web_view_url drive it.
 */
@Route(path = "/app/mine/webview")
class WebViewActivity : BaseBindingActivity<ActivityWebViewBinding>() {
    /**
     * Title given by the caller; when it is empty, the page's own title is shown instead (see
     * onReceivedTitle).
     */
    var toolbarTitle: String = ""
    /**
     * Address to load; an empty value makes initListeners close the activity right away.
     */
    var url: String = ""
    /**
     * Becomes true once a page finishes without an error; after that, later errors no longer
     * replace the content with the error view. Retry resets it.
     */
    private var webReady = false
    /**
     * Error flag for the current load: cleared in onPageStarted and by retry, set in
     * onReceivedError, and read in onPageFinished to decide whether to show content.
     */
    var receivedError = false

    private val userInfoViewModel by lazy {
        getActivityViewModel(UserInfoViewModel::class.java) as UserInfoViewModel
    }

    override fun createBinding() = ActivityWebViewBinding.inflate(LayoutInflater.from(this))

    /**
     * Created lazily on first use in initListeners, because it wraps the binding's WebView.
     */
    private val delegate by lazy {
        JsWebViewDelegate(mBinding.webView)
    }

    /**
     * Native calls the page can make through the bridge; onPageStarted attaches it only while the
     * loaded URL is an app page.
     */
    private val jsBridgeAction = object : JsBridgeApi {
        override fun getBridgeToken(): String {
            return AppSettings.getInstance().accessToken
        }

        override fun getTimestamp(): Long {
            return UserSession.getInstance().getUserId()
        }

        override fun getChannel(): String {
            return DeviceInfo.getVersionName(this@WebViewActivity.packageName)
        }

        override fun getPackageName(): String {
            return this@WebViewActivity.packageName
        }

        // Hands the URL to an outside app through a browsable VIEW intent; any exception from
        // parsing or starting the activity is caught and ignored, so the page stays open.
        override fun openBrowser(url: String) {
            try {
                val browseIntent = Intent(Intent.ACTION_VIEW)
                browseIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                browseIntent.addCategory(Intent.CATEGORY_DEFAULT)
                val packageUrl = Uri.parse(url)
                browseIntent.data = packageUrl
                startActivity(browseIntent)
            } catch (e: Exception) {

            }

        }

        override fun openPage(uri: String) {
            AppRouter.openPage(uri)
        }

        override fun close() {
            finish()
        }

        override fun refreshUserInfo() {
            userInfoViewModel.refreshUserInfo()
        }

        override fun showOriginalPriceDialog() {
            OneKeyGetLotteryCardDialogFragment.newInstance().show(supportFragmentManager)
        }

        override fun showToast(text: String?) {
            ToastUtils.showBlackToast(text ?: "")
        }

        override fun updateMetas(metas: Bundle) {
            applyMetas(metas)
        }

        override fun sendEvent(eventName: String, params: Map<String, Any?>) {
            Logger.tag("HYY").log("log event eventName---> $eventName")
            Logger.tag("HYY").log("log event params---> $params")
            // Null values are dropped before tracking, which makes the unchecked cast to a
            // non-null value map hold; for example, {a=1, b=null} is tracked as {a=1}.
            @Suppress("UNCHECKED_CAST")
            EventTrack.getInstance().track(eventName, params.filterValues { it != null } as Map<String, Any>)
        }

    }

    /**
     * Applies page-supplied settings to the toolbar and layout. Every key has a default, so a
     * missing key hides the menu, keeps the content below the toolbar, and uses a transparent
     * background without fading.
     */
    private fun applyMetas(bundle: Bundle) {
        //标题右上角设置
        if (bundle.getBoolean("titleBarMenuShow", false)) {
            val menuText = bundle.getString("titleBarMenuText", "")
            val menuAction = bundle.getString("titleBarMenuAction", "")
            // The menu shows only when an action is given; text wins over the icon when both are
            // supplied.
            if (menuAction.isEmpty()) {
                // No menu action: leave the menu untouched.
            } else if (menuText.isNotEmpty()) {
                mBinding.toolbar.rightTextView.visibility = View.VISIBLE
                mBinding.toolbar.rightTextView.text = menuText
                mBinding.toolbar.setRightClickListener { v ->
                    AppRouter.openPage(menuAction)
                }
            } else {
                // Without text, the icon URL is loaded as a bitmap into the right image view; if
                // the icon URL is also empty, nothing changes.
                val menuIconUrl = bundle.getString("titleBarMenuIconUrl", "")
                if (menuIconUrl.isNotEmpty()) {
                    ImageRequestManager.with(this).asBitmap().load(menuIconUrl).into(RightImageTarget(mBinding.toolbar.rightImageView))
                    mBinding.toolbar.setRightImageViewClickListener {
                        AppRouter.openPage(menuAction)
                    }
                }
            }
        } else {
            mBinding.toolbar.rightImageView.visibility = View.GONE
            mBinding.toolbar.rightTextView.visibility = View.GONE
        }

        //内容布局全屏设置
        if (bundle.getBoolean("fullScreen", false)) {
            //设置内容布局顶部顶着父视图顶部
            val layoutParams = mBinding.multiStatusView.layoutParams as ConstraintLayout.LayoutParams
            // Full screen anchors the content to the parent's top, so it runs beneath the toolbar;
            // the opposite constraint is unset so that only one top anchor remains.
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            mBinding.multiStatusView.layoutParams = layoutParams
        } else {
            //设置内容布局顶部顶着toolbar底部
            val layoutParams = mBinding.multiStatusView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = R.id.toolbar
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            mBinding.multiStatusView.layoutParams = layoutParams
        }

        //设置toolbar背景颜色
        val bgColor = bundle.getString("titleBarBgColor", "#00000000")
        // An unparsable color string makes parseColor throw, and the background then falls back to
        // transparent.
        try {
            val color = Color.parseColor(bgColor)
            mBinding.toolbarBackground.setBackgroundColor(color)
        } catch (e: Exception) {
            mBinding.toolbarBackground.setBackgroundColor(Color.TRANSPARENT)
        }

        //设置toolbar渐显逻辑处理
        val tbgFade = bundle.getBoolean("titleBarFade", false)
        // Fading starts the background fully hidden and lets the scroll callback raise its alpha;
        // without fading, the callback is removed, so any earlier fade setup stops.
        if (tbgFade) {
            mBinding.toolbarBackground.alpha = 0f
            mBinding.webView.setOnWebViewScrollChangedCallback(onWebViewScrollChangedCallback)
        } else {
            mBinding.webView.setOnWebViewScrollChangedCallback(null)
        }
    }

    /**
     * Running total of the scroll values reported by the web view, kept non-negative; nothing
     * resets it, so it carries across pages.
     */
    private var totalScrolledY = 0L

    /**
     * 标题栏背景完全显示时的webview滚动距离
     */
    private val maxAppBarOffset = DpUtil.dp2px(300F)

    /**
     * webview滚动监听
     */
    private val onWebViewScrollChangedCallback = object : ScrollWebView.OnScrollChangedCallback {
        // Sets the toolbar background alpha in proportion to the accumulated scroll and caps it at
        // maxAppBarOffset, which is 300dp in pixels. For example, if that comes to 900 px, a total
        // of 450 gives alpha 0.5, and any total of 900 or more gives 1.
        override fun onScrollChanged(l: Int, t: Int) {
            totalScrolledY += t
            // abs keeps the total non-negative if the added values drive it below zero.
            totalScrolledY = abs(totalScrolledY)
            if (totalScrolledY.toFloat() >= maxAppBarOffset) {
                //100%渐变
                mBinding.toolbarBackground.alpha = 1f
            } else {
                //滑动移动比例渐变
                val mAlpha = totalScrolledY / maxAppBarOffset
                mBinding.toolbarBackground.alpha = (mAlpha)
            }
        }

    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        //重试
        mBinding.multiStatusView.setOnRetryClickListener {
            // Retry clears both flags before reloading, so the next load can show content again.
            mBinding.multiStatusView.showLoading()
            webReady = false
            receivedError = false
            mBinding.webView.reload()
        }
        // A ReloadEvent on this key clears the web view cache, disk files included, and then
        // reloads the page.
        EventBus.channel<ReloadEvent>("key_h5_reload").observe(this) {
            mBinding.webView.clearCache(true)
            mBinding.webView.reload()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.apply {
            // Missing extras become empty strings; an empty url makes initListeners finish the
            // activity.
            toolbarTitle = getStringExtra("web_view_title") ?: ""
            url = getStringExtra("web_view_url") ?: ""
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initListeners(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this)
        setStatusBarDarkMode()
        //为toolbar添加顶部statusbar高度
        val toolbarLayoutParams = mBinding.toolbar.layoutParams
        // The toolbar height is 48dp plus the status bar height, and its top padding equals the
        // status bar height, so its contents sit below the transparent status bar.
        toolbarLayoutParams.height = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_dp_48) + ScreenUtils.getStatusBarHeight()
        mBinding.toolbar.setPadding(mBinding.toolbar.paddingLeft, ScreenUtils.getStatusBarHeight(), mBinding.toolbar.paddingRight, mBinding.toolbar.paddingBottom)
        mBinding.toolbar.layoutParams = toolbarLayoutParams
        //为toolbarBackground添加顶部statusbar高度
        val backgroundLayoutParams = mBinding.toolbarBackground.layoutParams
        // The background view gets the same total height, so it covers the status bar and the
        // toolbar together.
        backgroundLayoutParams.height = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_dp_48) + ScreenUtils.getStatusBarHeight()
        mBinding.toolbarBackground.layoutParams = backgroundLayoutParams
        delegate.setVersion("1.16.14")
        // The bridge is registered here, then attached or detached for each page in onPageStarted.
        delegate.setJsBridgeApi(jsBridgeAction)
        WebView.setWebContentsDebuggingEnabled(false)
        mBinding.toolbar.title = toolbarTitle
        // This guard comes after the toolbar setup but before any listener or load; returning
        // skips the rest of the setup when the URL is empty.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showBlackToast(getString(R.string.mine_cannot_open_web))
            finish()
            return
        }
        mBinding.toolbar.setOnClickBackListener(object : ToolBar.BackClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        // Back first walks the web view's history and closes the activity only when there is no
        // earlier page; the toolbar back button reaches the same path through onBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack()
                } else {
                    finish()
                }
            }
        })
        mBinding.multiStatusView.showLoading()
        mBinding.webView.loadUrl(url)
        mBinding.webView.webViewClient = object : JsWebViewDelegate.WebClient() {
            override fun getAppName(): String {
                return getString(R.string.app_name)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return shouldOverrideUrlLoading(view, request.url.toString())
            }

            // Each navigation is loaded in this same web view and reported as handled, so links
            // are not passed to other apps here.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.d("WebViewActivity onPageStarted")
                receivedError = false
                // Detaching the bridge from pages that H5Config does not treat as app pages keeps
                // their scripts away from the native calls.
                delegate.setJsBridgeApi(if (H5Config.isAppPage(url)) jsBridgeAction else null)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger.d("WebViewActivity onPageFinished")
                // receivedError keeps its value; only an error-free finish sets webReady, and
                // content is shown only in that case and only while the activity is alive.
                receivedError = if (!receivedError) {
                    //pageFinished时没有错误才将webReady设置为true
                    webReady = true
                    false
                } else {
                    true
                }
                if (!isDestroyed && !receivedError) {
                    mBinding.multiStatusView.showContent()
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                Logger.e("WebViewActivity onReceivedHttpError：error%s", errorResponse?.toString() ?: "")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any certificate error cancels the load instead of proceeding; the error is only
                // logged.
                handler?.cancel()
                Logger.e("WebViewActivity onReceivedSslError：error%s", error?.toString() ?: "")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Logger.e("WebViewActivity onReceivedError：error%s", error?.description ?: "")
                    Logger.e("WebViewActivity onReceivedError：error%s", error?.errorCode ?: "")
                    // On API 23 and up, only a host lookup failure counts as an error, so other
                    // failures leave the current view as it is.
                    receivedError = error != null && error.errorCode == ERROR_HOST_LOOKUP
                } else {
                    receivedError = NetworkUtils.isNetworkAvailable()
                }
                if (!isDestroyed) {
                    // The error view replaces the page only before the first error-free finish;
                    // once webReady is true, errors are just recorded.
                    if (!webReady) {
                        if (receivedError) {
                            mBinding.multiStatusView.showError()
                        }
                    }
                }
            }

            override fun getVersion(): String {
                return "1.16.14"
            }

            override fun getChannel(): String {
                return "chaowan"
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page title is used only when the caller gave none, and only if the title is
                // not itself a URL, so an address reported as the title is not shown.
                if (toolbarTitle.isEmpty() && !isDestroyed) {
                    if (!Patterns.WEB_URL.matcher(title).matches()) {
                        mBinding.toolbar.title = title
                    }
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Logger.d("WebViewActivity onProgressChanged progress $newProgress")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after super.onDestroy() and must not be used afterwards.
        mBinding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // The web view is paused and resumed together with the activity, suspending its work while
        // the activity is in the background.
        mBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    override fun needSwipeBack() = true

    override fun isImmersiveMode() = true
}
