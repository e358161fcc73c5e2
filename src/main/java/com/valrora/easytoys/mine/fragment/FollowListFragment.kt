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
import com.valrora.easytoys.databinding.FragmentFollowListBinding
import com.valrora.easytoys.mine.adapter.FollowListAdapter
import com.valrora.easytoys.mine.bean.FollowListItem
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel
import d.r.a.b

class FollowListFragment : BaseBindingFragment<FragmentFollowListBinding>() {
    var targetUid: Long? = null

    private val adapter by lazy { FollowListAdapter(this) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowListBinding {
        return FragmentFollowListBinding.inflate(inflater, container, false)
    }

    private val userRelationViewModel by lazy {
        getFragmentViewModel(UserRelationViewModel::class.java)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // Without arguments targetUid stays null and every targetUid!! below throws, so create
        // this fragment through newInstance. A missing key yields -1, not null.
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
        adapter.k1(loadingView())
        userRelationViewModel.refreshFollowList(targetUid!!)
    }

    override fun initRecyclerView(savedInstanceState: Bundle?) {
        getHostActivity()?.apply {
            binding.rvFollowList.layoutManager = LinearLayoutManager(this)
        }
        binding.rvFollowList.adapter = adapter
    }


    override fun bindListeners(savedInstanceState: Bundle?) {
        super.bindListeners(savedInstanceState)

        binding.srlFollowList.U { refreshlayout ->
            userRelationViewModel.refreshFollowList(targetUid!!)
        }

        adapter.q0().a {
            userRelationViewModel.loadMoreFollowList(targetUid!!)
        }
        userRelationViewModel.refreshFollowListLiveData.observe(this) { list: List<FollowListItem> ->
            binding.srlFollowList.L()

            if (list.isNotEmpty()) {
                adapter.y1(list)
            } else {
                // An empty result means no follows only when the network is up; offline it gets an
                // error view whose retry shows loading again and repeats the refresh.
                if (NetworkUtils.isNetworkAvailable()) {
                    adapter.k1(getEmptyView("", "还没有关注其他用户~", ""))
                } else {
                    adapter.k1(errorView {
                        adapter.k1(loadingView())
                        userRelationViewModel.refreshFollowList(targetUid!!)
                    })
                }
            }

            // 20 is compared as a full page: a first page of 19 items is treated as the last,
            // while exactly 20 leaves further loading possible.
            if (list.size < 20) {
                adapter.q0().C(true)
            }
        }

        userRelationViewModel.loadMoreFollowListLiveData.observe(this) { _list: List<FollowListItem> ->
            if (_list.isNotEmpty()) {
                adapter.A(_list)
                // Same 20-item rule as the refresh: a shorter page, or an empty one below, marks
                // the end of the list.
                if (_list.size < 20) {
                    adapter.q0().C(true)
                } else {
                    adapter.q0().A()
                }
            } else {
                adapter.q0().C(true)
            }
        }

        adapter.l { _, _, position ->
            val item = adapter.o0(position) as FollowListItem? ?: return@l
            if (!TextUtils.isEmpty(item.userId.toString())) {
                AppRouter.openUserProfile(item.userId)
            }
        }

        // Keeps follow buttons in step when the status changes elsewhere, matched by userId.
        b.d<FollowStatusEvent>("key_follow_status_changed").m(this) { followStatusEvent ->
            adapter.updateFollowStatus(
                followStatusEvent.userId,
                followStatusEvent.status
            )
        }
    }


}
