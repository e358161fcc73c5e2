/*
 * Shows one recommend feed stream as a two-column staggered grid, paged by the offset that each
 * page returns. The stream type comes in the arguments and goes into every QueryFeedStreamReq. The
 * first load, pull-to-refresh and load-more each call the view model and come back on their own
 * LiveData, and all three end in onPageLoaded. A first page or a refresh replaces the list and
 * starts again from offset 0. A later page is appended and was asked for with the offset kept from
 * the page before it. The status view follows both the view model's action events and whether the
 * first page is empty.
 */
package com.valrora.easytoys.discovery.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.net.error.ApiResult2
import app.router.AppRouter
import com.valrora.easytoys.common.data.template.QueryFeedStreamReq
import com.valrora.easytoys.databinding.FragmentRecommendTabBinding
import com.valrora.easytoys.discovery.recommend.adapter.RecommendMultiAdapter
import com.valrora.easytoys.discovery.recommend.bean.FeedStreamResp
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * 推荐页的一个 tab：一条推荐流，两列瀑布流，下拉刷新、上拉加载下一页
 */
class RecommendTabFragment : BaseBindingFragment<FragmentRecommendTabBinding>() {

    companion object {
        private const val KEY_TYPE = "key_type"

        /**
         * 推荐流的类型从这里开始，依次对应推荐页的各个标题
         */
        private const val STREAM_TYPE_RECOMMEND = 100

        /**
         * Turns a pager position into a stream type by offset: position 2 gives 102. The pager
         * never asks for position 0, which is the toy library.
         */
        fun streamType(tabPosition: Int) = STREAM_TYPE_RECOMMEND + tabPosition

        fun newInstance(type: Int): RecommendTabFragment {
            return RecommendTabFragment().apply { arguments = bundleOf(KEY_TYPE to type) }
        }
    }

    private val viewModel by lazy { getViewModel(RecommendViewModel::class.java) }
    private val contentAdapter by lazy { RecommendMultiAdapter() }
    /**
     * The fallback applies only when there are no arguments at all. Arguments without the key make
     * getInt return 0, not the fallback.
     */
    private val type by lazy { arguments?.getInt(KEY_TYPE) ?: STREAM_TYPE_RECOMMEND }

    /**
     * 下一页的起始位置，来自上一页的返回
     */
    private var nextOffset = 0L

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecommendTabBinding {
        return FragmentRecommendTabBinding.inflate(inflater, container, false)
    }

    override fun isLazyLoad(): Boolean = true

    override fun getPageName(): String = "recommend_tab_$type"

    override fun initView(savedInstanceState: Bundle?) {
        binding.list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.list.adapter = contentAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshStream(QueryFeedStreamReq(type, 0L)) }
        // Load-more sends the offset of the last page handled, while refresh always asks from 0.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreStream(QueryFeedStreamReq(type, nextOffset)) }
        binding.multiStatusView.setOnRetryClickListener { loadData() }
        contentAdapter.setOnItemClickListener { _, _, position ->
            val item = contentAdapter.data[position]
            // Banner rows open nothing on tap. Only plain rows open the content detail, with
            // "recommend" as the source.
            if (item.banner == null) {
                AppRouter.openContentDetail(item.contentId, item.inspectStatus, "recommend")
            }
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // 0 加载中，1 有内容，2、3 出错
        viewModel.actionLiveData.observe(viewLifecycleOwner) { event ->
            when (event.type) {
                0 -> binding.multiStatusView.showLoading()
                1 -> binding.multiStatusView.showContent()
                // The error page appears only while the list is empty, so a failed refresh or
                // load-more keeps the rows already shown.
                2, 3 -> if (contentAdapter.data.isEmpty()) binding.multiStatusView.showError()
            }
        }
        viewModel.firstStreamLiveData.observe(viewLifecycleOwner) { onPageLoaded(it, true) }
        viewModel.refreshStreamLiveData.observe(viewLifecycleOwner) {
            // A null result marks the refresh as failed, and onPageLoaded then returns early and
            // leaves the list as it was.
            binding.refreshLayout.finishRefresh(it != null)
            onPageLoaded(it, true)
        }
        viewModel.loadMoreStreamLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore(it != null)
            onPageLoaded(it, false)
        }
    }

    override fun loadData() {
        viewModel.loadFirstStream(QueryFeedStreamReq(type, 0L))
    }

    /**
     * null 表示请求失败：首页失败时 view model 已切到错误页，其余保留已加载的列表
     */
    private fun onPageLoaded(result: ApiResult2<FeedStreamResp>?, firstPage: Boolean) {
        // On a failure nothing changes, not even nextOffset, so the next load-more asks for the
        // same offset again.
        val page = result?.data ?: return
        if (firstPage) {
            contentAdapter.setList(page.records)
            // Only a first page or a refresh decides between the empty view and the content view.
            // An empty appended page just adds nothing.
            if (page.records.isEmpty()) binding.multiStatusView.showEmpty() else binding.multiStatusView.showContent()
        } else {
            contentAdapter.addData(page.records)
        }
        nextOffset = page.offset
        // Each page that has more turns load-more on. A page without more shows the no-more-data
        // footer instead.
        if (page.hasMore) {
            binding.refreshLayout.setEnableLoadMore(true)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
