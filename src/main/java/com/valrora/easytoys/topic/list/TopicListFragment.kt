/*
 * Shows topic categories in one list and the topics of the selected category in a second, paged
 * list, then returns the topic the user taps to the calling activity. The view model drives both
 * lists through LiveData. A numeric action event sets the outer status view. The topic list,
 * more-topics, load-more failure and loading-state streams control the inner status view and the
 * adapter's load-more module. Choosing a category writes its id to typeChangeStateFlow. A retry on
 * the outer view asks for all types again, and a retry on the inner view reloads the current type.
 */
package com.valrora.easytoys.topic.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.databinding.FragmentTopicListLayoutBinding
import com.valrora.easytoys.topic.TopicChooseListActivity
import com.valrora.easytoys.topic.bean.TopicItem
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import com.valrora.easytoys.topic.bean.TopicTypeBean
import app.net.error.LoadState
import app.util2.setSingleClickListener

// 选话题列表页
class TopicListFragment : BaseBindingFragment<FragmentTopicListLayoutBinding>() {
    private val viewModel: TopicListViewModel by lazy { obtainViewModel(TopicListViewModel::class.java) }
    private val topicTypeListAdapter: TopicTypeListAdapter by lazy { TopicTypeListAdapter() }
    private val topicListAdapter: TopicListAdapter by lazy { TopicListAdapter() }

    companion object  {
        fun newInstance(): Fragment = TopicListFragment()
    }

    fun showEmptyState() {
        mBinding.multiStatusView.showEmpty()
    }

    fun showContentState() {
        mBinding.multiStatusView.showContent()
    }

    fun showLoadingState() {
        mBinding.multiStatusView.showLoading()
    }

    fun showErrorState() {
        mBinding.multiStatusView.showError()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTopicListLayoutBinding.inflate(inflater, container, false)

    override fun initObserver(savedInstanceState: Bundle?) {
        // 0 加载中，1 有内容，2 没有内容，3 请求失败
        viewModel.actionLiveData.observe(viewLifecycleOwner) { event ->
            when (event.type) {
                0 -> showLoadingState()
                1 -> showContentState()
                2 -> showEmptyState()
                3 -> showErrorState()
            }
        }
        with(viewModel) {
            topicTypeList.observe(viewLifecycleOwner) { updateTypeList(it) }
            topicList.observe(viewLifecycleOwner) { updateTopicListStatus(it) }
            moreTopicList.observe(viewLifecycleOwner) { appendTopics(it) }
            loadMoreFailed.observe(viewLifecycleOwner) { onLoadMoreComplete(it) }
            loadingTopicList.observe(viewLifecycleOwner) { onLoadStateChanged(it) }
        }

        // A tap on the outer status view clears the search focus only when the host is
        // TopicChooseListActivity. For any other host the as? cast gives null and nothing happens.
        mBinding.multiStatusView.setSingleClickListener {
            (requireActivity() as? TopicChooseListActivity)?.clearSearchFocus()
        }
    }

    private fun updateTypeList(list: List<TopicTypeBean>) {
        // An empty type list is ignored, so the adapter keeps the types it already shows.
        if (list.isNotEmpty()) {
            topicTypeListAdapter.setNewInstance(list.toMutableList())
        }
    }

    // 根据数据状态更新界面
    private fun updateTopicListStatus(list: List<TopicItem>?) {
        // Null and empty both count as no topics. Otherwise the adapter's rows are replaced before
        // the content is shown.
        if (list.isNullOrEmpty()) {
            mBinding.multiStatusViewTwo.showEmpty()
        } else {
            topicListAdapter.setNewInstance(list.toMutableList())
            mBinding.multiStatusViewTwo.showContent()
        }
    }

    // 处理加载更多的状态
    private fun appendTopics(list: List<TopicItem>?) {
        if (list.isNullOrEmpty()) {
            // Passing true tells the load-more module that no further pages remain and to hide its
            // end footer.
            topicListAdapter.loadMoreModule.loadMoreEnd(true) // 列表数据加载完毕
        } else {
            // Adds the new page after the existing rows, then marks the load as finished so that
            // reaching the bottom again can trigger onLoadMore.
            topicListAdapter.addData(list)
            topicListAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun onLoadMoreComplete(failed: Boolean?) {
        // Every emission marks the current load-more as failed, whatever the Boolean value is.
        topicListAdapter.loadMoreModule.loadMoreFail()
    }

    private fun onLoadStateChanged(state: LoadState) {
        // Only Loading and Error change the inner status view. Other states leave it for
        // updateTopicListStatus to set.
        when (state) {
            is LoadState.Loading -> mBinding.multiStatusViewTwo.showLoading()
            is LoadState.Error -> mBinding.multiStatusViewTwo.showError()
            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvTopicTypeList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topicTypeListAdapter
            topicTypeListAdapter.setOnItemClickListener { adapter, view, position -> onTypeClick(topicTypeListAdapter, adapter, view, position) }
        }

        mBinding.rvTopicList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = topicListAdapter

            // Fires when the list reaches its load-more footer. Results come back through
            // moreTopicList or loadMoreFailed.
            topicListAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
            topicListAdapter.setOnItemClickListener { adapter, view, position -> onTopicClick(adapter, view, position) }
        }

        mBinding.multiStatusView.setOnRetryClickListener { reloadTopics(it) }
        mBinding.multiStatusViewTwo.setOnRetryClickListener { reloadByType(it) }
    }

    private fun onLoadMore() {
        viewModel.getMoreTopicListByType()
    }

    private fun onTopicClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, which includes any pages that were
        // appended.
        val click = topicListAdapter.data[position]
        with(requireActivity()) {
            // Only the name and id go back, wrapped in a TopicSimpleItem under "key_click_topic".
            // Calling finish then closes the host with RESULT_OK.
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(
                        "key_click_topic",
                        TopicSimpleItem(
                            topicName = click.topicName,
                            id = click.id
                        )
                    )
                }
            )
            finish()
        }
    }

    // 重新加载所有话题
    private fun reloadTopics(retryView: View) {
        viewModel.requestAllTopicTypes()
    }

    // 重新加载该类型的话题
    private fun reloadByType(retryView: View) {
        // Reloads using the category id currently held in typeChangeStateFlow.
        viewModel.fetchTopicListByType(viewModel.typeChangeStateFlow.value)
    }

    private fun onTypeClick(
        typeAdapter: TopicTypeListAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val click = topicTypeListAdapter.data[position]
        // A tap on the category that is already selected changes nothing and starts no reload.
        if (click.selected) return

        // 取消上一个item的选中
        val selectedId = topicTypeListAdapter.data.indexOfFirst { it.selected }
        topicTypeListAdapter.data[selectedId].apply {
            selected = false
            typeAdapter.notifyItemChanged(selectedId)
        }
        click.apply {
            selected = true
            typeAdapter.notifyItemChanged(position)
        }

        // The fragment starts no request here. The new category is passed on only through
        // typeChangeStateFlow.
        viewModel.typeChangeStateFlow.value = click.id // 改变类型
    }
}
