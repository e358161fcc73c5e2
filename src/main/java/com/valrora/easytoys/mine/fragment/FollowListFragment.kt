/*
 * Shows a paged follow list for one target user id, passed in through the arguments that
 * newInstance builds. loadData shows a loading view and asks UserRelationViewModel for the first
 * page. Pull-to-refresh and load-more call the view model again, and its two LiveData streams feed
 * the results back into the adapter. Tapping a row opens that user's profile, and follow-status
 * events from the event bus update rows in place.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.bus.event.follow.FollowStatusEvent
import app.router.AppRouter
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.utils.NetworkUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentFollowListBinding
import com.valrora.easytoys.mine.adapter.FollowListAdapter
import com.valrora.easytoys.mine.bean.FollowListItem
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class FollowListFragment : BaseBindingFragment<FragmentFollowListBinding>() {
    var targetUid: Long? = null

    private val adapter by lazy { FollowListAdapter(this) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowListBinding {
        return FragmentFollowListBinding.inflate(inflater, container, false)
    }

    private val userRelationViewModel by lazy {
        getFragmentViewModel(UserRelationViewModel::class.java)
    }

    override fun onPrepare(savedInstanceState: Bundle?) {
        // Reads back the value that newInstance stored; a missing key yields -1, and the later !!
        // calls need a non-null value here.
        targetUid = arguments?.getLong(TARGET_UID, -1)
        targetUid?.let {
            if (it == -1L) {
                return
            }
        }
    }

    companion object {
        private const val TARGET_UID = "target_uid"

        @JvmStatic
        fun newInstance(targetUid: Long): FollowListFragment {
            val args = Bundle()
            args.putLong(TARGET_UID, targetUid)
            val fragment = FollowListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadData() {
        super.loadData()
        // The loading placeholder stays visible while the adapter is empty, until the first
        // refresh result arrives.
        adapter.setEmptyView(R.layout.brvah_adapter_loading)
        userRelationViewModel.refreshFollowList(targetUid!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        getHostActivity()?.apply {
            binding.rvFollowList.layoutManager = LinearLayoutManager(this)
        }
        binding.rvFollowList.adapter = adapter
    }


    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)

        binding.srlFollowList.setOnRefreshListener { refreshlayout ->
            userRelationViewModel.refreshFollowList(targetUid!!)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            userRelationViewModel.loadMoreFollowList(targetUid!!)
        }
        // Handles results for both the initial load and pull-to-refresh, because both call
        // refreshFollowList, so it also stops the refresh spinner.
        userRelationViewModel.refreshFollowListLiveData.observe(this) { list: List<FollowListItem> ->
            binding.srlFollowList.finishRefresh()

            if (list.isNotEmpty()) {
                adapter.setList(list)
            } else {
                adapter.setList(list)
                // An empty result shows the empty view when the network is up and the error view
                // when it is not.
                if (NetworkUtils.isNetworkAvailable()) {
                    adapter.setEmptyView(R.layout.brvah_adapter_empty)
                } else {
                    adapter.setEmptyView(R.layout.brvah_adapter_error)
                }
            }

            // A page shorter than 20 counts as the last one: a first page of 15 items ends
            // load-more, so no further page is requested.
            if (list.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // Appends each further page; a full page of 20 calls loadMoreComplete to allow the next
        // request, while 0 to 19 items end paging.
        userRelationViewModel.loadMoreFollowListLiveData.observe(this) { _list: List<FollowListItem> ->
            if (_list.isNotEmpty()) {
                adapter.addData(_list)
                if (_list.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItemOrNull(position) as FollowListItem? ?: return@setOnItemClickListener
            if (!TextUtils.isEmpty(item.userId.toString())) {
                AppRouter.openUserProfile(item.userId)
            }
        }

        // Keeps rows in step when a follow status changes elsewhere; the observer is tied to this
        // fragment's lifecycle.
        LiveEventBus.get<FollowStatusEvent>("key_follow_status_changed").observe(this) { followStatusEvent ->
            adapter.updateFollowStatus(
                followStatusEvent.userId,
                followStatusEvent.status
            )
        }
    }


}
