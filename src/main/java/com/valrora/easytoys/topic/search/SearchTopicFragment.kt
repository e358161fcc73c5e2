/*
 * Shows topic search results from a view model obtained with getActivityViewModel, and when a row
 * is tapped it returns that topic to the caller as an activity result and finishes the activity.
 * Refresh and load-more results come through two LiveData streams observed in initObserver:
 * refreshes replace the rows, and later pages are appended. The adapter's load-more listener calls
 * viewModel.loadMore, which closes the paging loop. Scrolling the list hides the soft keyboard at
 * most about once per second.
 */
package com.valrora.easytoys.topic.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.ViewClickUtil
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.utils.KeyboardUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentTopicSearchLayoutBinding
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.topic.TopicChooseListActivity
import com.valrora.easytoys.topic.TopicChooseViewModel
import com.valrora.easytoys.topic.bean.TopicItem
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import com.valrora.easytoys.topic.list.TopicListAdapter

class SearchTopicFragment : BaseBindingFragment<FragmentTopicSearchLayoutBinding>() {

    /**
     * This is resolved lazily, so the load-more listener built when the fragment is constructed
     * does not touch it until the list first asks for more rows.
     */
    private val viewModel: TopicChooseViewModel by lazy {
        getActivityViewModel(TopicChooseViewModel::class.java)
    }

    /**
     * A value of -1 means no keyboard hide is in its cooldown. Any other value is the time of the
     * last hide, and a runnable posted one second later resets it to -1.
     */
    private var lastHideTime:Long = -1

    private val topicResultListAdapter = TopicListAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    fun getEmptyText(): CharSequence? {
        return getString(R.string.topic_search_no_topic)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTopicSearchLayoutBinding {
        return FragmentTopicSearchLayoutBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvTopicSearchList.adapter = topicResultListAdapter
        mBinding.rvTopicSearchList.layoutManager = LinearLayoutManager(requireContext())
        topicResultListAdapter.setOnItemClickListener { _, _, position ->
            val topicItem = topicResultListAdapter.data[position]
            // The result sent back carries only the topic's id and name.
            val topicSimpleItem = TopicSimpleItem(topicItem.id,topicItem.topicName)

            val activity = requireActivity()
            val intent = Intent()
            intent.putExtra("key_click_topic", topicSimpleItem)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()

        }

        // Tapping the content area clears search focus only when the host is a
        // TopicChooseListActivity. With any other host the tap does nothing.
        ViewClickUtil.setSingleClickListener(mBinding.flContent){
            val activity = requireActivity()
            if (activity is TopicChooseListActivity) {
                activity.clearSearchFocus()
            }
        }

        mBinding.rvTopicSearchList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging and settling both count as scrolling, so a single fling can trigger
                // this more than once.
                if(newState != RecyclerView.SCROLL_STATE_IDLE){
                    // For example, a drag at t=0 hides the keyboard, drags before about t=1000 ms
                    // are skipped, and after the reset the next scroll may hide it again. The
                    // stored time is only ever compared with -1.
                    if(lastHideTime==-1.toLong()){
                        lastHideTime = System.currentTimeMillis()
                        mBinding.flContent.postDelayed({
                            lastHideTime = -1
                        },1000L)
                        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                            KeyboardUtils.hideSoftInput(requireActivity())
                        }
                    }

                }

            }
        })
    }

    fun getRecyclerViewId(): Int {
        return R.id.rv_topic_search_list
    }

    override fun onPrepare(savedInstanceState: Bundle?) {

    }

    fun isLoadEnabled(): Boolean {
        return true
    }

    override fun onRetry(retryView: View) {
        // Retry reruns the search with the keyword currently held by the view model, which may be
        // null.
        viewModel.startSearch(viewModel.topicKeyword.value)
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        viewModel.refreshSearchTopicsLiveData.observe(viewLifecycleOwner) { searchData ->
            applySearchResult(searchData)
        }
        viewModel.loadMoreSearchTopicsLiveData.observe(viewLifecycleOwner) { searchData ->
            appendSearchResult(searchData)
        }
    }

    fun isFirstLoadEnabled(): Boolean {

        return true
    }

    private fun applySearchResult(searchData: SearchData<TopicItem>?) {
        // A null or empty refresh result clears the rows of the previous keyword.
        if (searchData?.records.isNullOrEmpty()) {
            topicResultListAdapter.setList(null)
        } else {
            // When hasMore is false, paging stops. Otherwise the load-more footer is made ready
            // for the next page.
            searchData?.let { data ->
                topicResultListAdapter.setList(data.records)
                if (!data.hasMore) {
                    topicResultListAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    topicResultListAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun appendSearchResult(searchData: SearchData<TopicItem>?) {
        // Unlike a refresh, an empty or null page still calls loadMoreModule.loadMoreEnd(), here with no argument.
        if (searchData?.records.isNullOrEmpty()) {
            topicResultListAdapter.loadMoreModule.loadMoreEnd()
        } else {
            searchData?.let { data ->
                topicResultListAdapter.addData(data.records)
                if (!data.hasMore) {
                    topicResultListAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    topicResultListAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new instance with no arguments, because the fragment reads all its state from
         * the shared view model.
         */
        fun createFragment(): Fragment {
            return SearchTopicFragment()
        }
    }
}
