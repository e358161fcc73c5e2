/*
 * Base for payment screens: pay2 hands an order string to the UCashier singleton and shows a
 * loading view. onActivityResult, for request code 810 only, dismisses that view and passes the
 * returned intent's code, message and result extras to the subclass's onPaySuccess or
 * onPayFailure. On failure, a toast chosen by the code follows 100 ms later.
 */
package com.valrora.easytoys.pay

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.util2.ToastUtils
import com.norlatix.ucashier.UCashier
import com.xiaomi.common.mvvm.BaseDataBindingActivity
import com.valrora.easytoys.R
import timber.log.Timber

/**
 * 支付页面基类
 *
 */
abstract class BasePayActivity<T : ViewDataBinding> : BaseDataBindingActivity<T>() {
  /**
   * Resolved on first use, so UCashier.get() is not called until pay2 or a subclass reads it.
   */
  val cashier by lazy {
    UCashier.get()
  }

  /**
   * 埋点页面名，也是跳转下一页时带上的来源
   */
  open fun getTrackPageName(): String = ""

  override fun getPageName(): String = getTrackPageName()

  fun pay2(order: String) {
    Timber.d("执行支付订单%s", order)
    cashier.pay(this, order, null)
    showLoading(false)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 810) {
      dismissLoading()
      // All three stay null when no intent came back, so subclasses must accept nulls; an intent
      // without a code extra yields -1 instead.
      val code = data?.getIntExtra("code", -1)
      val message = data?.getStringExtra("message")
      val result = data?.getStringExtra("result")
      if (resultCode == RESULT_OK) {
        onPaySuccess(code, message, result)
      } else {
        onPayFailure(code, message, result)
        handler.postDelayed({
          // no toast when the result carries no code
          if (code != null) {
            when (code) {
              1 -> {
                ToastUtils.showBlackToastRes(R.string.pay_exception)
              }
              2 -> {
                ToastUtils.showBlackToastRes(R.string.pay_canceled)
              }
              3 -> {
                ToastUtils.showBlackToast(getString(R.string.pay_un_know, message))
              }
              else -> {
                ToastUtils.showBlackToastRes(R.string.pay_canceled)
              }
            }
          }
        }, 100)
      }
    }
  }

  abstract fun onPaySuccess(code: Int?, message: String?, result: String?)

  abstract fun onPayFailure(code: Int?, message: String?, result: String?)
}
