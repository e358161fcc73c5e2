/*
 * Shows the signed-in user's collected contents in a two-column staggered grid, with paging.
 * initData requests the first page and observes two LiveData streams from the view model: one for
 * first pages and one for appended pages. A page with fewer than 20 items ends load-more.
 * LiveEventBus events keep the list in step: a like change patches the matching row in place,
 * deletes and uncollects remove the row and refetch, and a new collection shows a loading view and
 * refetches.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.utils.NetworkUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.category.adapter.RecommendedContentAdapter
import com.valrora.easytoys.databinding.FragmentCollectionContentBinding
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.zyyoona7.itemdecoration.provider.StaggeredGridItemDecoration
import app.build.event.collection.CancelCollectionEvent
import app.build.event.collection.CollectionSuccessEvent
import app.feature.main.event.discussion.ContentDeleteEvent
import app.feature.main.event.discussion.LikeStatusEvent
import app.category.edit.UserSession
import app.router.AppRouter
import app.util2.DimenUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class CollectionContentFragment : BaseBindingFragment<FragmentCollectionContentBinding>() {

    companion object {
        @JvmStatic
        fun create(): CollectionContentFragment =
            CollectionContentFragment()
    }

    private val userInfoViewModel by lazy {
        getActivityViewModel(UserInfoViewModel::class.java)
    }
    private val adapter by lazy {
        RecommendedContentAdapter()
    }

    /**
     * Gives 8dp gaps between cards and along the grid's outer edges; it is built once per fragment
     * and attached in initView.
     */
    private var staggeredGridItemDecoration: StaggeredGridItemDecoration = RecyclerViewDivider.staggeredGrid().includeEdge().includeStartEdge()
        .spacingSize(DimenUtils.dpToPx(R.dimen.dimen_dp_8)).build()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectionContentBinding {
        return FragmentCollectionContentBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only starts the fetch; the result arrives through the getCollectionContents observer
        // below.
        userInfoViewModel.refreshCollectionContents(UserSession.getInstance().getUserId())

        userInfoViewModel.getCollectionContents().observe(this) { list ->
            if (list.isNotEmpty()) {
                adapter.setList(list)
            } else {
                // An empty result online shows the plain empty view. Offline, a network error view
                // is shown whose retry swaps in the loading view and fetches again.
                if (NetworkUtils.isConnected()) {
                    adapter.setEmptyView(getEmptyView("", "暂无内容", ""))
                } else {
                    adapter.setEmptyView(getNetworkErrorView {
                        adapter.setEmptyView(getLoadingView())
                        userInfoViewModel.refreshCollectionContents(UserSession.getInstance().getUserId())
                    })
                }
            }

            // Fewer than 20 items means no further page: 12 items ends load-more, while exactly 20
            // leaves it open.
            if (list.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // Appended pages follow the same 20-item rule: a full page calls loadMoreComplete so
        // another request can fire, and a short or empty page ends paging.
        userInfoViewModel.getMoreCollectionContents().observe(this) { list ->
            if (list.isNotEmpty()) {
                adapter.addData(list)
                if (list.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // Finds the row by contentId and moves likeCount by one toward the new status, e.g. count
        // 5 becomes 6 when the status turns true.
        LiveEventBus.get<LikeStatusEvent>("key_like_status_changed").observe(this) {
            adapter.data.find { content ->
                content.contentId == it.contentId
            }?.apply {
                likeStatus = it.likeStatus
                if (likeStatus) {
                    likeCount++
                } else {
                    likeCount--
                }
                // indexOf locates the patched object so only that row is redrawn.
                adapter.notifyItemChanged(adapter.data.indexOf(this))
            }
        }

        LiveEventBus.get<ContentDeleteEvent>("key_content_delete").observe(this) {
            // The row is also removed locally at once; the refetched list later replaces the data
            // through the first-page observer.
            userInfoViewModel.refreshCollectionContents(UserSession.getInstance().getUserId())
            val index = adapter.data.indexOfFirst { content ->
                content.contentId == it.contentId
            }
            if (index != -1) {
                adapter.data.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            // When the last row is gone, the empty view is shown.
            if (adapter.data.size == 0) {
                adapter.setEmptyView(getEmptyView("", "暂无内容", ""))
            }
        }

        LiveEventBus.get<CollectionSuccessEvent>("key_content_collection_success").observe(this) {
            adapter.setEmptyView(getLoadingView())
            userInfoViewModel.refreshCollectionContents(UserSession.getInstance().getUserId())
        }

        LiveEventBus.get<CancelCollectionEvent>("key_content_cancel_collection_success").observe(this) {
            userInfoViewModel.refreshCollectionContents(UserSession.getInstance().getUserId())

            val index = adapter.data.indexOfFirst { content ->
                content.contentId == it.contentId
            }
            if (index != -1) {
                adapter.data.removeAt(index)
                adapter.notifyItemRemoved(index)
                // Posts the remaining count only when a row was actually removed, e.g. 3 rows
                // leave 2 to post.
                LiveEventBus.get<Int>("key_collection_content_count_minus").post(adapter.data.size)
            }
            if (adapter.data.size == 0) {
                adapter.setEmptyView(getEmptyView("", "暂无内容", ""))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The check keeps the spacing from being added twice when the list already has a
        // decoration.
        if (mBinding.rvList.itemDecorationCount == 0) {
            staggeredGridItemDecoration.addTo(mBinding.rvList)
        }
        mBinding.rvList.layoutManager =  layoutManager
        // With no animator, the notifyItemChanged and notifyItemRemoved calls above apply without
        // animation.
        mBinding.rvList.itemAnimator = null
        mBinding.rvList.adapter = adapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        // Results of this request arrive through the getMoreCollectionContents observer in
        // initData.
        adapter.loadMoreModule.setOnLoadMoreListener {
            userInfoViewModel.loadMoreCollectionContents(UserSession.getInstance().getUserId())
        }

        adapter.setOnItemClickListener { _, _, position ->
            val content = adapter.data[position]
            // Passes the content id and inspect status, with this page's name as the source of the
            // navigation.
            AppRouter.openContentDetail(content.contentId, content.inspectStatus, getPageName())
        }
    }

    override fun isLazyLoad() = true

    override fun getPageName() = "home_likes_list"
}
