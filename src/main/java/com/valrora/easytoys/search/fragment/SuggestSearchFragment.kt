/*
 * Shows suggested search words from the shared SearchViewModel as a vertical list and runs a
 * search when one is tapped. The adapter and this fragment use the same view model. Each value of
 * suggestWordLiveData replaces the adapter's list and switches the status layout between content
 * and empty.
 */
package com.valrora.easytoys.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentSearchRecommendBinding
import com.valrora.easytoys.search.adapter.SuggestAdapter
import com.valrora.easytoys.search.viewmodel.SearchViewModel

/**
 * 搜索建议fragment，展示推荐关键字列表，点击关键字后进行搜索
 */
class SuggestSearchFragment : BaseBindingFragment<FragmentSearchRecommendBinding>() {

    /**
     * Lazy, so the view model is looked up on first use in initView or initListener, not when the
     * fragment is constructed.
     */
    private val viewModel by lazy {
        getActivityViewModel(SearchViewModel::class.java)
    }
    private val suggestAdapter by lazy {
        SuggestAdapter(viewModel)
    }

    /**
     * The status layout wraps this recycler, so showContent and showEmpty toggle it.
     */
    override fun getLoadViewTargetId(): Int {
        return R.id.search_recommend_recycler
    }

    override fun useStatusLayout(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A LinearLayoutManager lays items out vertically by default.
        mBinding.searchRecommendRecycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.searchRecommendRecycler.adapter = suggestAdapter
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchRecommendBinding {
        return FragmentSearchRecommendBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.suggestWordLiveData.observe(this) {
            suggestAdapter.setList(it)
            // 有推荐词时显示列表，否则显示空状态
            if (it.isNotEmpty()) {
                getLoadManager()?.showContent()
            } else {
                getLoadManager()?.showEmpty()
            }
        }
        // The tapped item is the keyword string and goes to search unchanged.
        suggestAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.search(adapter.getItem(position) as String)
        }
    }
}
