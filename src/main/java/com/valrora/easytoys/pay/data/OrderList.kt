package com.valrora.easytoys.pay.data

/**
 * One page of the order list (GET /coolplay-trade/order/list/page): the page number served, the
 * orders of that page and, for every order type, how many orders the user has in it.
 */
data class OrderList(
    val currPage: Int = 1,
    val orderList: List<OrderInfo>? = null,
    val orderTypeCountList: List<OrderTypeCount>? = null
)

/**
 * How many orders the user has of one order type (the orderType query value, e.g. "NO_PAY").
 */
data class OrderTypeCount(
    val orderType: String = "",
    val count: Int = 0
)
