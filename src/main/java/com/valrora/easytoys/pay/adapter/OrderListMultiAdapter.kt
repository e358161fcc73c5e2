/*
 * Chooses a row provider per order by view type. An order whose orderStatus equals
 * SALES_SERVICE_DONE's status gets that status as its type, and every other order gets -1. Each
 * returned type needs a registered provider with that itemViewType.
 */
package com.valrora.easytoys.pay.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.pay.data.OrderInfo
import com.valrora.easytoys.pay.data.OrderStatus
import app.pay.list.adapter.OrderListProvider
import app.pay.list.adapter.RefundOrderProvider
import com.chad.library.adapter.base.module.LoadMoreModule

class OrderListMultiAdapter : BaseProviderMultiAdapter<OrderInfo>(), LoadMoreModule {

    init {
        addItemProvider(OrderListProvider())
        addItemProvider(RefundOrderProvider())
    }

    override fun getItemType(data: List<OrderInfo>, position: Int): Int {
        // Example: any status other than SALES_SERVICE_DONE's, in-progress orders included, maps
        // to -1.
        return if (data[position].orderStatus == OrderStatus.SALES_SERVICE_DONE.status) OrderStatus.SALES_SERVICE_DONE.status else -1
    }

}
