/*
 * Shows two tappable word lists for one search type: a saved history and a hot list, each fed by
 * LiveData from HotSearchViewModel. newInstance stores the type in the arguments bundle. loadData
 * requests both lists with that type, and initObserver wires the observers and the clear-history
 * button. Each emission rebuilds its container from scratch, and tapping a word hands it to
 * SearchViewModel.
 */
package com.valrora.easytoys.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.databinding.FragmentHotSearchBinding
import com.valrora.easytoys.databinding.ItemHotSearchBinding
import com.valrora.easytoys.search.viewmodel.HotSearchViewModel
import com.valrora.easytoys.search.viewmodel.SearchViewModel
import app.util2.singleClick

/**
 * 热门搜索内容页面
 */
class HotSearchFragment : BaseBindingFragment<FragmentHotSearchBinding>() {
    /**
     * Fetched through getFragmentViewModel, so these lists belong to this fragment's own model.
     */
    private val viewModel: HotSearchViewModel by lazy {
        getFragmentViewModel(
            HotSearchViewModel::class.java
        )
    }

    /**
     * Receives every tapped word. It comes from getActivityViewModel rather than from the
     * fragment's own model.
     */
    private val searchViewModel: SearchViewModel
        by lazy {
            getActivityViewModel(SearchViewModel::class.java)
        }

    // Falls back to 100 when no arguments were passed
    private val searchType: Int by lazy {
        // When arguments exist but lack the key, Bundle.getInt returns 0, so 100 applies only when
        // arguments is null; newInstance always sets the key.
        arguments?.getInt("search_type") ?: 100
    }

    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentHotSearchBinding {
        return FragmentHotSearchBinding.inflate(inflater, root, false)
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        super.initObserver(savedInstanceState)
        // Clearing passes the same searchType that loadData uses for its requests.
        mBinding.hotSearchDeleteHistory.singleClick {
            viewModel.clearHistory(searchType)
        }
        // The fragment is the lifecycle owner here, so these callbacks stop once it is destroyed.
        viewModel.getSearchHistory().observe(this, this::onHistoryChanged)
        viewModel.getHotSearch().observe(this, this::onHotListChanged)
    }

    override fun loadData() {
        viewModel.requestSearchHistory(searchType)
        viewModel.requestHotSearch(searchType)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, searchViewModel)

    private fun onHistoryChanged(list: List<String>?) {
        // A null list hides the whole section, while an empty list keeps it visible with no items.
        if (list == null) {
            mBinding.historySearchGroup.visibility = View.GONE
            return
        }
        mBinding.historySearchGroup.visibility = View.VISIBLE
        addSearchItems(mBinding.hotSearchHistoryContainer, list)
    }

    private fun onHotListChanged(list: List<String>?) {
        if (list == null) {
            mBinding.hotSearchGroup.visibility = View.GONE
            return
        }
        mBinding.hotSearchGroup.visibility = View.VISIBLE
        addSearchItems(mBinding.hotSearchContainer, list)
    }

    private fun addSearchItems(container: ViewGroup, list: List<String>) {
        // Clearing first makes each emission replace the earlier items instead of appending; a
        // 3-item list followed by a 2-item list leaves 2 views.
        container.removeAllViews()
        list.forEach { item ->
            val binding = ItemHotSearchBinding.inflate(layoutInflater).apply {
                searchText.text = item
                searchText.singleClick {
                    searchViewModel.search(item)
                    // 103 is the product search type
                    if (searchType == 103) {
                        trackEvent("btn_hot_good_search")
                    }
                }
            }
            container.addView(binding.root)
        }
    }


    /**
     * 热门搜索记录内容fragment伴生对象
     */
    companion object {
        /**
         * Stores searchType under search_type, the key read by the lazy searchType field.
         */
        fun newInstance(searchType: Int): HotSearchFragment = HotSearchFragment()
            .apply {
                arguments = bundleOf(
                    "search_type" to searchType
                )
            }
    }
}
