/*
 * Keeps the order number given to loadOrderDetail and reuses it for every later request, so
 * loadOrderDetail must run first. On success, cancelOrder, finishOrder and a queried payment post
 * "key_refresh_order_list" and reload the detail; an address change only reloads it. fetchPayInfo
 * reads the loaded detail's status to choose the payment type and publishes the server's pay
 * parameters through getOrderPayInfo.
 */
package com.valrora.easytoys.pay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address2.OrderRepository
import app.bus.core.EventBus
import app.module.core.event.refresh.RefreshEvent
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.pay.data.OrderDetailInfo
import com.valrora.easytoys.pay.data.OrderPayInfo
import com.valrora.easytoys.pay.data.OrderStatus
import com.valrora.easytoys.pay.data.ShippingAddress

/**
 * The order detail page: the order loaded by number, its actions (cancel, confirm receipt,
 * change address) and the pay parameters of its next payment.
 */
class OrderDetailViewModel : BaseViewModel() {

    private val repository by lazy { OrderRepository() }

    private val orderDetail = MutableLiveData<OrderDetailInfo>()
    private val orderPayInfo = MutableLiveData<OrderPayInfo>()
    /**
     * Empty until loadOrderDetail runs; reload and every action send this value.
     */
    private var orderNo: String = ""

    fun getOrderDetail(): LiveData<OrderDetailInfo> = orderDetail

    fun getOrderPayInfo(): LiveData<OrderPayInfo> = orderPayInfo

    fun loadOrderDetail(orderNo: String) {
        this.orderNo = orderNo
        // The loading view shows only while this request runs, and both outcomes dismiss it.
        requestNetwork({ repository.getOrderDetail(orderNo) }, onLoading = { showLoading() }, onSuccess = {
            dismissLoading()
            val detail = it.data
            if (detail == null) {
                showNetworkError()
            } else {
                orderDetail.value = detail
                showEmptyState()
            }
        }, onError = {
            dismissLoading()
            showErrorState()
            showToast(it.message)
        })
    }

    fun reload() {
        loadOrderDetail(orderNo)
    }

    fun finishOrder() {
        requestNetwork({ repository.refundOrder(orderNo) }, onSuccess = {
            refreshList()
            reload()
        }, onError = {
            showToast(it.message)
        })
    }

    fun cancelOrder() {
        requestNetwork({ repository.cancelOrder(orderNo) }, onSuccess = {
            refreshList()
            reload()
        }, onError = {
            showToast(it.message)
        })
    }

    /** Pays the order's current step: the whole price, the deposit or the balance. */
    fun fetchPayInfo() {
        // Returns without a request until a detail has loaded.
        val status = orderDetail.value?.currentOrderStatus ?: return
        // For example, an order in PAY_DEPOSIT pays type 2, one in PAY_BALANCE pays type 3, and
        // any other status pays type 1, the whole price.
        val paymentType = when (status) {
            OrderStatus.PAY_DEPOSIT.status -> 2
            OrderStatus.PAY_BALANCE.status -> 3
            else -> 1
        }
        requestNetwork({ repository.createPayment(orderNo, paymentType) }, onLoading = { showLoading() }, onSuccess = {
            dismissLoading()
            orderPayInfo.value = it.data
        }, onError = {
            dismissLoading()
            showToast(it.message)
        })
    }

    /** After the cashier reports success: reads the payment's state, then the order again. */
    fun queryPayResult(paymentId: String?) {
        // Without a payment id there is nothing to query, so the order is only read again.
        if (paymentId.isNullOrEmpty()) {
            reload()
            return
        }
        // The payment's state itself is not kept. A success posts the list refresh, and both
        // outcomes reload the order so the page shows the server's status.
        requestNetwork({ repository.getPaymentStatus(paymentId) }, onSuccess = {
            refreshList()
            reload()
        }, onError = {
            showToast(it.message)
            reload()
        })
    }

    fun updateShippingAddress(address: ShippingAddress) {
        requestNetwork({
            // The address is sent as one joined text from allAddress(), together with the
            // receiver's phone and name.
            repository.updateAddress(orderNo, address.allAddress(), address.receiveMobile, address.receiveName)
        }, onSuccess = {
            reload()
        }, onError = {
            showToast(it.message)
        })
    }

    private fun refreshList() {
        // Posts a RefreshEvent under the order list's refresh key.
        EventBus.get("key_refresh_order_list").post(RefreshEvent())
    }
}
