/*
 * Loads one order type's list into a paged adapter and keeps it current through three triggers:
 * the pull-to-refresh gesture, a change of the search text shared by the whole activity, and the
 * refresh event on "key_refresh_order_list". Every trigger calls the view model's refresh with the
 * tab's type and the trimmed search key, and the refresh observer replaces the rows. The load-more
 * listener asks for the next page, and its observer appends that page. The first load waits for
 * the lazy-load hook, and row and button clicks are routed by the order's status.
 */
package com.valrora.easytoys.pay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.module.core.event.refresh.RefreshEvent
import app.router.AppRouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentOrederListTabBinding
import com.valrora.easytoys.pay.adapter.OrderListMultiAdapter
import com.valrora.easytoys.pay.data.OrderStatus
import com.valrora.easytoys.pay.viewmodel.OrderListSearchViewModel
import com.valrora.easytoys.pay.viewmodel.OrderListViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonDialogFragment

/**
 * One tab of the order list: the orders of one order type, filtered by the search text, with
 * pull to refresh and paging. A row opens the order; its button pays (in the order's page),
 * confirms receipt or opens the review.
 */
class OrderListTabFragment : BaseBindingFragment<FragmentOrederListTabBinding>() {

    companion object {
        private const val KEY_ORDER_TYPE = "key_order_type"

        @JvmStatic
        fun newInstance(orderType: String) = OrderListTabFragment().apply {
            arguments = Bundle().apply { putString(KEY_ORDER_TYPE, orderType) }
        }
    }

    private val orderType by lazy { arguments?.getString(KEY_ORDER_TYPE) ?: "ALL" }

    private val viewModel by lazy { getViewModel(OrderListViewModel::class.java) }

    /**
     * Scoped to the activity, so every tab reads and reacts to the same search text.
     */
    private val searchViewModel by lazy { getActivityViewModel(OrderListSearchViewModel::class.java) }

    private val adapter by lazy { OrderListMultiAdapter() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrederListTabBinding {
        return FragmentOrederListTabBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun getPageName(): String = "order_list"

    override fun isLazyLoad(): Boolean = true

    /**
     * Trimmed, and empty when no text is set; for example "  car " becomes "car".
     */
    private fun queryKey(): String = searchViewModel.getSearchText().value?.trim() ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.listRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.listRecycler.adapter = adapter
        // Only the pay button is registered, so the child click listener below fires for it alone.
        adapter.addChildClickViewIds(R.id.tv_pay)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshOrderList(orderType, false, queryKey())
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMoreOrderList(orderType, queryKey())
        }
        adapter.setOnItemClickListener { _, _, position ->
            AppRouter.openOrderDetail(adapter.data[position].orderNo, getPageName())
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            val order = adapter.data[position]
            // The button's action depends on the status: a shipped order asks before confirming
            // receipt, an order awaiting a review opens the review page, and any other status
            // opens the order's page, where payment happens.
            when (order.orderStatus) {
                OrderStatus.SHIPPED.status -> CommonDialogFragment.newInstance(
                    getString(R.string.market_order_confirm_shiped),
                    getString(R.string.think_again),
                    getString(R.string.confirm),
                    { viewModel.confirmReceivingOrder(order.orderNo) }
                ).showDialog(childFragmentManager)
                OrderStatus.COMMENT.status -> AppRouter.openCommentPublish(order.orderNo)
                else -> AppRouter.openOrderDetail(order.orderNo, getPageName())
            }
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        viewModel.refreshOrderListData.observe(viewLifecycleOwner) {
            // Stops the refresh spinner before the null check, so a failed request still ends the
            // gesture; a null list leaves the old rows in place.
            binding.refreshLayout.finishRefresh()
            val orders = it?.data?.orderList ?: return@observe
            adapter.setList(orders)
            // A short page means there is nothing more; for example, with a page size of 20, a
            // first page of 7 orders ends paging at once.
            if (orders.size < viewModel.pageSize) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        viewModel.loadMoreOrderListData.observe(viewLifecycleOwner) {
            val orders = it?.data?.orderList
            // A failed page marks the footer as failed so the user can try again; rows already
            // shown stay.
            if (orders == null) {
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            adapter.addData(orders)
            if (orders.size < viewModel.pageSize) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Seeded with the current key because LiveData delivers its value on observe; comparing
        // against it keeps that first delivery, and repeats of the same trimmed text, from
        // refreshing again.
        var lastKey = queryKey()
        searchViewModel.getSearchText().observe(viewLifecycleOwner) {
            val key = it?.trim() ?: ""
            if (key != lastKey) {
                lastKey = key
                viewModel.refreshOrderList(orderType, false, key)
            }
        }
        // Any page that posts this key, such as the review view model after publishing, makes each
        // tab whose view is started reload with its current search key.
        LiveEventBus.get<RefreshEvent>("key_refresh_order_list").observe(viewLifecycleOwner) {
            viewModel.refreshOrderList(orderType, false, queryKey())
        }
    }

    /**
     * With isLazyLoad true, this is the tab's first fetch, and it uses the search key current at
     * that moment.
     */
    override fun loadData() {
        viewModel.refreshOrderList(orderType, false, queryKey())
    }
}
