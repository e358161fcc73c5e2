/*
 * Shows a paginated list of the circles that one user has joined, for the user id and title passed
 * in the intent. The first page comes from loadJoinedGroups through the circles LiveData and
 * replaces the list. Later pages come from loadMoreJoinedGroups through circleItems and are
 * appended. Join events on the message bus mark matching rows as joined. Loading, error, empty and
 * content states go to statusView.
 */
package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import app.router.AppRouter
import app.util2.ResourceUtils
import app.bus.core.MessageBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityGroupChatListBinding
import com.valrora.easytoys.im.ui.adapter.OtherCircleAdapter
import com.valrora.easytoys.im.ui.bean.JoinCircleEvent
import com.valrora.easytoys.im.ui.viewmodel.CircleActionViewModel
import com.valrora.easytoys.mine.bean.OtherUserSingleCircleItem
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel

@Route(path = "/app/im/circlelist")
class CircleListActivity : BaseBindingActivity<ActivityGroupChatListBinding>() {

    private val userRelationViewModel by lazy { getViewModel(UserRelationViewModel::class.java) }
    private val userInfoViewModel by lazy { getViewModel(UserInfoViewModel::class.java) }
    private val circleDetailViewModel by lazy { getViewModel(CircleActionViewModel::class.java) }

    private val circleAdapter by lazy { OtherCircleAdapter() }
    private var title: String? = null
    /**
     * Stays nullable, so every load below is wrapped in userId?.let and is skipped while it is
     * null.
     */
    private var userId: Long? = null

    override fun createBinding(): ActivityGroupChatListBinding {
        return ActivityGroupChatListBinding.inflate(layoutInflater)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        intent?.run {
            title = getStringExtra("group_list_title")
            // A page uri hands user_id as text; a missing extra gives -1 rather than null, so
            // userId stays null only when there is no intent, and loads then run with -1.
            userId = getStringExtra("user_id")?.toLongOrNull() ?: getLongExtra("user_id", -1)
        }
    }

    override fun getViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(
            userInfoViewModel, userRelationViewModel, circleDetailViewModel
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh is switched off here, but initObservers still sets a refresh listener
        // that reloads the first page.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.listRecycler.adapter = circleAdapter
        // A null title leaves the toolbar empty; otherwise the extra is put into the
        // group_list_title string resource.
        mBinding.toolbar.title = title?.run {
            ResourceUtils.getFormattedString(R.string.group_list_title, this)
        } ?: ""
    }

    override fun initObservers(savedInstanceState: Bundle?) {

        // First-page result. A null or empty list leaves the adapter unchanged and does not end
        // load-more. With 12 items the list is replaced and load-more ends; with 20 it stays
        // enabled.
        userInfoViewModel.circles.observe(this, {
            mBinding.refreshLayout.finishRefresh()
            if (!it.isNullOrEmpty()) {
                circleAdapter.setList(it)
                // fewer items than a full page means there is nothing more to load
                if (it.size < 20) {
                    circleAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        })
        // Later-page result. It is appended, not replaced. A null or empty page ends load-more. A
        // 20-item page calls loadMoreComplete so another page can be requested; a 7-item page ends
        // it.
        userInfoViewModel.circleItems.observe(this, {
            mBinding.refreshLayout.finishRefresh()
            if (it.isNullOrEmpty()) {
                circleAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                circleAdapter.addData(it)
                if (it.size < 20) {
                    circleAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    circleAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        })

        // Join events under "key_join_circle" update the matching row by circleId, with no reload.
        MessageBus.get<JoinCircleEvent>("key_join_circle").observe(this, {
            val id = it.circleId
            circleAdapter.markCircleJoined(id)
        })

        // Retry and refresh both reload only the first page, which the circles observer then uses
        // to replace the list.
        mBinding.statusView.setOnRetryClickListener { userId?.let { userInfoViewModel.loadJoinedGroups(it) } }
        mBinding.refreshLayout.setOnRefreshListener { userId?.let { userInfoViewModel.loadJoinedGroups(it) } }
        circleAdapter.loadMoreModule.setOnLoadMoreListener { userId?.let { userInfoViewModel.loadMoreJoinedGroups(it) } }

        // Opens the detail of the tapped row's circle and passes this page's name as ownView.
        circleAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.openCircleDetail(
                circleAdapter.data[position].circleId,
                ownView = getPageName()
            )
        }
        circleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_join_group) {
                // If the row is not an OtherUserSingleCircleItem, the cast gives null and
                // joinCircle receives 0L.
                val item = adapter.data[position] as? OtherUserSingleCircleItem
                circleDetailViewModel.joinCircle(item?.circleId ?: 0L)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The first load runs only when initParams has set a userId.
        userId?.let { userInfoViewModel.loadJoinedGroups(it) }
    }

    /**
     * The four state overrides below each forward to the matching statusView state.
     */
    override fun showLoadingView() {
        mBinding.statusView.showLoading()
    }

    override fun showError() {
        mBinding.statusView.showError()
    }

    override fun showContent() {
        mBinding.statusView.showContent()
    }

    override fun showEmpty() {
        mBinding.statusView.showEmpty()
    }
}
