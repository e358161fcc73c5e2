/*
 * Hosts a web page with a configurable title bar, a looping marquee of winning records and a
 * JavaScript bridge to native calls. The URL and title come from intent extras, and initView
 * closes the activity when the URL is empty. Otherwise initView sizes the toolbar under the status
 * bar, registers the bridge through JsWebViewDelegate and loads the page. The WebViewClient then
 * switches the multi-status view between loading, content and error using two shared flags,
 * receivedError and webReady, which the retry handler resets before reloading. Pages can restyle
 * the title bar through the bridge's updateMetas, and WinningInfoViewModel data drives a
 * TimeAnimator that scrolls the marquee until onPause.
 */
package com.valrora.easytoys.mine.activity

import android.animation.TimeAnimator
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
import android.view.animation.LinearInterpolator
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.utils.NetworkUtils
import com.xiaomi.common.widget.ToolBar
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityWebViewOriginalPriceBinding
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.valrora.easytoys.pay.adapter.MarqueeViewAdapter
import com.valrora.easytoys.pay.originalprice.OneKeyGetLotteryCardDialogFragment
import com.valrora.easytoys.pay.viewmodel.WinningInfoViewModel
import com.valrora.easytoys.widget.ScrollWebView
import app.util2.DeviceInfo
import app.util2.ResourceUtils
import app.util2.ScreenUtils2
import app.util2.StatusBarUtil as StatusBarUtils
import app.util2.ToastUtils
import app.H5Config
import app.jsbridge.JsBridgeApi
import app.core.jsbridge.JsWebViewDelegate
import app.router.AppRouter
import app.mmkv.AppSettings
import app.category.edit.UserSession
import app.eventtrack.EventTrack
import app.util.DpUtil
import com.bumptech.glide.Glide
import timber.log.Timber

@Route(path = "/app/original/price/webview")
class OriginalPriceWebViewActivity : BaseBindingActivity<ActivityWebViewOriginalPriceBinding>() {

    /**
     * Created on first use, which here is the bridge's refreshUserInfo call.
     */
    private val userInfoViewModel by lazy {
        getActivityViewModel(UserInfoViewModel::class.java)
    }

    /**
     * Built lazily around the binding's WebView, so it needs mBinding to exist; initView is where
     * it is first configured.
     */
    private val delegate by lazy {
        JsWebViewDelegate(mBinding.webView)
    }

    /**
     * Filled from the "web_view_url" extra and left empty when that extra is missing, which makes
     * initView finish the activity.
     */
    var url: String = ""

    /**
     * Running sum of the WebView's vertical scroll deltas, used only while titleBarFade is on to
     * derive the toolbar background alpha.
     */
    private var totalScrolledY: Long = 0
    /**
     * Scroll distance, 300 dp converted to pixels, over which the toolbar background goes from
     * transparent to opaque.
     */
    private val maxAppBarOffset = DpUtil.dp2px(300f)

    /**
     * Marquee:
     */
    private var timeAnimator: TimeAnimator? = null
    private val winningInfoViewModel by lazy {
        getActivityViewModel(WinningInfoViewModel::class.java)
    }
    private val marqueeViewAdapter by lazy {
        MarqueeViewAdapter()
    }

    /**
     * Native side of the JavaScript bridge; onPageStarted attaches it only for pages that
     * H5Config.isAppPage accepts and detaches it for all others.
     */
    private val jsBridgeAction = object : JsBridgeApi {

        override fun close() {
            finish()
        }

        override fun showToast(text: String?) {
            ToastUtils.showBlackToast(text ?: "")
        }

        override fun getTimestamp(): Long {
            return UserSession.getInstance().getUserId()
        }

        override fun getPackageName(): String {
            return this@OriginalPriceWebViewActivity.packageName
        }

        override fun getBridgeToken(): String {
            return AppSettings.mIns.getToken()
        }

        override fun getChannel(): String {
            return DeviceInfo.getVersionName(this@OriginalPriceWebViewActivity.packageName)
        }

        override fun sendEvent(eventName: String, params: Map<String, Any?>) {
            Timber.tag("HYY").d("log event eventName---> $eventName")
            Timber.tag("HYY").d("log event params---> $params")
            // Entries with null values are dropped first, so the unchecked cast to a map of
            // non-null values holds for the tracker.
            @Suppress("UNCHECKED_CAST")
            EventTrack.getInstance().track(eventName, params.filterValues { it != null } as Map<String, Any>)
        }

        override fun openPage(uri: String) {
            AppRouter.openPage(uri)
        }

        // Builds a browsable VIEW intent so the URL opens in another app rather than in this
        // WebView; if starting it throws, for example because no app handles the URL, the
        // exception is swallowed.
        override fun openBrowser(url: String) {
            try {
                val navigationIntent = Intent(Intent.ACTION_VIEW)
                navigationIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                navigationIntent.addCategory(Intent.CATEGORY_DEFAULT)
                navigationIntent.data = Uri.parse(url)
                startActivity(navigationIntent)
            } catch (ex: Exception) {
            }
        }

        override fun refreshUserInfo() {
            userInfoViewModel.refreshUserInfo()
        }

        override fun showOriginalPriceDialog() {
            OneKeyGetLotteryCardDialogFragment.newInstance().showDialog(supportFragmentManager)
        }

        // The bundle goes straight to configureTitleBar, so every key that method reads can be set
        // by the page.
        override fun updateMetas(metas: Bundle) {
            configureTitleBar(metas)
        }
    }

    /**
     * Applies page-supplied title bar settings: the right menu, whether content sits under the
     * toolbar, the background color and fade-on-scroll. Missing keys fall back to the defaults
     * passed to each getter.
     */
    private fun configureTitleBar(metas: Bundle) {
        if (metas.getBoolean("titleBarMenuShow", false)) {
            val menuText: String = metas.getString("titleBarMenuText", "")
            val menuAction: String = metas.getString("titleBarMenuAction", "")
            // A menu is only set up when it has an action to open; text then wins over an icon, so
            // the icon URL is read only when titleBarMenuText is empty.
            if (menuAction.isEmpty()) {
                // No menu action: leave the menu untouched.
            } else if (menuText.isNotEmpty()) {
                mBinding.toolbar.rightTextView.isVisible = true
                mBinding.toolbar.rightTextView.text = menuText
                mBinding.toolbar.setRightClickListener {
                    AppRouter.openPage(menuAction)
                }
            } else {
                val menuIconUrl: String = metas.getString("titleBarMenuIconUrl", "")
                if (menuIconUrl.isNotEmpty()) {
                    val rightImageView = mBinding.toolbar.rightImageView
                    // Loaded as a bitmap and delivered to the right image view through
                    // RightImageTarget.
                    Glide.with(this@OriginalPriceWebViewActivity).asBitmap().load(menuIconUrl).into(RightImageTarget(rightImageView))
                    mBinding.toolbar.setRightImageViewClickListener {
                        AppRouter.openPage(menuAction)
                    }
                }
            }
        } else {
            // With titleBarMenuShow false, both right-side views are hidden, which also removes a
            // menu set by an earlier call.
            mBinding.toolbar.rightImageView.isVisible = false
            mBinding.toolbar.rightTextView.isVisible = false
        }

        // In full-screen mode the status view's top is pinned to the parent, so page content runs
        // behind the toolbar; otherwise it starts below the toolbar. Each branch unsets the other
        // constraint so the two never conflict.
        if (metas.getBoolean("fullScreen", false)) {
            val layoutParams = mBinding.multiStatusView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            mBinding.multiStatusView.layoutParams = layoutParams
        } else {
            val layoutParams = mBinding.multiStatusView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = R.id.toolbar
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            mBinding.multiStatusView.layoutParams = layoutParams
        }

        // Defaults to fully transparent; a string that parseColor cannot read makes it throw, and
        // the catch also falls back to transparent.
        val backgroundColor: String = metas.getString("titleBarBgColor", "#00000000")
        try {
            val backgroundColorInt = Color.parseColor(backgroundColor)
            mBinding.toolbarBackground.setBackgroundColor(backgroundColorInt)
        } catch (e: Exception) {
            mBinding.toolbarBackground.setBackgroundColor(Color.TRANSPARENT)
        }

        // Fading starts from alpha 0 and the scroll callback raises it; with fade off the callback
        // is detached, so scrolling no longer changes alpha.
        if (metas.getBoolean("titleBarFade", false)) {
            mBinding.toolbarBackground.alpha = 0f
            mBinding.webView.setOnWebViewScrollChangedCallback(onWebViewScrollChangedCallback)
        } else {
            mBinding.webView.setOnWebViewScrollChangedCallback(null)
        }
    }

    private val onWebViewScrollChangedCallback = object : ScrollWebView.OnScrollChangedCallback {
        // Alpha is the scrolled distance divided by maxAppBarOffset, capped at 1. For example,
        // with maxAppBarOffset at 900 px a total of 450 px gives alpha 0.5, and anything from 900
        // px up gives 1.
        override fun onScrollChanged(dx: Int, dy: Int) {
            totalScrolledY += dy
            // abs keeps the sum non-negative: a total of 10 followed by a dy of -30 becomes 20
            // rather than -20.
            totalScrolledY = Math.abs(totalScrolledY)

            if (totalScrolledY >= maxAppBarOffset) {
                /* Title bar alpha get max. */
                mBinding.toolbarBackground.alpha = 1f
            } else {
                val alpha: Float = totalScrolledY / maxAppBarOffset
                mBinding.toolbarBackground.alpha = alpha
            }
        }
    }

    override fun createBinding(): ActivityWebViewOriginalPriceBinding {
        return ActivityWebViewOriginalPriceBinding.inflate(LayoutInflater.from(this))
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // Retry clears both flags so the next onPageFinished can show content and a new error can
        // show the error view again, then reloads the page and refetches the marquee data.
        mBinding.multiStatusView.setOnRetryClickListener {
            mBinding.multiStatusView.showLoading()
            webReady = false
            receivedError = false
            mBinding.webView.reload()
            winningInfoViewModel.getWinningInfoList()
        }

        // Any post to "key_h5_reload" clears the WebView cache, including disk files, and reloads
        // the current page.
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("key_h5_reload").observe(this) {
            mBinding.webView.clearCache(true)
            mBinding.webView.reload()
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        winningInfoViewModel.getWinningInfoList()
    }

    /**
     * Set by onReceivedError and cleared at each page start; while it is true, onPageFinished
     * neither marks the page ready nor shows content.
     */
    var receivedError = false
    /**
     * Becomes true once a page finishes without error; after that, onReceivedError no longer
     * replaces the page with the error view.
     */
    private var webReady = false
    var toolbarTitle: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            toolbarTitle = it.getStringExtra("web_view_title") ?: ""
            url = it.getStringExtra("web_view_url") ?: ""
        }

        // Each non-null list replaces the adapter data, and the previous animator is cancelled
        // first so that only one ticker scrolls the list; an empty list leaves no animator
        // running.
        winningInfoViewModel.winningInfoLiveData.observe(this) {
            if (it != null) {
                marqueeViewAdapter.setList(it)
                timeAnimator?.cancel()
                timeAnimator = null
                if (it.isNotEmpty()) {
                    timeAnimator = TimeAnimator().apply {
                        interpolator = LinearInterpolator()

                        setTimeListener { animation, totalTime, deltaTime ->
                            try {
                                // Each animation frame moves the marquee 1 dp; once it cannot
                                // scroll further right it jumps back to the first item, so the
                                // list loops.
                                mBinding.rvMarquee.scrollBy(DpUtil.dp2pxInt(1), 0)
                                if (!mBinding.rvMarquee.canScrollHorizontally(1)) {
                                    mBinding.rvMarquee.scrollToPosition(0)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Timber.e(Unit.toString())
                            }
                        }
                    }
                    timeAnimator?.start()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparentStatusBar(this)
        setStatusBarDarkMode()
        val layoutParams = mBinding.toolbar.layoutParams
        // The toolbar height is the 48 dp bar plus the status bar height, and that same height is
        // used as top padding so the toolbar content sits below the transparent status bar; the
        // background view gets the full height so it covers both.
        layoutParams.height = ResourceUtils.getDimen(R.dimen.dimen_dp_48) + ScreenUtils2.getStatusBarHeight()
        mBinding.toolbar.setPadding(mBinding.toolbar.paddingLeft, ScreenUtils2.getStatusBarHeight(),
            mBinding.toolbar.paddingRight, mBinding.toolbar.paddingBottom)
        mBinding.toolbar.layoutParams = layoutParams
        val backgroundLayoutParams = mBinding.toolbarBackground.layoutParams
        backgroundLayoutParams.height = ResourceUtils.getDimen(R.dimen.dimen_dp_48) + ScreenUtils2.getStatusBarHeight()
        mBinding.toolbarBackground.layoutParams = backgroundLayoutParams

        delegate.setVersion("1.16.14")
        // Set here for the first load and decided again for each page in onPageStarted.
        delegate.setJsBridgeApi(jsBridgeAction)

        WebView.setWebContentsDebuggingEnabled(false)

        mBinding.toolbar.title = toolbarTitle

        // An empty URL ends the activity before the marquee, back handling or WebView clients are
        // set up.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showBlackToast(getString(R.string.mine_cannot_open_web))
            finish()
            return
        }

        mBinding.rvMarquee.adapter = marqueeViewAdapter
        mBinding.rvMarquee.addOnItemTouchListener(MarqueeItemTouchListener())

        // The toolbar back button goes through onBackPressed, so it reaches the dispatcher
        // callback below and also walks the WebView history.
        mBinding.toolbar.setOnClickBackListener(object : ToolBar.BackClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first steps through the WebView's history and closes the activity only when
                // no earlier page is left.
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack()
                } else {
                    finish()
                }
            }
        })

        // The loading view stays until onPageFinished or onReceivedError replaces it.
        mBinding.multiStatusView.showLoading()
        mBinding.webView.loadUrl(url)
        mBinding.webView.webViewClient = object : JsWebViewDelegate.WebClient() {
            override fun getAppName(): String {
                return getString(R.string.app_name)
            }

            override fun getChannel(): String {
                return "chaowan"
            }

            override fun getVersion(): String {
                return "1.16.14"
            }

            override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // The request form delegates to the string form, so both callback variants handle
                // navigation the same way.
                return shouldOverrideUrlLoading(webView, url)
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                // Every link loads in this same WebView, and returning true keeps the system from
                // handling it elsewhere.
                webView.loadUrl(url)
                return true
            }

            override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, str, bitmap)
                Timber.d("WebViewActivity onPageStarted")
                // Each new page starts with no error, and the bridge is re-evaluated so only URLs
                // that H5Config.isAppPage accepts can reach the native calls.
                receivedError = false
                delegate.setJsBridgeApi(if (H5Config.isAppPage(str)) jsBridgeAction else null)
            }

            override fun onPageFinished(webView: WebView?, str: String?) {
                super.onPageFinished(webView, str)
                Timber.d("WebViewActivity onPageFinished")
                // Both steps require a clean load; the isDestroyed check keeps the status view
                // from being touched after the activity is gone.
                if (!receivedError) {
                    webReady = true
                }

                if (!isDestroyed && !receivedError) {
                    mBinding.multiStatusView.showContent()
                }
            }

            override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
                // From API 23 on, only host lookup failures count as errors, so other failed
                // requests leave the page showing; below that level, network availability decides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Timber.e("WebViewActivity onReceivedError：error%s", webResourceError?.description ?: "")
                    Timber.e("WebViewActivity onReceivedError：error%s", webResourceError?.errorCode ?: "")
                    receivedError = webResourceError?.errorCode == ERROR_HOST_LOOKUP
                } else {
                    receivedError = NetworkUtils.isNetworkUnavailable()
                }

                // The error view only replaces a page that has not yet finished cleanly; once
                // webReady is true, errors are logged and otherwise ignored.
                if (!isDestroyed && !webReady && receivedError) {
                    mBinding.multiStatusView.showError()
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                Timber.e("WebViewActivity onReceivedHttpError：error%s", errorResponse?.toString() ?: "")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any SSL error cancels the load instead of proceeding.
                handler?.cancel()
                Timber.e("WebViewActivity onReceivedSslError：error%s", error?.toString() ?: "")
            }
        }
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Timber.d("WebViewActivity onProgressChanged progress $newProgress")
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // The page title fills the toolbar only when the intent supplied no title and the
                // title does not itself match a web URL pattern.
                if (toolbarTitle.isEmpty() && !isDestroyed && !Patterns.WEB_URL.matcher(title).matches()) {
                    mBinding.toolbar.title = title
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the base class teardown has run.
        mBinding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
        // Pausing stops the marquee ticker and onResume restarts the same animator, so the marquee
        // does not run while the activity is paused.
        timeAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
        timeAnimator?.start()
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun isImmersiveMode(): Boolean {
        return true
    }
}
