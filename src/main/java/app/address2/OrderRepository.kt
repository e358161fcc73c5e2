/*
 * Forwards order calls to an OrderApi client built by ApiClient.create, adding no caching or
 * checks of its own. Some methods pass their request objects straight through, while others first
 * pack plain arguments into OrderNoReq, UpdateAddressReq or BindPhoneReq. The only state is the
 * lazily built client, and no call order is required.
 */
package app.address2

import app.address2.request.BindOrderReq
import app.address2.request.BindPhoneReq
import app.address2.request.OrderNoReq
import app.address2.request.UpdateAddressReq
import app.net.error.ApiClient

/**
 * 描述：订单的仓库
 */
class OrderRepository {
    /**
     * Built on first use and then shared by every method of this instance.
     */
    private val orderRequest by lazy { ApiClient.create(OrderApi::class.java) }

    suspend fun bindOrder(bindOrderReq: BindOrderReq) = orderRequest.createOrder(bindOrderReq)
    suspend fun cancelOrder(orderNo: String) = orderRequest.cancelOrder(OrderNoReq(orderNo))
    /**
     * Goes to finishOrder with the order number wrapped in an OrderNoReq.
     */
    suspend fun refundOrder(orderNo: String) = orderRequest.finishOrder(OrderNoReq(orderNo))
    suspend fun fetchOrderToken() = orderRequest.generateOrderNo()
    suspend fun getOrderDetail(orderNo: String) = orderRequest.getOrderDetail(orderNo)

    suspend fun getOrderList(currPage: Int?, pageSize: Int, queryKey: String?, orderType: String) =
        orderRequest.getOrderList(currPage, pageSize, queryKey, orderType)

    suspend fun createPayment(orderNo: String, paymentType: Int) = orderRequest.getPaymentParams(orderNo, paymentType)

    suspend fun updateAddress(orderNo: String, allAddress: String, receiveMobile: String, receiveName: String) =
        orderRequest.updateAddress(UpdateAddressReq(orderNo, allAddress, receiveMobile, receiveName))

    suspend fun bindPhone(orderNo: String, phone: String) = orderRequest.updateNotifyPhone(BindPhoneReq(orderNo, phone))

    suspend fun getPaymentStatus(paymentId: String) = orderRequest.getPaymentStatus(paymentId)
}
