/*
 * Requests the order list from the view model's order repository with fixed arguments, so every
 * call sends the same query.
 */
package com.valrora.easytoys.mine.viewmodel

import com.valrora.easytoys.pay.data.OrderList
import app.net.error.ApiResult2 as ApiResult
internal suspend fun fetchOrderList(viewModel: UserInfoViewModel): ApiResult<OrderList> =
    viewModel.orderRepository.getOrderList(1, 1, "", "ALL")
