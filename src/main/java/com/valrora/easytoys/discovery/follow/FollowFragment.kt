package com.valrora.easytoys.discovery.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.follow.click.CLICK_TYPE_SHARE
import app.follow.click.CLICK_TYPE_USER_INFO
import app.router.AppRouter
import com.valrora.easytoys.databinding.FragmentFollowBinding
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * 发现页的「关注」子页面：关注的人发布的内容，下拉刷新、上拉加载更多
 */
class FollowFragment : BaseBindingFragment<FragmentFollowBinding>() {

    private val viewModel by lazy { getViewModel(FollowViewModel::class.java) }
    private val controller by lazy { FollowController() }

    /**
     * 已加载的全部内容；加载更多的每一页接在后面
     */
    private val items = mutableListOf<ContentItem>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowBinding {
        return FragmentFollowBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.setController(controller)
        binding.multiStatusView.showLoading()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshNewFollowContent() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreFollowContent() }
        binding.multiStatusView.setOnRetryClickListener {
            binding.multiStatusView.showLoading()
            viewModel.fetchFollowContent()
        }
        controller.setOnItemClickCallback { type, item, _, _ -> onItemClicked(type, item) }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // 0 加载中，1 有内容，2 没有内容，3 请求失败
        viewModel.actionLiveData.observe(viewLifecycleOwner) { event ->
            when (event.type) {
                0 -> if (items.isEmpty()) binding.multiStatusView.showLoading()
                1 -> binding.multiStatusView.showContent()
                2 -> binding.multiStatusView.showEmpty()
                3 -> if (items.isEmpty()) binding.multiStatusView.showError()
            }
        }
        viewModel.followContentList.observe(viewLifecycleOwner) { showList(it, true) }
        viewModel.refreshContentList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh(it != null)
            if (it != null) showList(it, true)
        }
        viewModel.moreFollowContentList.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
                showList(it, false)
            }
        }
        viewModel.loadMoreFailed.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore(false)
        }
    }

    private fun showList(list: List<ContentItem>, firstPage: Boolean) {
        if (firstPage) items.clear()
        items.addAll(list)
        controller.setData(items.toList())
    }

    private fun onItemClicked(type: Int, item: ContentItem) {
        when (type) {
            CLICK_TYPE_USER_INFO -> AppRouter.openUserProfile(item.userInfo.userId)
            CLICK_TYPE_SHARE -> Unit
            else -> AppRouter.openContentDetail(item.contentId, item.inspectStatus, "follow")
        }
    }

    companion object {
        fun newInstance() = FollowFragment()
    }
}
