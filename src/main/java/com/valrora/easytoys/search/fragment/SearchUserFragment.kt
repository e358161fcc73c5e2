/*
 * Shows user search results for the keyword submitted on the search screen and opens a user's
 * profile on tap. It follows the same flow as the post tab: searchRealText from the
 * activity-scoped SearchViewModel starts a first-page search on SearchUserViewModel. The refresh
 * result replaces the list, and load-more results are appended until an empty page ends paging.
 */
package com.valrora.easytoys.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentSearchUserBinding
import com.valrora.easytoys.search.adapter.UserSearchAdapter
import com.valrora.easytoys.search.bean.SearchUser
import com.valrora.easytoys.search.viewmodel.SearchUserViewModel
import com.valrora.easytoys.search.viewmodel.SearchViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 用户搜索结果：按搜索页提交的关键词搜索用户，点击打开用户主页。
 */
class SearchUserFragment : BaseBindingFragment<FragmentSearchUserBinding>() {

    /**
     * Shared with the activity, so all result tabs read the same submitted keyword.
     */
    private val searchViewModel: SearchViewModel by lazy {
        getActivityViewModel(SearchViewModel::class.java)
    }

    private val viewModel: SearchUserViewModel by lazy {
        getViewModel(SearchUserViewModel::class.java)
    }

    private val userAdapter by lazy { UserSearchAdapter() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchUserBinding {
        return FragmentSearchUserBinding.inflate(inflater, container, false)
    }

    override fun useStatusLayout(): Boolean = true

    override fun getLoadViewTargetId(): Int = R.id.toy_search_recycler

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toySearchRecycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.toySearchRecycler.adapter = userAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        userAdapter.setOnItemClickListener { adapter, _, position ->
            AppRouter.openUserProfile((adapter.getItem(position) as SearchUser).userId)
        }
        userAdapter.loadMoreModule.setOnLoadMoreListener {
            // Reads the keyword at the moment paging fires; a missing value becomes an empty
            // string.
            viewModel.loadMoreSearchUsers(searchViewModel.searchRealText.value.orEmpty())
        }
        mBinding.smartLayout.setOnRefreshListener {
            viewModel.refreshSearchUsers(searchViewModel.searchRealText.value.orEmpty())
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // Null or blank text is skipped, so no search runs before a keyword exists.
        searchViewModel.searchRealText.observe(viewLifecycleOwner) { text ->
            if (!text.isNullOrBlank()) {
                viewModel.refreshSearchUsers(text)
            }
        }
        viewModel.refreshSearchUsersLiveData.observe(viewLifecycleOwner) { data ->
            mBinding.smartLayout.finishRefresh()
            // Null data empties the list, so a failed refresh leaves no stale users.
            userAdapter.setList(data?.records.orEmpty())
            // Resets the footer so load-more can fire again after a new first page.
            userAdapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.loadMoreSearchUsersLiveData.observe(viewLifecycleOwner) { data ->
            val records = data?.records.orEmpty()
            // No records, a null page included, means the end of the results; otherwise the page
            // is appended and the footer is released for the next request.
            if (records.isEmpty()) {
                userAdapter.loadMoreModule.loadMoreEnd()
            } else {
                userAdapter.addData(records)
                userAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
