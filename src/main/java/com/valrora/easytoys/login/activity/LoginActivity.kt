/*
 * Runs a phone-number and SMS-captcha login screen, with one-key login offered alongside. Two text
 * watchers track whether the stripped phone number has 11 digits and the captcha has 6 characters,
 * storing this in phoneValid and captchaValid; refreshLoginButton enables login only when both are
 * true. A captcha request goes through the ViewModel, and a true captchaResult starts a 60-second
 * countdown on the ViewModel's CountDownController, which locks the captcha button. The login
 * result arrives through accountData, and onAccountChanged chooses between the bind-phone page,
 * the profile page or simply closing.
 */
package com.valrora.easytoys.login.activity

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.bean.Account
import com.xiaomi.common.mvvm.BaseCommonBindingActivity
import com.xiaomi.common.widget.ToolBar
import com.xiaomi.onetrack.OneTrack
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityLoginBinding
import com.valrora.easytoys.login.viewmodel.LoginViewModel
import app.util2.CountDownController
import app.util2.KeyboardUtils2
import lib.app.common.util.LoadingStateListener
import app.util2.LoginTracker
import app.util2.OtherWayLoginUi
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import app.router.AppRouter
import app.eventtrack.EventTrack
import app.meldalio.LoadViewConfig
import lib.text.watcher.PhoneTextWatcherSpace
import lib.app.common.widget.span.SpannableBuilder
import widget.span.TextBadgeSpan
import app.net.error.RetrofitManager
import app.log.Logger

/**
 * 登录页面
 */
@Route(path = "/app/login/login")
class LoginActivity : BaseCommonBindingActivity<ActivityLoginBinding>() {

    /**
     * 手机号码是否有效
     */
    private var phoneValid = false
    /**
     * Set from the captcha watcher and read together with phoneValid by refreshLoginButton.
     */
    private var captchaValid = false

    /**
     * 最近一次抬起手指时是否点中了协议链接
     */
    private var clickingSpan = false

    /**
     * One instance both formats the phone field and strips its spaces through unformatted(), so
     * every length check and request sees only the digits.
     */
    private val phoneFormatWatcher by lazy { PhoneTextWatcherSpace() }
    /**
     * Holds the countdown controller and duration that this screen reads and replaces.
     */
    private val loginViewModel by lazy {
        getActivityViewModel(LoginViewModel::class.java)
    }

    override fun createBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(LayoutInflater.from(this))
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // Passing true shows the full-page load view instead of a loading dialog, and returns to
        // content once preLogin reports dismissal.
        updateLoading(true)
    }

    override fun getViewModels(): List<LoginViewModel> {
        return listOf(loginViewModel)
    }


    override fun initListeners(savedInstanceState: Bundle?) {
        //可点击的协议
        mBinding.tvAgreeContent.movementMethod = linkMovementMethod
        //配置手机号码输入框格式
        mBinding.etPhoneNumber.addTextChangedListener(phoneFormatWatcher)
        //配置协议文字
        mBinding.tvAgreeContent.text = SpannableBuilder.build {
            // Builds prefix, link, conjunction, link; each agreementLink call spans only its own
            // name, so the plain text between stays unclickable.
            append(getString(R.string.login_agree_prefix))
            agreementLink(getString(R.string.mine_user_agreement), "h5/agreement/user")
            append(getString(R.string.login_agree_and))
            agreementLink(getString(R.string.mine_privacy_policy), "h5/privacy")
        }
        //手机号码输入校验
        mBinding.etPhoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789 ")
        //初始化登录按钮状态
        refreshLoginButton()
        //一键登录
        startOneKeyLogin()
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        //观察手机号码是否符合规则
        mBinding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Reads the field's whole text, not just the change, so pasted or deleted spaces are
            // handled the same way; for example "138 0013 8000" strips to 11 digits.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //去除空格
                val unformatted = phoneFormatWatcher.unformatted(
                    mBinding.etPhoneNumber.text.toString()
                ).length
                // The hint shows only while no digits remain.
                if (unformatted == 0) {
                    mBinding.phoneHint.visibility = View.VISIBLE
                } else {
                    mBinding.phoneHint.visibility = View.GONE
                }
                // While a countdown is running (remainingTime above 0), neither branch changes the
                // button or phoneValid; a missing controller counts as 0.
                if (unformatted == 11) {
                    //手机号码长度符合要求
                    if ((loginViewModel.countDownController?.remainingTime ?: 0) == 0) {
                        //倒计时处于完成的时候，才能点击
                        mBinding.tvGetCaptcha.setTextColor(ResourceUtils.getColor(R.color.color_222222))
                        mBinding.tvGetCaptcha.isEnabled = true
                        phoneValid = true
                        refreshLoginButton()
                    }
                } else {
                    //手机号码长度不符合要求
                    if ((loginViewModel.countDownController?.remainingTime ?: 0) == 0) {
                        //倒计时处于完成的时候，才能点击
                        mBinding.tvGetCaptcha.setTextColor(ResourceUtils.getColor(R.color.color_a1a7a8))
                        mBinding.tvGetCaptcha.isEnabled = false
                        phoneValid = false
                        refreshLoginButton()
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //如果存在倒计时控制器，则取消当前的计时器
        if (loginViewModel.countDownController != null) {
            loginViewModel.countDownController?.cancel()
        }
        //重新创建计时器
        loginViewModel.countDownController = CountDownController()
        //是否同意协议
        mBinding.ivAgree.setOnClickListener {
            // The agreement toggle is independent of the login button's enabled state and is
            // checked only when login is clicked.
            toggleAgreement(it)
        }
        //观察输入的验证码是否符合要求
        mBinding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                if (length == 0) {
                    mBinding.captchaHint.visibility = View.VISIBLE
                } else {
                    mBinding.captchaHint.visibility = View.GONE
                }
                // Counts raw characters, so any 6 characters count as a full captcha.
                captchaValid = s.toString().length == 6
                refreshLoginButton()
            }

        })
        ViewClickUtil.setSingleClickListener(mBinding.tvGetCaptcha) {
            // Clicks are ignored while a countdown still has time left.
            if (loginViewModel.countDownController?.remainingTime!! > 0) {
                return@setSingleClickListener
            }
            loginViewModel.sendCaptcha(phoneFormatWatcher.unformatted(mBinding.etPhoneNumber.text.toString()))
            //启动倒计时
            loginViewModel.captchaResult.observe(this) { mobValid ->
                if (mobValid) {
                    // 60000 ms gives a 60-second lockout before another captcha can be requested.
                    loginViewModel.countDownTime = 60000
                    startCountdown()
                    KeyboardUtils2.showSoftInput(mBinding.etCaptcha)
                }
            }
        }
        ViewClickUtil.setSingleClickListener(mBinding.tvLogin) {
            // Without agreement nothing is sent; the user gets a toast and stays on the page.
            if (!mBinding.ivAgree.isSelected) {
                ToastUtils.showBlackToast(getString(R.string.login_agree_tip))
                return@setSingleClickListener
            }
            //手机号
            val mob = phoneFormatWatcher.unformatted(mBinding.etPhoneNumber.text.toString())
            //验证码
            val captcha = mBinding.etCaptcha.text.toString()
            //登录
            loginViewModel.login(mob, captcha)
        }
        // Both one-key entry points pass false, so they show a loading dialog and run preLogin
        // without switching the page's content view.
        ViewClickUtil.setSingleClickListener(mBinding.ivOneKey) {
            updateLoading()
        }
        ViewClickUtil.setSingleClickListener(mBinding.tvOneKey) {
            updateLoading()
        }

        /**
         * 关闭页面
         */
        mBinding.toolbar.setOnClickBackListener(object : ToolBar.BackClickListener {
            override fun onClick(view: View) {
                this@LoginActivity.finish()
            }

        })
        // Each new account value is routed by onAccountChanged; a null value is ignored there.
        loginViewModel.accountData.observe(this) {
            onAccountChanged(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * An empty subclass keeps every default of the load view that needLoadView turns on.
     */
    override fun createLoadViewConfig(): LoadViewConfig {
        return object : LoadViewConfig() {}
    }

    override fun needLoadView(): Boolean {
        return true
    }

    /**
     * 开启倒计时
     */
    private fun startCountdown() {
        // Ticks every 1000 ms; the label uses integer division, so p0 = 59000 shows 60 and p0 = 0
        // shows 1.
        loginViewModel.countDownController?.start(loginViewModel.countDownTime, 1000,
            object : CountDownController.CountDownListener {
                override fun onTick(p0: Int) {
                    mBinding.tvGetCaptcha.text =
                        getString(
                            R.string.login_captcha_countdown,
                            (p0 + 1000) / 1000
                        )
                    mBinding.tvGetCaptcha.setTextColor(ResourceUtils.getColor(R.color.color_a1a7a8))
                    mBinding.tvGetCaptcha.isEnabled = false
                }

                // Restores the label but re-enables the button only if the phone still has 11
                // digits; otherwise it stays grey and disabled as onTick left it.
                override fun onFinish() {
                    mBinding.tvGetCaptcha.text = getString(R.string.login_get_captcha)
                    val unformatted =
                        phoneFormatWatcher.unformatted(mBinding.etPhoneNumber.text.toString()).length
                    if (unformatted == 11) {
                        mBinding.tvGetCaptcha.setTextColor(ResourceUtils.getColor(R.color.color_222222))
                        mBinding.tvGetCaptcha.isEnabled = true
                    }
                }
            })
    }

    /**
     * 协议同意开关
     */
    private fun toggleAgreement(view: View) {
        mBinding.ivAgree.isSelected = !mBinding.ivAgree.isSelected
    }


    /**
     * 处理登录成功回调，需要校验是否需要绑定手机号
     */
    private fun onAccountChanged(account: Account?) {
        // Null values are skipped so that observing does nothing before a login result exists.
        if (account == null) {
            return
        }
        // An overLimit of 1 only adds a toast; the rest of the routing still runs.
        if (account.overLimit == 1) {
            ToastUtils.showBlackToast("在线设备已超过限制，为您退出第一次登录的设备")
        }
        Logger.log("account = $account")
        val event = HashMap<String, Any>()
        // Reports the login with the user id tagged as a phone-number id and an empty
        // extra-property map.
        EventTrack.getInstance().login(
            account.userId.toString(),
            OneTrack.UserIdType.PHONE_NUMBER,
            event,
            false
        )
        // bindPhone 0 leads to binding a phone; with 1, completeInfo 0 leads to the profile editor
        // and 1 just closes. Any other value leaves the page open and its loading state unchanged.
        if (account.bindPhone == 0) {
            dismissLoading()
            AppRouter.openBindPhone()
            LoginTracker.quitLoginPage()
            finish()
        } else if (account.bindPhone == 1) {
            if (account.completeInfo == 0) {
                dismissLoading()
                //跳转到完善资料页面
                AppRouter.openLoginEditProfile()
                LoginTracker.quitLoginPage()
                finish()
            } else if (account.completeInfo == 1) {
                dismissLoading()
                LoginTracker.quitLoginPage()
                finish()
            }
        }
    }

    /**
     * On ACTION_UP, maps the touch into the text layout's coordinates by removing padding and
     * adding scroll, finds the character under the finger and fires a TextBadgeSpan found there.
     * Every other event returns false without calling the base class.
     */
    var linkMovementMethod: LinkMovementMethod = object : LinkMovementMethod() {

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each new press clears the flag, so it only ever describes the latest
                    // release.
                    clickingSpan = false
                }
                MotionEvent.ACTION_UP -> {
                    var x = event.x.toInt()
                    var y = event.y.toInt()

                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop

                    x += widget.scrollX
                    y += widget.scrollY

                    val layout = widget.layout
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    // A zero-length range returns the spans that cover that one offset, so only a
                    // span under the finger matches.
                    val links = buffer.getSpans(off, off, TextBadgeSpan::class.java)

                    if (links.isNotEmpty()) {
                        if (links[0].listener != null) {
                            // Only the first matching span is fired, and only when it has a
                            // listener; a span without one lets the event fall through to false.
                            links[0].onClick(widget, buffer, false, x, y, line, off)

                            clickingSpan = true
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * The callback passed to the one-key config returns the page to its content and hides any
     * loading dialog.
     */
    private fun startOneKeyLogin() {
        LoginTracker.openLoginAuth(
            OtherWayLoginUi.buildOtherWayConfig(this) {
                this.showContent()
                this.dismissLoading()
            }
        )
    }


    /**
     * Defaults to false for the one-key buttons; only onPostInit passes true.
     */
    private fun updateLoading(firstLoading: Boolean = false) {
        if (firstLoading) {
            showLoadingView()
        } else {
            this.showLoading(false)
        }
        // Tied to the activity lifecycle; on dismiss, only the first-load path switches back to
        // content.
        LoginTracker.preLogin(lifecycle, object : LoadingStateListener {
            override fun onLoadingDismiss() {
                if (firstLoading) {
                    showContent()
                }
            }
        })
    }

    /** One document the user agrees to: its name, which opens its page. */
    private fun android.text.SpannableStringBuilder.agreementLink(name: String, path: String) {
        // Records the length before appending, so the span covers exactly the appended name.
        val start = length
        append(name)
        // A click opens the document as an H5 page at RetrofitManager.baseUrl plus path, titled
        // with the link's name. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards outside
        // the link.
        setSpan(TextBadgeSpan(R.color.color_00b697, name).apply {
            setOnClickListener { _, _ -> AppRouter.openH5Page(name, RetrofitManager.baseUrl + path) }
        }, start, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Both flags must be true; the drawable and the enabled state change together, so the button's
     * look always matches whether it can be clicked.
     */
    private fun refreshLoginButton() {
        if (phoneValid && captchaValid) {
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_corner_0_solid_222222)
            mBinding.tvLogin.isEnabled = true
        } else {
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_corner_0_solid_a1a7a8)
            mBinding.tvLogin.isEnabled = false
        }
    }
}
