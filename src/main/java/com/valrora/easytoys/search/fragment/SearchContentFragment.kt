/*
 * Shows post search results for the keyword the search screen submits, with a header list of
 * matching circles above the posts. The activity-scoped SearchViewModel supplies the keyword
 * through searchRealText. Each non-blank value starts refreshSearchContents on this fragment's own
 * SearchContentViewModel. Its first-page result replaces both lists, while later pages only append
 * posts. Pull-to-refresh and load-more read searchRealText again when they fire, so they follow
 * the latest submitted text.
 */
package com.valrora.easytoys.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentSearchResultBinding
import com.valrora.easytoys.databinding.HeaderSearchCircleBinding
import com.valrora.easytoys.search.adapter.ContentSearchAdapter
import com.valrora.easytoys.search.adapter.SearchCircleAdapter
import com.valrora.easytoys.search.bean.SearchContent
import com.valrora.easytoys.search.viewmodel.SearchContentViewModel
import com.valrora.easytoys.search.viewmodel.SearchViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 帖子搜索结果：按搜索页提交的关键词搜索帖子和圈子（列表头），点击打开帖子详情或圈子。
 */
class SearchContentFragment : BaseBindingFragment<FragmentSearchResultBinding>() {

    /**
     * Taken from the activity, so this tab sees the same submitted keyword as the search bar and
     * the other result tabs.
     */
    private val searchViewModel: SearchViewModel by lazy {
        getActivityViewModel(SearchViewModel::class.java)
    }

    private val viewModel: SearchContentViewModel by lazy {
        getViewModel(SearchContentViewModel::class.java)
    }

    private val contentAdapter by lazy { ContentSearchAdapter() }

    private val circleAdapter by lazy { SearchCircleAdapter() }

    /**
     * Inflated lazily from the fragment's layoutInflater; it holds its own recycler for circles
     * and is attached once, in initView, as the header of the post adapter.
     */
    private val circleHeader by lazy { HeaderSearchCircleBinding.inflate(layoutInflater) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.inflate(inflater, container, false)
    }

    override fun useStatusLayout(): Boolean = true

    override fun getLoadViewTargetId(): Int = R.id.toy_search_recycler

    /**
     * Only the content view model is handed to the base class; the shared search view model is
     * left out.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toySearchRecycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.toySearchRecycler.adapter = contentAdapter
        circleHeader.circleRecycler.layoutManager = LinearLayoutManager(requireContext())
        circleHeader.circleRecycler.adapter = circleAdapter
        // Stays hidden until a refresh brings at least one circle.
        circleHeader.root.isVisible = false
        contentAdapter.addHeaderView(circleHeader.root)
    }

    override fun initListener(savedInstanceState: Bundle?) {
        contentAdapter.setOnItemClickListener { adapter, _, position ->
            AppRouter.openContentDetail((adapter.getItem(position) as SearchContent).contentId, 0, getPageName())
        }
        circleAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.openCircleDetail(circleAdapter.getItem(position).id)
        }
        contentAdapter.loadMoreModule.setOnLoadMoreListener {
            // Reads the submitted text at the moment paging fires; an unset value becomes an empty
            // keyword rather than skipping the request.
            viewModel.loadMoreSearchContents(searchViewModel.searchRealText.value.orEmpty())
        }
        mBinding.smartLayout.setOnRefreshListener {
            viewModel.refreshSearchContents(searchViewModel.searchRealText.value.orEmpty())
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // Null or blank text is ignored, so the tab does not search before a keyword exists.
        searchViewModel.searchRealText.observe(viewLifecycleOwner) { text ->
            if (!text.isNullOrBlank()) {
                viewModel.refreshSearchContents(text)
            }
        }
        viewModel.refreshSearchContentsLiveData.observe(viewLifecycleOwner) { data ->
            mBinding.smartLayout.finishRefresh()
            // A refresh result replaces both lists; a null result empties posts and circles alike.
            contentAdapter.setList(data?.records.orEmpty())
            circleAdapter.setList(data?.circleList.orEmpty())
            circleHeader.root.isVisible = circleAdapter.data.isNotEmpty()
            // Example: three circles fill the count string with 3; the count follows the adapter's
            // list after setList.
            circleHeader.circleNum.text = getString(R.string.search_circle_num, circleAdapter.data.size)
            // Resets the load-more footer after a fresh first page so paging can start again.
            contentAdapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.loadMoreSearchContentsLiveData.observe(viewLifecycleOwner) { data ->
            val records = data?.records.orEmpty()
            // An empty or failed next page ends paging; circles are never appended here.
            if (records.isEmpty()) {
                contentAdapter.loadMoreModule.loadMoreEnd()
            } else {
                contentAdapter.addData(records)
                contentAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
