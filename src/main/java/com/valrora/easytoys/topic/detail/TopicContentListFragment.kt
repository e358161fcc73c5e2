/*
 * Shows one tab of a topic's posts. The fragment reads the topic id and the tab id from its
 * arguments and builds a TopicDetailViewModel from them. It hands the list, the refresh layout and
 * the status view to a ContentFeedList, which sends pull-down, pull-up and retry to the view
 * model. The view model's list, next-page and load-failure data flow back into the feed, and any
 * action event ends the refresh spinner. Instances come from newInstance, which puts both ids into
 * the arguments.
 */
package com.valrora.easytoys.topic.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valrora.easytoys.databinding.FragmentTopicContentListBinding
import com.valrora.easytoys.discovery.follow.ContentFeedList
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * One tab of a topic's page: the topic's posts of tab [KEY_TAB_ID] (0 hottest, 1 latest), refreshed
 * by pulling down and paged by pulling up.
 */
class TopicContentListFragment : BaseBindingFragment<FragmentTopicContentListBinding>() {

    /**
     * Created on first use, once the arguments exist; scoping it to this fragment gives each tab
     * its own view model.
     */
    private val viewModel by lazy {
        val args = requireArguments()
        ViewModelProvider(this, TopicDetailViewModel.Factory(args.getLong(KEY_TOPIC_ID), args.getInt(KEY_TAB_ID)))
            .get(TopicDetailViewModel::class.java)
    }
    /**
     * Set in initView and used by initListener and initObserver, so initView has to run before
     * them.
     */
    private lateinit var feed: ContentFeedList

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopicContentListBinding {
        return FragmentTopicContentListBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        feed = ContentFeedList(binding.rvList, binding.refreshLayout, binding.multiStatusView, "topic_land")
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Load more passes the number of posts already in the feed; refresh passes false, while
        // retry takes the call's default argument.
        feed.setListeners(
            refresh = { viewModel.fetchFollowContent(false) },
            loadMore = { viewModel.loadMoreFollowContent(feed.items.size) },
            retry = { viewModel.fetchFollowContent() }
        )
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        feed.observe(viewLifecycleOwner, viewModel, viewModel.followContentList, viewModel.moreFollowContentList, viewModel.loadMoreFailed)
        // a refresh ends with the next state the view model reports
        viewModel.actionLiveData.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh() }
    }

    /** The tab's posts again from the first page. */
    fun refresh() {
        viewModel.fetchFollowContent(false)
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
