package com.valrora.easytoys.pay.data

/**
 * The seller of a product ([Product.merchantId]); [merchantLicense] is its business licence picture's
 * address, empty when none was given.
 */
data class Merchant(
    val merchantId: Long = 0,
    val merchantName: String = "",
    val merchantPic: String = "",
    val merchantType: Int = 0,
    val merchantLicense: String? = "",
    val description: String? = ""
)
