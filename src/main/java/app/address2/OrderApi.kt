/*
 * Declares the suspend Retrofit endpoints that create, page through, look up, pay for, update and
 * close orders. The order number is the shared key: detail and payment-parameter calls pass it as
 * a query, while finish and cancel send it inside an OrderNoReq body. Payment status is looked up
 * by a separate paymentId, not by order number. Every path starts with a slash, so Retrofit
 * resolves it from the host root rather than under any path in the base URL.
 */
package app.address2

import app.address2.request.BindOrderReq
import app.address2.request.BindPhoneReq
import app.address2.request.OrderNoReq
import app.address2.request.UpdateAddressReq
import app.net.error.ApiResult2
import com.valrora.easytoys.pay.data.OrderDetailInfo
import com.valrora.easytoys.pay.data.OrderList
import com.valrora.easytoys.pay.data.OrderPayInfo
import com.valrora.easytoys.pay.data.PaymentStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getOrderList takes nullable currPage and queryKey; Retrofit leaves out a query parameter whose
 * value is null, so passing null sends the request without it, while pageSize and orderType are
 * always sent. The phone, address, finish and cancel calls are declared as ApiResult2<Nothing>,
 * giving callers no payload type to read.
 */
interface OrderApi {
    /**
     * 创建订单
     */
    @POST("/coolplay-trade/order/create")
    suspend fun createOrder(@Body bindOrderReq: BindOrderReq): ApiResult2<OrderPayInfo>

    /**
     * 获取订单列表
     */
    @GET("/coolplay-trade/order/list/page")
    suspend fun getOrderList(
        @Query("currPage") currPage: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("queryKey") queryKey: String?,
        @Query("orderType") orderType: String
    ): ApiResult2<OrderList>

    /**
     * 通过订单号获取订单详情
     */
    @GET("/coolplay-trade/order/detail/order_no")
    suspend fun getOrderDetail(@Query("orderNo") orderNo: String):
            ApiResult2<OrderDetailInfo>

    /**
     * 获取支付参数（订单付款）
     */
    @GET("/coolplay-trade/payment/payment_params")
    suspend fun getPaymentParams(@Query("orderNo") orderNo: String, @Query("paymentType") paymentType: Int): ApiResult2<OrderPayInfo>

    /**
     * 获取支付状态（订单付款）
     */
    @GET("/coolplay-trade/payment/payment_status")
    suspend fun getPaymentStatus(@Query("paymentId") paymentId: String): ApiResult2<PaymentStatus>

    /**
     * 生成订单号
     */
    @POST("/coolplay-trade/order/generate_order_no")
    suspend fun generateOrderNo(): ApiResult2<String>

    /**
     *更新手机号
     */
    @POST("/coolplay-trade/order/update/notify_phone")
    suspend fun updateNotifyPhone(@Body notifyPhoneReq: BindPhoneReq): ApiResult2<Nothing>

    /**
     * 订单更新地址
     */
    @POST("/coolplay-trade/order/update/address")
    suspend fun updateAddress(@Body notifyPhoneBean: UpdateAddressReq): ApiResult2<Nothing>

    /**
     * 通过订单号完成订单
     */
    @POST("/coolplay-trade/order/update/finish")
    suspend fun finishOrder(@Body confirmOrderReq: OrderNoReq): ApiResult2<Nothing>

    /**
     * 通过订单号取消订单
     */
    @POST("/coolplay-trade/order/cancel/order_no")
    suspend fun cancelOrder(@Body confirmOrderReq: OrderNoReq): ApiResult2<Nothing>
}
