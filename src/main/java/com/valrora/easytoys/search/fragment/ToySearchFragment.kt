/*
 * Shows toy search results and, depending on the search type, either returns the tapped toy to the
 * caller or opens its detail page. The submitted keyword from the activity-scoped SearchViewModel
 * goes into the activity-scoped SearchToyViewModel. That view model keeps the keyword and paging
 * cursor itself, so refresh and load-more call it without passing text. First-page results replace
 * the list and later pages are appended, while the empty state offers a way to report a toy that
 * was not found.
 */
package com.valrora.easytoys.search.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.meldalio.LoadViewConfig
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentSearchResultBinding
import com.valrora.easytoys.evletor.EvleTorActivity
import com.valrora.easytoys.search.adapter.ToySearchAdapter
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.search.viewmodel.SearchToyViewModel
import com.valrora.easytoys.search.viewmodel.SearchViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 玩具搜索结果：按搜索页提交的关键词搜索玩具，下拉刷新、上拉加载更多。
 * 搜索类型 101（选择玩具）点击结果把玩具作为 key_click_toy 返回给打开搜索的页面，其他类型打开玩具详情。
 * 没有结果时可反馈找不到的玩具。
 */
class ToySearchFragment : BaseBindingFragment<FragmentSearchResultBinding>() {

    private val searchViewModel: SearchViewModel by lazy {
        getActivityViewModel(SearchViewModel::class.java)
    }

    /**
     * Activity-scoped, so its keyword, filters and paging cursor are shared with anything else in
     * the activity that uses it.
     */
    private val searchToyViewModel: SearchToyViewModel by lazy {
        getActivityViewModel(SearchToyViewModel::class.java)
    }

    private val toyAdapter by lazy { ToySearchAdapter() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.inflate(inflater, container, false)
    }

    override fun useStatusLayout(): Boolean = true

    override fun getLoadViewTargetId(): Int = R.id.toy_search_recycler

    override fun getViewModels(): List<BaseViewModel> = listOf(searchToyViewModel)

    /**
     * 没有搜到玩具时，空页的按钮打开玩具反馈页（反馈玩具库里找不到的玩具）
     */
    override fun createLoadViewConfig(): LoadViewConfig {
        // The base configuration supplies the loading, empty and error layouts and the retry
        // binding; the wrapper delegates all of them and only adds setup to the empty view.
        val config = super.createLoadViewConfig()
        return object : LoadViewConfig() {
            override fun getLoadingLayoutId(): Int = config.getLoadingLayoutId()

            override fun getEmptyLayoutId(): Int = config.getEmptyLayoutId()

            override fun getErrorLayoutId(): Int = config.getErrorLayoutId()

            override fun bindRetryView(contentView: View?) = config.bindRetryView(contentView)

            override fun onEmptyViewCreated(rootView: View?) {
                // Nothing happens if the empty layout has no tv_empty_button.
                rootView?.findViewById<TextView>(R.id.tv_empty_button)?.apply {
                    text = "反馈找不到的玩具"
                    setSingleClickListener { startActivity(Intent(requireContext(), EvleTorActivity::class.java)) }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toySearchRecycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.toySearchRecycler.adapter = toyAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        toyAdapter.setOnItemClickListener { adapter, _, position ->
            onToyClick(adapter.getItem(position) as SearchToy)
        }
        // No keyword argument: the view model pages with the keyword stored by its last search.
        toyAdapter.loadMoreModule.setOnLoadMoreListener { searchToyViewModel.loadMore() }
        mBinding.smartLayout.setOnRefreshListener { searchToyViewModel.refreshSearch() }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // Unlike the post and user tabs, every value starts a search, blank or null included; null
        // becomes an empty keyword.
        searchViewModel.searchRealText.observe(viewLifecycleOwner) { text ->
            searchToyViewModel.search(text.orEmpty())
        }
        searchToyViewModel.toyListLiveData.observe(viewLifecycleOwner) { data ->
            mBinding.smartLayout.finishRefresh()
            // A failed refresh posts null, which clears the list here.
            toyAdapter.setList(data?.records.orEmpty())
            toyAdapter.loadMoreModule.loadMoreComplete()
        }
        searchToyViewModel.moreToyListLiveData.observe(viewLifecycleOwner) { data ->
            val records = data?.records.orEmpty()
            // An empty or null next page ends paging; the view model does not advance its cursor
            // in that case.
            if (records.isEmpty()) {
                toyAdapter.loadMoreModule.loadMoreEnd()
            } else {
                toyAdapter.addData(records)
                toyAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun onToyClick(toy: SearchToy) {
        // Type 101 means the screen was opened to pick a toy: the toy goes back with RESULT_OK as
        // the key_click_toy extra and the screen closes; any other type only navigates.
        if (searchViewModel.searchType == 101) {
            val activity = requireActivity()
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("key_click_toy", toy))
            activity.finish()
        } else {
            AppRouter.openToyDetails(toy.id, getPageName())
        }
    }
}
