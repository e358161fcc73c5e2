/*
 * Shows a circle's posts through a controller that is fed copies of the local items list. A
 * refresh from the view model replaces items and a further page appends to it; an empty further
 * page ends paging. Whether the user is the circle's master comes from the activity-scoped
 * CircleDetailViewModel and is pushed into the controller, which redraws the same items. A post
 * deleted elsewhere reaches this fragment on the "key_delete_circle_content" bus and is dropped
 * from items. The sort button flips the view model's sortType and then refreshes.
 */
package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.circle.discussion.other.CLICK_TYPE_MANAGER
import app.circle.discussion.other.CLICK_TYPE_SHARE
import app.circle.discussion.other.CLICK_TYPE_USER_INFO
import app.main.data.social.circle.event.DeleteCircleContentEvent
import app.router.AppRouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.discovery.follow.shareContent
import com.valrora.easytoys.databinding.FragmentCircleContentListBinding
import com.valrora.easytoys.im.ui.bean.CircleContentBaseItem
import com.valrora.easytoys.im.ui.bean.CircleContentHeadItem
import com.valrora.easytoys.im.ui.bean.CircleContentItem
import com.valrora.easytoys.im.ui.viewmodel.CircleContentListViewModel
import com.valrora.easytoys.im.ui.viewmodel.CircleDetailViewModel
import com.valrora.easytoys.im.ui.viewmodel.ManagerContentViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The circle detail's posts tab: the posts shared into the circle, hottest or latest first; a tap
 * opens the post, the circle's master can take a post out of the circle.
 */
class CircleContentListFragment : BaseBindingFragment<FragmentCircleContentListBinding>() {

    companion object {
        private const val KEY_CIRCLE_ID = "key_circle_id"

        fun newInstance(circleId: Long) = CircleContentListFragment().apply {
            arguments = Bundle().apply { putLong(KEY_CIRCLE_ID, circleId) }
        }
    }

    /**
     * Falls back to 0 when the fragment has no arguments; it is read lazily, on first use by the
     * view-model factory.
     */
    private val circleId: Long by lazy { arguments?.getLong(KEY_CIRCLE_ID) ?: 0L }

    /**
     * The factory receives circleId, so the view model is built for this one circle.
     */
    private val viewModel by viewModels<CircleContentListViewModel> { CircleContentListViewModel.Factory(circleId) }

    private val controller = CircleContentListController()

    /**
     * The fragment's own copy of the shown rows; the controller always gets a new ArrayList, so
     * later edits to items do not change a list it already holds.
     */
    private val items = arrayListOf<CircleContentBaseItem>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCircleContentListBinding =
        FragmentCircleContentListBinding.inflate(inflater, container, false)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.setController(controller)
        // Taps are dispatched by click type; any type not listed here opens the post detail with
        // its inspect status.
        controller.setOnItemClickCallback { type, item, _, _ ->
            when (type) {
                CLICK_TYPE_USER_INFO -> AppRouter.openUserProfile(item.userInfo.userId)
                // Scoped to this fragment, so the same ManagerContentViewModel is reused for every
                // later delete.
                CLICK_TYPE_MANAGER -> ViewModelProvider(this)[ManagerContentViewModel::class.java]
                    .deleteContent(circleId, item.contentId)
                CLICK_TYPE_SHARE -> shareContent(this, item)
                else -> AppRouter.openContentDetail(item.contentId, item.inspectStatus)
            }
        }
        controller.setOnHeadSortClickCallback {
            // Toggles the order: sortType 2 becomes 1, and any other value becomes 2, so 1 gives 2
            // and 2 gives 1.
            viewModel.sortType = if (viewModel.sortType == 2) 1 else 2
            // Called with false here and on pull-to-refresh, unlike the default call in loadData.
            viewModel.refreshContentList(false)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshContentList(false) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // the master's manage button follows the circle's detail, which the detail screen loads
        ViewModelProvider(requireActivity())[CircleDetailViewModel::class.java].getCircleDetail()
            .observe(viewLifecycleOwner) {
                // Redraws only when the master flag really changes, so repeated emissions of the
                // same detail cost nothing.
                if (controller.userIsMaster != it.ifMaster) {
                    controller.userIsMaster = it.ifMaster
                    controller.setData(ArrayList(items))
                }
            }
        viewModel.refreshShareContentList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // Clears an earlier no-more-data state so that loading more works again after a
            // refresh.
            binding.refreshLayout.resetNoMoreData()
            items.clear()
            items.addAll(it)
            controller.setData(ArrayList(items))
        }
        viewModel.moreShareContentList.observe(viewLifecycleOwner) {
            // An empty page means the end of the list; nothing is appended.
            if (it.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
                items.addAll(it)
                controller.setData(ArrayList(items))
            }
        }
        // A failed page only stops the load-more indicator as failed; the rows already shown stay.
        viewModel.loadMoreFailed.observe(viewLifecycleOwner) { binding.refreshLayout.finishLoadMore(false) }
        LiveEventBus.get<DeleteCircleContentEvent>("key_delete_circle_content").observe(viewLifecycleOwner) { event ->
            if (items.removeAll { it is CircleContentItem && it.contentItem.contentId == event.contentId }) {
                // When the last post goes, only head rows remain; they are cleared too, so the
                // list ends up empty rather than showing a bare header.
                if (items.all { it is CircleContentHeadItem }) items.clear()
                controller.setData(ArrayList(items))
            }
        }
    }

    override fun loadData() {
        viewModel.refreshContentList()
    }

    override fun showError() {
        // Stops the refresh indicator as failed before the base class shows its error state.
        binding.refreshLayout.finishRefresh(false)
        super.showError()
    }
}
