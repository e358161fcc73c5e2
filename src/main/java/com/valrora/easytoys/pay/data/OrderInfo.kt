package com.valrora.easytoys.pay.data

/**
 * One order of the order list: merchant, product, status and the prices in fen.
 */
data class OrderInfo(
    val orderNo: String = "",
    val orderStatus: Int = 0,
    val merchantName: String? = null,
    val merchantPic: String? = null,
    val merchantType: Int = 0,
    val productName: String? = null,
    val productPic: String? = null,
    val productCount: Int? = null,
    val saleType: Int = 0,
    val brandName: String? = null,
    val seriesName: String? = null,
    val subSeriesName: String? = null,
    val combinePrice: Long = 0,
    val preSalePrice: Long = 0,
    val retainagePrice: Long = 0,
    val needPayPrice: Long = 0,
    val postage: Long = 0,
    val payDeadlineTime: Long = 0,
    val createProductFinishTime: Long = 0,
    val payment: Payment? = null
)
