/*
 * Binds a phone number to the signed-in account: the user enters an 11-character number, requests
 * an SMS code and confirms with the 6-character code. Text changes and the countdown both call
 * refreshButtons, which keeps the two buttons' enabled state and look in step. LoginViewModel does
 * the requests and holds the CountDownController, so a running countdown outlives the activity.
 * captchaResult starts the countdown, and accountData, which one-key login also feeds, ends the
 * page.
 */
package com.valrora.easytoys.login.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.router.AppRouter
import app.util2.CountDownController
import app.util2.ResourceUtils
import app.util2.ViewClickUtil
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityMobilePhoneBindingBinding
import com.valrora.easytoys.login.viewmodel.LoginViewModel
import com.xiaomi.common.bean.Account
import com.xiaomi.common.mvvm.BaseCommonBindingActivity

/**
 * 绑定手机号：手机号 + 短信验证码
 */
class BindPhoneActivity : BaseCommonBindingActivity<ActivityMobilePhoneBindingBinding>() {

    companion object {
        private const val PHONE_LENGTH = 11
        private const val CAPTCHA_LENGTH = 6
        private const val COUNT_DOWN_TIME = 60000
    }

    private val loginViewModel by lazy { getActivityViewModel(LoginViewModel::class.java) }

    override fun createBinding(): ActivityMobilePhoneBindingBinding {
        return ActivityMobilePhoneBindingBinding.inflate(LayoutInflater.from(this))
    }

    override fun getViewModels(): List<LoginViewModel> = listOf(loginViewModel)

    override fun initData(savedInstanceState: Bundle?) {
        // Reused when present, so a countdown started before the activity was recreated is not
        // replaced.
        if (loginViewModel.countDownController == null) {
            loginViewModel.countDownController = CountDownController()
        }
        refreshButtons()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshButtons()
            }
        }
        mBinding.phoneNumberInput.addTextChangedListener(watcher)
        mBinding.captchaInput.addTextChangedListener(watcher)
        ViewClickUtil.setSingleClickListener(mBinding.getCaptchaButton) {
            // Ignores taps while a countdown is still running, on top of the disabled state that
            // onTick sets.
            if ((loginViewModel.countDownController?.remainingTime ?: 0) > 0) {
                return@setSingleClickListener
            }
            loginViewModel.sendCaptcha(phone())
        }
        ViewClickUtil.setSingleClickListener(mBinding.confirmBindingButton) {
            loginViewModel.bindPhone(phone(), mBinding.captchaInput.text.toString().trim())
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        loginViewModel.captchaResult.observe(this) { sent ->
            if (sent) {
                // Only a successful send starts the 60-second countdown; on failure the button
                // stays usable and the view model shows the error.
                loginViewModel.countDownTime = COUNT_DOWN_TIME
                startCountdown()
            }
        }
        loginViewModel.accountData.observe(this) { onAccountChanged(it) }
    }

    private fun phone(): String = mBinding.phoneNumberInput.text.toString().trim()

    private fun refreshButtons() {
        // While counting, the captcha button is left to onTick so its countdown text is not
        // overwritten.
        val counting = (loginViewModel.countDownController?.remainingTime ?: 0) > 0
        val phoneValid = phone().length == PHONE_LENGTH
        if (!counting) {
            mBinding.getCaptchaButton.isEnabled = phoneValid
            mBinding.getCaptchaButton.text = getString(R.string.login_get_captcha)
            mBinding.getCaptchaButton.setTextColor(
                ResourceUtils.getColor(if (phoneValid) R.color.color_222222 else R.color.color_a1a7a8)
            )
        }
        // Confirm needs both an 11-character phone and a 6-character code after trimming; for
        // example, a 10-digit phone keeps it disabled whatever the code.
        val canConfirm = phoneValid && mBinding.captchaInput.text.toString().trim().length == CAPTCHA_LENGTH
        mBinding.confirmBindingButton.isEnabled = canConfirm
        mBinding.confirmBindingButton.setBackgroundResource(
            if (canConfirm) R.drawable.shape_corner_0_solid_222222 else R.drawable.shape_corner_0_solid_a1a7a8
        )
    }

    private fun startCountdown() {
        loginViewModel.countDownController?.start(loginViewModel.countDownTime, 1000,
            object : CountDownController.CountDownListener {
                override fun onTick(remainingTime: Int) {
                    // Adds 1000 before integer division, so 59000 ms shows 60 and 500 ms shows 1.
                    mBinding.getCaptchaButton.text =
                        getString(R.string.login_captcha_countdown, (remainingTime + 1000) / 1000)
                    mBinding.getCaptchaButton.setTextColor(ResourceUtils.getColor(R.color.color_a1a7a8))
                    mBinding.getCaptchaButton.isEnabled = false
                }

                override fun onFinish() {
                    // refreshButtons then restores the captcha button's text and state, provided
                    // remainingTime is no longer positive.
                    loginViewModel.countDownController?.cancel()
                    refreshButtons()
                }
            })
    }

    /**
     * 绑定成功：资料未完善的去完善资料，否则结束
     */
    private fun onAccountChanged(account: Account?) {
        if (account == null) {
            return
        }
        // Accounts still lacking profile info (completeInfo 0) go on to profile editing; in every
        // case this page finishes.
        if (account.completeInfo == 0) {
            AppRouter.openLoginEditProfile()
        }
        finish()
    }
}
