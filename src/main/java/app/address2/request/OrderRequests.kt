package app.address2.request

/**
 * Bodies of the order calls in [app.address2.OrderApi].
 */
data class BindOrderReq(
    val orderNo: String,
    val productId: Long,
    val productCount: Int,
    val addressId: Long,
    val notifyPhone: String? = null
)

/** An order, by number (cancel, finish). */
data class OrderNoReq(val orderNo: String)

/** The phone to notify about an order. */
data class BindPhoneReq(val orderNo: String, val phone: String)

/** The shipping address of an order. */
data class UpdateAddressReq(
    val orderNo: String,
    val allAddress: String,
    val receiveMobile: String,
    val receiveName: String
)
