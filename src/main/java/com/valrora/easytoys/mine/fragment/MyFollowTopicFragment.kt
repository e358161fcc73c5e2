/*
 * Lists the topics a user follows, with pull-to-refresh and paging in pages of 20. The view model
 * takes the user id through its factory; the first page replaces the adapter list and later pages
 * are appended. An event bus keeps each row's follow status in step with changes made elsewhere.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bus.core.EventBus
import app.category.edit.UserSession
import app.main.core.event.topic.FollowTopicStatusEvent
import app.router.AppRouter
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentMyFollowTopicBinding
import com.valrora.easytoys.mine.adapter.FollowTopicAdapter
import com.valrora.easytoys.mine.viewmodel.TopicFollowViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * 关注的话题：某个用户（默认自己）关注的话题，下拉刷新、上拉加载；点开话题页，行上的按钮关注或取消
 */
class MyFollowTopicFragment : BaseBindingFragment<FragmentMyFollowTopicBinding>() {

    /**
     * The session user is used only when there are no arguments at all; arguments without the key
     * give 0.
     */
    private val userId: Long by lazy { arguments?.getLong(KEY_USER_ID) ?: UserSession.getInstance().getUserId() }
    private val viewModel: TopicFollowViewModel by lazy {
        // Keyed to this fragment, so the user id passed to the factory is fixed for the view
        // model's life.
        ViewModelProvider(this, TopicFollowViewModel.Factory(userId))[TopicFollowViewModel::class.java]
    }
    private val adapter = FollowTopicAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyFollowTopicBinding {
        return FragmentMyFollowTopicBinding.inflate(inflater, container, false)
    }

    override fun isLazyLoad(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvFollowTopicList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvFollowTopicList.adapter = adapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        mBinding.srlFollowTopicList.setOnRefreshListener { viewModel.refreshTopics() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreTopics() }
        adapter.setOnItemClickListener { _, _, position ->
            val topic = adapter.data[position]
            AppRouter.openTopicDetail(topic.id, topic.topicName, topic.cover)
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        viewModel.refreshFollowTopicList.observe(viewLifecycleOwner) { list ->
            mBinding.srlFollowTopicList.finishRefresh()
            adapter.setList(list)
            if (list.isEmpty()) adapter.setEmptyView(getEmptyView("", getString(R.string.mypage_no_topics), ""))
            // A page under 20 means the end: loadMoreEnd(true) stops paging, otherwise
            // loadMoreComplete lets the next scroll load more. A last page of exactly 20 costs one
            // more request, whose empty result then ends paging.
            if (list.size < 20) adapter.loadMoreModule.loadMoreEnd(true) else adapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.loadMoreFollowTopicList.observe(viewLifecycleOwner) { list ->
            adapter.addData(list)
            if (list.size < 20) adapter.loadMoreModule.loadMoreEnd(true) else adapter.loadMoreModule.loadMoreComplete()
        }
        // Passes the topic id and new status to the adapter without reloading the list.
        EventBus.with("key_follow_topic_status_changed", FollowTopicStatusEvent::class.java).observe(viewLifecycleOwner) {
            adapter.updateFollowStatus(it.topicId, it.status)
        }
    }

    override fun onLazyLoad() {
        // First load; later ones come from the pull and from the load-more listener.
        viewModel.refreshTopics()
    }

    companion object {
        private const val KEY_USER_ID = "user_id"

        @JvmStatic
        fun newInstance(userId: Long) = MyFollowTopicFragment().apply { arguments = bundleOf(KEY_USER_ID to userId) }
    }
}
