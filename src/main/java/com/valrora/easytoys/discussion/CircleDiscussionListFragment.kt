/*
 * Lists one circle's discussions through a controller, paged by a view model that is keyed by the
 * circle id. A refresh replaces the local items and scrolls back to the first row. A load-more
 * page is appended, and an empty one closes paging. Every change goes to the controller as a fresh
 * ArrayList copied from items. The fragment also follows the circle detail shared with the
 * activity to switch the master's controls. It refreshes when a discussion is published to this
 * circle and drops a discussion whose deletion arrives on the event bus.
 */
package com.valrora.easytoys.discussion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.circle.discussion.other.CLICK_TYPE_LIKE
import app.circle.discussion.other.CLICK_TYPE_MANAGER
import app.circle.discussion.other.CLICK_TYPE_USER_INFO
import app.router.AppRouter
import app.toys.core.event.discussion.DeleteDiscussionEvent
import app.util.runAfterLogin
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.databinding.FragmentCircleContentListBinding
import com.valrora.easytoys.im.ui.bean.CircleContentBaseItem
import com.valrora.easytoys.im.ui.bean.CircleDiscussionItem
import com.valrora.easytoys.im.ui.viewmodel.CircleDetailViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The circle detail's discussion tab: the circle's discussions; a tap opens the discussion.
 */
class CircleDiscussionListFragment : BaseBindingFragment<FragmentCircleContentListBinding>() {

    companion object {
        private const val KEY_CIRCLE_ID = "key_circle_id"

        fun newInstance(circleId: Long) = CircleDiscussionListFragment().apply {
            arguments = Bundle().apply { putLong(KEY_CIRCLE_ID, circleId) }
        }
    }

    /**
     * Missing arguments give circle 0, which the factory then passes on to the view model.
     */
    private val circleId: Long by lazy { arguments?.getLong(KEY_CIRCLE_ID) ?: 0L }

    /**
     * The factory hands circleId to the constructor. The view model is scoped to this fragment.
     */
    private val viewModel by viewModels<CircleDiscussionListViewModel> { CircleDiscussionListViewModel.Factory(circleId) }

    /** Set by a refresh: its list shows from the first row, where new discussions come (not kept on the rows in sight). */
    private var scrollToTop = false

    /**
     * Runs after each model build, so the scroll applies to the rows just built. It is skipped
     * once the view is gone. Clearing the flag makes later builds keep their position, such as
     * load-more or a change of the master flag.
     */
    private val controller = DiscussionListController().apply {
        addModelBuildListener {
            if (scrollToTop && view != null) {
                scrollToTop = false
                binding.rvList.scrollToPosition(0)
            }
        }
    }

    /**
     * The fragment's own rows. The controller only ever gets new copies, so later edits here do
     * not touch data it already holds.
     */
    private val items = arrayListOf<CircleContentBaseItem>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCircleContentListBinding =
        FragmentCircleContentListBinding.inflate(inflater, container, false)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.setController(controller)
        // a row holding the focus (no touch mode) would keep a refreshed list on that row, not on its first
        binding.rvList.preserveFocusAfterLayout = false
        // Liking requires a login. The manage click deletes the discussion from this circle
        // through a view model scoped to this fragment. Every other click type opens the
        // discussion detail.
        controller.setOnItemClickCallback { type, detail, _, _ ->
            when (type) {
                CLICK_TYPE_LIKE -> runAfterLogin { actionViewModel().likeContent(detail.discussionId) }
                CLICK_TYPE_USER_INFO -> AppRouter.openUserProfile(detail.userInfo.userId)
                CLICK_TYPE_MANAGER -> ViewModelProvider(this)[ManagerDiscussionViewModel::class.java]
                    .deleteDiscussion(circleId, detail.discussionId)
                else -> AppRouter.openDiscussionDetail(detail.discussionId, circleId)
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Passing false skips the view model's showNormalState when loading starts.
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshDiscussionList(false) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // the master's manage button follows the circle's detail, which the detail screen loads
        ViewModelProvider(requireActivity())[CircleDetailViewModel::class.java].getCircleDetail()
            .observe(viewLifecycleOwner) {
                // Only a change of the master flag rebuilds the list, using the items already
                // loaded.
                if (controller.userIsMaster != it.ifMaster) {
                    controller.userIsMaster = it.ifMaster
                    controller.setData(ArrayList(items))
                }
            }
        viewModel.refreshDiscussionList.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            // Reopens paging after an earlier end. If the refreshed page reports no more, the view
            // model also posts an empty more-page, which closes paging again.
            binding.refreshLayout.resetNoMoreData()
            items.clear()
            items.addAll(it)
            // The scroll waits for the model build listener set up above.
            scrollToTop = true
            controller.setData(ArrayList(items))
        }
        viewModel.moreDiscussionList.observe(viewLifecycleOwner) {
            // An empty page is the view model's end-of-paging signal, so nothing is appended.
            if (it.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
                items.addAll(it)
                controller.setData(ArrayList(items))
            }
        }
        // Ends the load-more footer as failed and keeps the rows already loaded.
        viewModel.loadMoreFailed.observe(viewLifecycleOwner) { binding.refreshLayout.finishLoadMore(false) }
        // A publish carries a circle id, and only one matching this circle refreshes the list.
        LiveEventBus.get<Long>("key_publish_discussion").observe(viewLifecycleOwner) {
            if (it == circleId) viewModel.refreshDiscussionList(false)
        }
        LiveEventBus.get<DeleteDiscussionEvent>("key_delete_circle_discussion").observe(viewLifecycleOwner) { event ->
            if (items.removeAll { it is CircleDiscussionItem && it.contentItem.discussionId == event.discussionId }) {
                controller.setData(ArrayList(items))
            }
        }
    }

    override fun loadData() {
        // The first load uses the default showLoading, unlike pull-to-refresh.
        viewModel.refreshDiscussionList()
    }

    override fun showError() {
        // Closes any pending refresh header as failed before the base class shows its error view.
        binding.refreshLayout.finishRefresh(false)
        super.showError()
    }

    /**
     * Fetched on each use. ViewModelProvider returns the same instance for this fragment every
     * time.
     */
    private fun actionViewModel() = ViewModelProvider(this)[DiscussionActionViewModel::class.java]
}
