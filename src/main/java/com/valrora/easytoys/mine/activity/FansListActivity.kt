/*
 * Shows a paged list of fans for one user id. The id is read from the launch intent in initData.
 * Refresh and load-more requests go to UserRelationViewModel, whose two LiveData streams feed the
 * adapter. Paging stops as soon as a page comes back shorter than PAGE_SIZE, and tapping a row
 * opens that user's profile.
 */
package com.valrora.easytoys.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.edit.UserSession
import app.router.AppRouter
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityFansListBinding
import com.valrora.easytoys.mine.adapter.FansListAdapter
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 粉丝列表：关注某个用户（默认自己）的用户，下拉刷新、上拉加载更多
 */
class FansListActivity : BaseBindingActivity<ActivityFansListBinding>() {

    private val viewModel by lazy { getViewModel(UserRelationViewModel::class.java) }

    private val adapter by lazy { FansListAdapter(this) }

    private var userId = 0L

    override fun createBinding(): ActivityFansListBinding {
        return ActivityFansListBinding.inflate(LayoutInflater.from(this))
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(bundle: Bundle?) {
        // Falls back to the logged-in user's id when no extra was passed. So launching without
        // start() lists the current user's fans.
        userId = intent.getLongExtra(KEY_USER_ID, UserSession.getInstance().getUserId())
    }

    override fun initListeners(bundle: Bundle?) {
        mBinding.toolbar.title = getString(R.string.mine_fans_list)
        mBinding.fansListView.layoutManager = LinearLayoutManager(this)
        mBinding.fansListView.adapter = adapter
        // Pull-to-refresh reloads from the first page for the same id.
        mBinding.fansRefreshLayout.setOnRefreshListener { viewModel.refreshFansList(userId) }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreFansList(userId) }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.let { AppRouter.openUserProfile(it.userId) }
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.refreshFansListLiveData.observe(this) { list ->
            mBinding.fansRefreshLayout.finishRefresh()
            adapter.setList(list)
            // The refresh result replaces the list. A short first page ends paging; for example, 7
            // fans means no load-more request is made.
            if (list.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd(true)
        }
        viewModel.loadMoreFansListLiveData.observe(this) { list ->
            adapter.addData(list)
            // Appends rather than replaces. A full page of 20 keeps load-more open, while 19 or
            // fewer ends it.
            if (list.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd(true) else adapter.loadMoreModule.loadMoreComplete()
        }
        // Requests the first page during setup, using the same call as pull-to-refresh.
        viewModel.refreshFansList(userId)
    }

    companion object {
        const val KEY_USER_ID = "user_id"

        /** 一页的条数（UserRelationViewModel 每次取 20 条） */
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun start(context: Context, userId: Long) {
            context.startActivity(Intent(context, FansListActivity::class.java).putExtra(KEY_USER_ID, userId))
        }
    }
}
