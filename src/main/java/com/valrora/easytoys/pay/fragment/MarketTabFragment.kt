/*
 * Shows one feed type's market list, with refresh and paging. Three LiveData streams from
 * MarketHomeViewModel (first page, refresh and load-more) all end in onPageLoaded. It filters
 * items through MarketProductAdapter.isShown, replaces or appends them, and stores the offset for
 * the next request. loadData and pull-to-refresh start from offset 0, while load-more sends
 * nextOffset. Original-price cards call oneKeyUseCard with their activity id, and product taps
 * open the product detail.
 */
package com.valrora.easytoys.pay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.error.ApiResult2
import app.router.AppRouter
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.template.QueryFeedStreamReq
import com.valrora.easytoys.databinding.FragmentMarketTabBinding
import com.valrora.easytoys.pay.adapter.MarketProductAdapter
import com.valrora.easytoys.pay.data.FeedStreamRespMarket
import com.valrora.easytoys.pay.originalprice.OriginalPriceDetailActionViewModel
import com.valrora.easytoys.pay.viewmodel.MarketHomeViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 商城的一个 tab：货道列表，下拉刷新、上拉加载下一页
 */
class MarketTabFragment : BaseBindingFragment<FragmentMarketTabBinding>() {

    companion object {
        private const val KEY_TYPE = "key_type"

        /**
         * @param type 货道类型（[QueryFeedStreamReq.type]）
         */
        fun newInstance(type: Int): MarketTabFragment {
            return MarketTabFragment().apply { arguments = bundleOf(KEY_TYPE to type) }
        }
    }

    private val viewModel by lazy { getViewModel(MarketHomeViewModel::class.java) }
    /**
     * Scoped to this fragment through its own Factory.
     */
    private val actionViewModel by lazy {
        ViewModelProvider(this, OriginalPriceDetailActionViewModel.Factory())[OriginalPriceDetailActionViewModel::class.java]
    }
    private val productAdapter by lazy {
        MarketProductAdapter { activityId -> actionViewModel.oneKeyUseCard(activityId, isFromMarket = true) }
    }
    /**
     * 0 when arguments are missing, which is also the all tab's type.
     */
    private val type by lazy { arguments?.getInt(KEY_TYPE) ?: 0 }

    /**
     * 下一页的起始位置，来自上一页的返回
     */
    private var nextOffset = 0L

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMarketTabBinding {
        return FragmentMarketTabBinding.inflate(inflater, container, false)
    }

    /**
     * 页面放进一层 FrameLayout：状态页要包住刷新布局（它是绑定的根布局），不能替换掉 ViewPager 里的页面本身
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null page from the base class is returned as is, with no wrapper.
        val page = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        return FrameLayout(inflater.context).apply {
            addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun isLazyLoad(): Boolean = true

    override fun useStatusLayout(): Boolean = true

    /**
     * The loading, empty and error views target refresh_layout, which is why the FrameLayout
     * wrapper above exists.
     */
    override fun getLoadViewTargetId(): Int = R.id.refresh_layout

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, actionViewModel)

    override fun getPageName(): String = "market_tab_$type"

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = productAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Refresh always starts from offset 0; nextOffset changes only when its result arrives.
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh(QueryFeedStreamReq(type, 0L)) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore(QueryFeedStreamReq(type, nextOffset)) }
        // Position indexes the adapter's current, already filtered data; items whose product is
        // null are ignored.
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.data[position].product ?: return@setOnItemClickListener
            AppRouter.openMarketProductDetail(product.id, "market")
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        viewModel.firstStreamLiveData.observe(viewLifecycleOwner) { onPageLoaded(it, true) }
        viewModel.refreshStreamLiveData.observe(viewLifecycleOwner) {
            // A null result finishes the refresh as failed and keeps the current list.
            binding.refreshLayout.finishRefresh(it != null)
            onPageLoaded(it, true)
        }
        viewModel.loadMoreStreamLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore(it != null)
            onPageLoaded(it, false)
        }
    }

    override fun loadData() {
        showLoading()
        viewModel.loadFirstPage(QueryFeedStreamReq(type, 0L))
    }

    override fun onRetry(retryView: View) {
        loadData()
    }

    /**
     * null 表示请求失败：首页失败时 view model 已切到错误页，其余保留已加载的列表
     */
    private fun onPageLoaded(result: ApiResult2<FeedStreamRespMarket>?, firstPage: Boolean) {
        // For example, a failed load-more gives null and returns here after finishLoadMore(false),
        // leaving the items and nextOffset unchanged.
        val page = result?.data ?: return
        // Filtering happens before the empty check, so a first page whose records are all hidden
        // shows the empty state.
        val items = page.records.filter { MarketProductAdapter.isShown(it) }
        if (firstPage) {
            productAdapter.setList(items)
            if (items.isEmpty()) showEmpty() else showContent()
        } else {
            productAdapter.addData(items)
        }
        // The server's offset is stored rather than a count of shown items, so filtered records do
        // not shift the next page.
        nextOffset = page.offset
        // Load-more stays on while pages report more; the last page marks the footer as having no
        // more data.
        if (page.hasMore) {
            binding.refreshLayout.setEnableLoadMore(true)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
