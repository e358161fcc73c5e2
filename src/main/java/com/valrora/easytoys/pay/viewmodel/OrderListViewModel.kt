/*
 * Fetches paged order lists and publishes each result to one of two LiveData holders: one for
 * refresh and one for load-more. Both paths go through getOrderList and share the currPage
 * counter. Refresh resets the counter to 1 before its request. Load-more requests whatever page
 * the last successful response left in the counter. Unfiltered responses also broadcast per-type
 * order counts on an event bus, and a successful order confirmation posts a list-refresh event
 * under its own bus key.
 */
package com.valrora.easytoys.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import app.address2.OrderRepository
import app.module.core.event.refresh.RefreshEvent
import app.toys.core.bus.event.OrderCountChangedEvent
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.OrderList
import com.valrora.easytoys.pay.data.Product
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.atomic.AtomicInteger

class OrderListViewModel : BaseViewModel() {
    private val orderRequest by lazy {
        OrderRepository()
    }
    // Next page to request; reset to 1 on refresh
    private var currPage =AtomicInteger(1)

    /**
     * Requests the page currPage currently holds, so a call made before any refresh asks for page
     * 1.
     */
    fun loadMoreOrderList(orderType:String,queryKey:String? = "",size:Int = pageSize){
        getOrderList(size,queryKey,orderType,loadMoreOrderListData)
    }

    fun refreshOrderList(orderType:String,isShowLoading:Boolean=true,queryKey:String? = "",size:Int = pageSize){
        if (isShowLoading){
            showNormalState()
        }
        currPage.set(1)
        getOrderList(size,queryKey,orderType,refreshOrderListData)
    }

    /**
     * The caller passes in the target LiveData, so refresh and load-more share this single request
     * path; on error that LiveData is set to null.
     */
    private fun getOrderList(size:Int,queryKey:String?,orderType:String,orderListData:MutableLiveData<ApiResult2<OrderList>>) {
        requestNetwork(
            {
                orderRequest.getOrderList(currPage.get(), size, queryKey,orderType)
            },
            onLoading = {
            },
            onSuccess = {
                orderListData.postOrSetValue(it)
                // Per-type counts are only published for unfiltered queries
                if (queryKey.isNullOrBlank()){
                    it.data?.orderTypeCountList?.let { countList->
                        LiveEventBus.get<OrderCountChangedEvent>("order_list_count_changed").post(OrderCountChangedEvent(countList))
                    }
                }
                it.data?.orderList?.let { itVal ->
                    if (itVal.isEmpty() && currPage.get() == 1) {
                        showNetworkError()
                        return@let
                    }
                    // The next page comes from the page number the server reports, not from a
                    // local increment: a response with currPage 2 makes the next load-more request
                    // page 3.
                    it.data?.let { data -> currPage.set(data.currPage+1) }
                    showEmptyState()
                } ?: showNetworkError()
            },
            onError = {
                showToast(it.message)
                orderListData.postOrSetValue(null)
                // A failed later page keeps the loaded orders; only the first page shows the error page.
                if (currPage.get() == 1) showErrorState()
            }
        )
    }

    /**
     * The loading dialog is dismissed on both outcomes, and only success posts a RefreshEvent
     * under key_refresh_order_list for subscribers to that key.
     */
    fun confirmReceivingOrder(orderNo:String){
        requestNetwork(
            {
                orderRequest.refundOrder(orderNo)
            },
            onLoading = {
                showLoading(false)
            },
            onSuccess = {
                dismissLoading()
                showToastById(R.string.confirm_receiving_order_success)
                LiveEventBus.get<RefreshEvent>("key_refresh_order_list").post(RefreshEvent())
            },
            onError = {
                dismissLoading()
                showToast(it.message)
            }
        )
    }

    /**
     * Default page size for both refresh and load-more requests.
     */
    val pageSize = 20


    val currentProductLiveData = MutableLiveData<Product>()


    /**
     * Created lazily; receives each refresh result, or null after a failed refresh request.
     */
    val refreshOrderListData: MutableLiveData<ApiResult2<OrderList>> by lazy {
        MutableLiveData<ApiResult2<OrderList>>()
    }
    /**
     * Created lazily; receives each load-more result, or null after a failed load-more request.
     */
    val loadMoreOrderListData: MutableLiveData<ApiResult2<OrderList>> by lazy {
        MutableLiveData<ApiResult2<OrderList>>()
    }

}
