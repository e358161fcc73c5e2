/*
 * Lists posts linked to the toyId argument in a two-column staggered grid, loaded 20 at a time.
 * initData asks for page 1, and the load-more listener asks for the page after the last one that
 * loaded. Refresh and load-more results come back on separate LiveData, and both are handled by
 * onPageResult. That handler advances the page counter and decides whether more pages remain by
 * comparing the number of items shown with the total the server reports.
 */
package com.valrora.easytoys.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.net.error.ApiResult2
import app.router.AppRouter
import app.util2.ResourceUtils
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.category.adapter.RecommendedContentAdapter
import com.valrora.easytoys.category.viewmodel.ToyDetailsViewModel
import com.valrora.easytoys.databinding.FragmentRelatedRecommendedBinding
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.zyyoona7.itemdecoration.provider.StaggeredGridItemDecoration

/**
 * 玩具详情下方的相关内容页：发布时关联了这个玩具的帖子，参数 toyId
 */
class RecommendedContentFragment : BaseBindingFragment<FragmentRelatedRecommendedBinding>() {

    companion object {
        private const val TOY_ID = "toyId"
        private const val PAGE_SIZE = 20
    }

    private val viewModel: ToyDetailsViewModel by lazy { getViewModel(ToyDetailsViewModel::class.java) }
    private var toyId: Long? = null
    private var page = 1
    private val contentAdapter = RecommendedContentAdapter()

    /**
     * Built once on first use and reused for every empty result.
     */
    private val emptyListView: View by lazy {
        LayoutInflater.from(requireActivity())
            .inflate(R.layout.brvah_adapter_empty, null, false).apply {
                findViewById<TextView>(R.id.tv_empty_desc).text = getString(R.string.toy_detail_not_content)
                findViewById<View>(R.id.tv_empty_button).visibility = View.GONE
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRelatedRecommendedBinding {
        return FragmentRelatedRecommendedBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<ToyDetailsViewModel> {
        return listOf(viewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With arguments present but no toyId key, getLong returns 0. toyId is null only when
        // there are no arguments at all, and then nothing is requested.
        toyId = arguments?.getLong(TOY_ID)
        toyId?.let {
            viewModel.getFollowContentList(it.toString(), "1", PAGE_SIZE.toString())
        }
        // A refresh result sets the counter back to page 1, matching the "1" requested above.
        viewModel.refreshToyDetailRelatedRecommendedList.observe(this) { result ->
            page = 1
            onPageResult(result, false)
        }
        viewModel.loadMoreToyDetailRelatedRecommendedList.observe(this) { result ->
            onPageResult(result, true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val itemDecoration: StaggeredGridItemDecoration = RecyclerViewDivider.staggeredGrid()
            .includeEdge().includeStartEdge().spacingSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8)).build()
        itemDecoration.addTo(mBinding.list)
        mBinding.list.adapter = contentAdapter
        contentAdapter.loadMoreModule.setOnLoadMoreListener {
            toyId?.let {
                // The counter advances only when a page arrives, so a failed load asks for the
                // same page again.
                viewModel.getLoadMoreFollowContentList(it.toString(), (page + 1).toString(), PAGE_SIZE.toString())
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        contentAdapter.setOnItemClickListener { _, _, position ->
            val content = contentAdapter.data[position]
            // The tapped post's detail page is opened with "detail_toy" as its source.
            AppRouter.openContentDetail(content.contentId, content.inspectStatus, "detail_toy")
        }
    }

    private fun onPageResult(result: ApiResult2<FollowContentList>?, more: Boolean) {
        val data = result?.data
        // A failed refresh leaves the list as it is. A failed load-more is marked as failed so the
        // user can retry it.
        if (result?.isSuccess != true || data == null) {
            if (more) contentAdapter.loadMoreModule.loadMoreFail()
            return
        }
        if (more) {
            // This is the only place the counter increases, and only after a successful load-more.
            page++
            contentAdapter.addData(data.list)
        } else if (data.list.isEmpty()) {
            // An empty first page shows the empty view instead of a list.
            contentAdapter.setEmptyView(emptyListView)
        } else {
            contentAdapter.setList(data.list)
        }
        // For example, with a total of 45, two pages leave 40 items shown and loading continues.
        // The third page brings 45 and loading ends. An empty result with total 0 also ends.
        if (contentAdapter.data.size < data.total) {
            contentAdapter.loadMoreModule.loadMoreComplete()
        } else {
            contentAdapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
