/*
 * Shows the posts of followed users by handing its list, refresh layout and status view to a
 * ContentFeedList tagged "follow" and wiring that feed to FollowViewModel. Pulling to refresh,
 * loading more and retrying call the view model, whose live data then fill the list.
 */
package com.valrora.easytoys.discovery.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrora.easytoys.databinding.FragmentFollowBinding
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * 发现页的「关注」子页面：关注的人发布的内容，下拉刷新、上拉加载更多
 */
class FollowFragment : BaseBindingFragment<FragmentFollowBinding>() {

    private val viewModel by lazy { getViewModel(FollowViewModel::class.java) }

    private lateinit var feed: ContentFeedList

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowBinding {
        return FragmentFollowBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must be built here, because initListener and initObserver both use this lateinit feed.
        feed = ContentFeedList(binding.rvList, binding.refreshLayout, binding.multiStatusView, "follow")
    }

    override fun initListener(savedInstanceState: Bundle?) {
        feed.setListeners(
            refresh = { viewModel.refreshNewFollowContent() },
            loadMore = { viewModel.loadMoreFollowContent() },
            retry = { viewModel.fetchFollowContent() }
        )
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        feed.observe(viewLifecycleOwner, viewModel, viewModel.followContentList, viewModel.moreFollowContentList, viewModel.loadMoreFailed)
        viewModel.refreshContentList.observe(viewLifecycleOwner) {
            // A null value ends the refresh as failed and keeps the list; a non-null list replaces
            // the whole feed.
            binding.refreshLayout.finishRefresh(it != null)
            if (it != null) feed.showList(it, true)
        }
    }

    /**
     * False until the first onResume, so the first showing does not fetch a second time.
     */
    private var shown = false

    /**
     * Coming back to the feed (after logging in, after following or unfollowing someone on
     * another page or tab) loads it again; the first showing uses the view model's own load.
     */
    override fun onResume() {
        super.onResume()
        if (shown) viewModel.fetchFollowContent()
        shown = true
    }

    companion object {
        fun newInstance() = FollowFragment()
    }
}
