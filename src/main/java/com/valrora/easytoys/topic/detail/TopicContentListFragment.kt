package com.valrora.easytoys.topic.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.follow.click.CLICK_TYPE_SHARE
import app.follow.click.CLICK_TYPE_USER_INFO
import app.router.AppRouter
import com.valrora.easytoys.databinding.FragmentTopicContentListBinding
import com.valrora.easytoys.discovery.follow.FollowController
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * One tab of a topic's page: the topic's posts of tab [KEY_TAB_ID] (0 hottest, 1 latest), refreshed
 * by pulling down and paged by pulling up.
 */
class TopicContentListFragment : BaseBindingFragment<FragmentTopicContentListBinding>() {

    private val viewModel by lazy {
        val args = requireArguments()
        ViewModelProvider(this, TopicDetailViewModel.Factory(args.getLong(KEY_TOPIC_ID), args.getInt(KEY_TAB_ID)))
            .get(TopicDetailViewModel::class.java)
    }
    private val controller by lazy { FollowController() }
    private val items = mutableListOf<ContentItem>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopicContentListBinding {
        return FragmentTopicContentListBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.setController(controller)
        binding.multiStatusView.showLoading()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchFollowContent(false) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreFollowContent(items.size) }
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
            binding.refreshLayout.finishRefresh()
        }
        viewModel.followContentList.observe(viewLifecycleOwner) { showList(it, true) }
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
            else -> AppRouter.openContentDetail(item.contentId, item.inspectStatus, "topic_land")
        }
    }

    companion object {
        private const val KEY_TOPIC_ID = "key_topic_id"
        private const val KEY_TAB_ID = "key_tab_id"

        fun newInstance(topicId: Long, tabId: Int) = TopicContentListFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_TOPIC_ID, topicId)
                putInt(KEY_TAB_ID, tabId)
            }
        }
    }
}
