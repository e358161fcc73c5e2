/*
 * Keeps the confirm page's inputs in LiveData and recomputes the total whenever the product or the
 * count changes. initOrder fetches an order number first. selectPost then checks the product, the
 * agreement and, for an immediate sale, the address, binds that number to the product, count and
 * address or phone, and publishes the pay parameters. After payment, queryOrderStatus reads the
 * payment, posts a refresh for order lists and opens the order's page. Only one countdown timer at
 * a time feeds the pre-sale deadline, and onCleared stops it.
 */
package com.valrora.easytoys.pay.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address2.OrderRepository
import app.address2.request.BindOrderReq
import app.bus.core.EventBus
import app.module.core.event.refresh.RefreshEvent
import app.net.error.RetrofitManager
import app.router.AppRouter
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.OrderPayInfo
import com.valrora.easytoys.pay.data.PaymentStatus
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.pay.data.SaleType
import com.valrora.easytoys.pay.data.ShippingAddress

/**
 * State of the order confirm page: the product, count, address or notify phone, the total price,
 * the pre-sale deadline countdown, and the order it submits (its pay parameters in
 * [payInfoLiveData]).
 */
class OrderViewModel : BaseViewModel() {

    private val repository by lazy { OrderRepository() }

    val productLiveData = MutableLiveData<Product>()
    val buyCountLiveData = MutableLiveData(1)
    val orderNoLiveData = MutableLiveData<String>()
    val payInfoLiveData = MutableLiveData<OrderPayInfo>()
    val paymentStatusLiveData = MutableLiveData<PaymentStatus>()

    private val addressLiveData = MutableLiveData<ShippingAddress>()
    /**
     * Starts at 0 until a product is set.
     */
    private val allPriceLiveData = MutableLiveData(0L)
    private val isAgreeLiveData = MutableLiveData(false)
    private val notifyPhoneLiveData = MutableLiveData<String>()
    private val deadLineTimeLiveData = MutableLiveData<Long>()

    /**
     * At most one timer exists; a new countdown or onCleared cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    fun getCurrentAddress(): LiveData<ShippingAddress> = addressLiveData
    fun getCurrentBuyNum(): LiveData<Int> = buyCountLiveData
    fun getCurrentProductLiveData(): LiveData<Product> = productLiveData
    fun getCurrentAllPrice(): LiveData<Long> = allPriceLiveData
    fun getIsAgreeLiveData(): LiveData<Boolean> = isAgreeLiveData
    fun getCurrentNotifyPhone(): LiveData<String> = notifyPhoneLiveData
    fun getCurrentDeadLineTime(): LiveData<Long> = deadLineTimeLiveData

    fun setProduct(product: Product) {
        productLiveData.value = product
        updateAllPrice()
    }

    fun setShippingAddress(address: ShippingAddress) {
        addressLiveData.value = address
    }

    fun setPhone(phone: String) {
        notifyPhoneLiveData.value = phone
    }

    /** Asks the server for the number of the order this page will submit. */
    fun initOrder() {
        requestNetwork({ repository.fetchOrderToken() }, onSuccess = {
            orderNoLiveData.value = it.data
        }, onError = {
            showToast(it.message)
        })
    }

    /** Counts the pre-sale deadline down from [diff] ms, once a second. */
    fun startPreSaleCountDown(diff: Long) {
        // Cancelled first so a restarted countdown never leaves the old timer still writing the
        // deadline.
        countDownTimer?.cancel()
        // A deadline that has passed shows 0 at once and starts no timer.
        if (diff <= 0) {
            deadLineTimeLiveData.value = 0L
            return
        }
        deadLineTimeLiveData.value = diff
        // Ticks about once a second with the time left; onFinish sets 0 because the ticks report
        // only time still remaining.
        countDownTimer = object : CountDownTimer(diff, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                deadLineTimeLiveData.value = millisUntilFinished
            }

            override fun onFinish() {
                deadLineTimeLiveData.value = 0L
            }
        }.start()
    }

    fun reduceBuyNum() {
        val count = buyCountLiveData.value ?: 1
        // The count never drops below 1.
        if (count > 1) {
            buyCountLiveData.value = count - 1
            updateAllPrice()
        }
    }

    fun addBuyNum() {
        val count = buyCountLiveData.value ?: 1
        val limit = productLiveData.value?.limitBuyNum ?: -1
        // A limit of -1 means the product has no per-user limit.
        if (limit in 1..count) {
            showToast(BaseApplication.instance.getString(R.string.market_limit_num, limit.toString()))
            return
        }
        buyCountLiveData.value = count + 1
        updateAllPrice()
    }

    /** Opens the purchase agreement. */
    fun clickUrl() {
        // The agreement's address is built on the network base url, so it follows the configured
        // server.
        AppRouter.openH5Page("", RetrofitManager.baseUrl + "h5/agreement/purchase")
    }

    fun clickAgree() {
        isAgreeLiveData.value = !(isAgreeLiveData.value ?: false)
    }

    /** Submits the order: product, count and address (or notify phone for a pre-sale). */
    fun selectPost() {
        val product = productLiveData.value ?: return
        // The checks run in order: a missing product ends silently, then the agreement is checked,
        // then the address.
        if (isAgreeLiveData.value != true) {
            showToastById(R.string.market_agree_tip)
            return
        }
        val address = addressLiveData.value
        // Only an immediate sale requires an address; other sale types may have none, which is
        // sent as id 0, and the notify phone is sent whatever its value.
        if (product.saleType == SaleType.NOW.status && address == null) {
            showToastById(R.string.market_no_address)
            return
        }
        val orderNo = orderNoLiveData.value
        // Without an order number this only requests one and returns, so the user must submit
        // again once the number arrives.
        if (orderNo.isNullOrEmpty()) {
            initOrder()
            return
        }
        requestNetwork({
            repository.bindOrder(
                BindOrderReq(
                    orderNo,
                    product.id,
                    buyCountLiveData.value ?: 1,
                    address?.id ?: 0L,
                    notifyPhoneLiveData.value
                )
            )
        }, onLoading = { showLoading() }, onSuccess = {
            dismissLoading()
            payInfoLiveData.value = it.data
        }, onError = {
            dismissLoading()
            showToast(it.message)
        })
    }

    /** After the cashier reports success: reads the payment's state and opens the order. */
    fun queryOrderStatus(paymentId: String?) {
        // Empty when initOrder never succeeded.
        val orderNo = orderNoLiveData.value.orEmpty()
        if (paymentId.isNullOrEmpty()) {
            AppRouter.openOrderDetail(orderNo)
            return
        }
        // Opens the order the server reports, falling back to the page's own number when the
        // server's is null or empty.
        requestNetwork({ repository.getPaymentStatus(paymentId) }, onSuccess = {
            paymentStatusLiveData.value = it.data
            EventBus.get("key_refresh_order_list").post(RefreshEvent())
            AppRouter.openOrderDetail(it.data?.orderNo?.ifEmpty { null } ?: orderNo)
        }, onError = {
            showToast(it.message)
        })
    }

    private fun updateAllPrice() {
        val product = productLiveData.value ?: return
        val count = buyCountLiveData.value ?: 1
        // For example, a current step price of 1999, a count of 2 and postage of 500 give 4498, in
        // whatever units the product uses.
        allPriceLiveData.value = product.getCurrentStepPrice() * count + product.postage
    }

    override fun onCleared() {
        // Stops the timer so it no longer posts to this cleared model.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
