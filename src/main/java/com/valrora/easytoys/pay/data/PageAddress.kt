package com.valrora.easytoys.pay.data

/**
 * A page of the user's shipping addresses, from an offset.
 */
data class PageAddress(
    val records: List<ShippingAddress>? = null,
    val total: Long = 0
)
