/*
 * Shows the current user's collected toys in a two-column staggered grid, with data paged through
 * UserInfoViewModel. The first page is requested from onLazyLoad and arrives through
 * collectionToys, which replaces the adapter list; later pages arrive through moreCollectionToys
 * and are appended. A page with fewer than 20 items ends paging. Bus events for collecting a toy
 * reload the list, and uncollecting also removes the row at once and posts the remaining count.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.utils.NetworkUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentCollectionToyBinding
import com.valrora.easytoys.mine.adapter.CollectionToyListAdapter
import com.valrora.easytoys.mine.bean.ToyInfo
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.zyyoona7.itemdecoration.provider.StaggeredGridItemDecoration
import app.build.event.collection.CancelCollectionEvent
import app.build.event.collection.CollectionEvent
import app.category.edit.UserSession
import app.router.AppRouter
import app.util2.ResourceUtils
import app.bus.core.MessageBus

/**
 * 个人中心收藏娃娃机列表fragment
 */
class CollectionToyFragment: BaseBindingFragment<FragmentCollectionToyBinding>() {

    /**
     * Takes no arguments, so the fragment carries no bundle state; each request reads the user id
     * from UserSession instead.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            CollectionToyFragment()
    }

    /**
     * Also passed as the source page when an item click opens the toy details.
     */
    override fun getPageName() = "home_likes_list"

    /**
     * 收藏娃娃机列表adapter
     */
    private val adapter by lazy { CollectionToyListAdapter() }

    /**
     * user info viewModel
     */
    private val userInfoViewModel by lazy {
        getActivityViewModel(UserInfoViewModel::class.java) }

    /**
     * 8dp间隔
     */
    private var staggeredGridItemDecoration8dp: StaggeredGridItemDecoration = RecyclerViewDivider
        .staggeredGrid()
        .includeEdge()
        .includeStartEdge()
        .spacingSize(ResourceUtils.getDimensionPixelSize(R.dimen.dimen_dp_8))
        .build()

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The result comes back through collectionToys, observed in initObserver, and lands in
        // onFirstPageLoaded.
        userInfoViewModel.refreshCollectionToys(UserSession.getInstance().getUserId())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectionToyBinding {
        return FragmentCollectionToyBinding.inflate(inflater, container, false)
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        userInfoViewModel.collectionToys.observe(this) {
            onFirstPageLoaded(it)
        }
        userInfoViewModel.moreCollectionToys.observe(this) {
            onNextPageLoaded(it)
        }
        // The event's contents are not used; the whole first page is requested again.
        MessageBus.get<CollectionEvent>("key_toy_collection_success").observe(this) {
            onCollectionSuccess(it)
        }
        MessageBus.get<CancelCollectionEvent>("key_toy_cancel_collection_success").observe(this) {
            onCancelCollectionSuccess(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置瀑布流
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // 8dp 间隔
        if (mBinding.rvList.itemDecorationCount == 0) {
            staggeredGridItemDecoration8dp.addTo(mBinding.rvList)
        }
        mBinding.rvList.layoutManager = layoutManager
        // 取消item动画
        mBinding.rvList.itemAnimator = null
        mBinding.rvList.adapter = adapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        adapter.run {
            // 加载更多
            loadMoreModule
                .setOnLoadMoreListener {
                    // Results come back through moreCollectionToys to onNextPageLoaded.
                    onLoadMore()
                }
            // 点击事件
            setOnItemClickListener { quickAdapter, view, position ->
                onItemClick(quickAdapter, view, position)
            }
        }
    }

    private fun onLoadMore() {
        userInfoViewModel.loadMoreCollectionToys(UserSession.getInstance().getUserId())
    }

    /**
     * 点击事件
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onItemClick(quickAdapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // Assumes every adapter row is a ToyInfo and that position indexes adapter.data directly.
        val toyId = (adapter.data[position] as ToyInfo).getToyId()
        AppRouter.openToyDetails(toyId, getPageName())
    }

    /**
     * 加载数据
     */
    private fun onFirstPageLoaded(list: List<ToyInfo>) {
        if (list.isNotEmpty()) {
            adapter.setList(list)
        } else {
            // An empty first page shows the empty view when online. When offline, it shows a
            // network error view whose retry swaps in the loading view and requests the first page
            // again.
            if (NetworkUtils.isConnected()) {
                adapter.setList(emptyList())
                adapter.setEmptyView(getEmptyView("", "\u6682\u65e0\u5185\u5bb9", ""))
            } else {
                adapter.setEmptyView(getNetworkErrorView {
                    adapter.setEmptyView(getLoadingView())
                    userInfoViewModel.refreshCollectionToys(UserSession.getInstance().getUserId())
                })
            }
        }
        // 不足一页，没有更多
        if (list.size < 20) adapter.loadMoreModule.loadMoreEnd(true)
    }

    private fun onNextPageLoaded(list: List<ToyInfo>) {
        if (list.isNotEmpty()) {
            adapter.addData(list)
            // For example, 20 items call loadMoreComplete so another page can be requested, while
            // 7 items end paging.
            if (list.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    private fun onCollectionSuccess(event: CollectionEvent) {
        // The loading view is shown as the empty view while the reload runs, so it appears only if
        // the list has no rows.
        adapter.setEmptyView(getLoadingView())
        userInfoViewModel.refreshCollectionToys(UserSession.getInstance().getUserId())
    }

    private fun onCancelCollectionSuccess(event: CancelCollectionEvent) {
        // The row is removed locally at once, and the refresh later replaces the whole list
        // through onFirstPageLoaded.
        userInfoViewModel.refreshCollectionToys(UserSession.getInstance().getUserId())
        val position = adapter.data.indexOfFirst { toyInfo ->
            toyInfo.getToyId() == event.toyId
        }
        if (position != -1) {
            adapter.data.removeAt(position)
            adapter.notifyItemRemoved(position)
            val cancelCollectionCount = adapter.data.size
            // Posts the remaining row count, not a decrement. For example, removing one of 5 rows
            // posts 4. Nothing is posted when no row matches the toy id.
            MessageBus.get<Int>("key_collection_toy_count_minus").post(cancelCollectionCount)
        }
        // Checked even when no row matched, so a list that is already empty still shows the empty
        // view.
        if (adapter.data.size == 0) {
            adapter.setEmptyView(getEmptyView("", "\u6682\u65e0\u5185\u5bb9", ""))
        }
    }
}
