package com.valrora.easytoys.discovery.follow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.discovery.content.api.ContentRepository
import app.follow.click.CLICK_TYPE_SHARE
import app.follow.click.CLICK_TYPE_USER_INFO
import app.router.AppRouter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.classic.common.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.valrora.easytoys.im.share.fragment.ShareFragment
import com.valrora.easytoys.im.share.source.DynamicShareSource
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.launch

/**
 * A feed of posts as the Discover follow tab and a topic's tabs show it: loading, empty and error
 * states, pull down to refresh, pull up for the next page; a tap opens the author or the post,
 * which reports [fromPage] as where it was opened from.
 */
class ContentFeedList(
    private val rvList: EpoxyRecyclerView,
    private val refreshLayout: SmartRefreshLayout,
    private val statusView: MultipleStatusView,
    private val fromPage: String
) {

    private val controller = FollowController()

    /**
     * Every post loaded; each further page is added after them.
     */
    val items = mutableListOf<ContentItem>()

    init {
        rvList.setController(controller)
        statusView.showLoading()
        controller.setOnItemClickCallback { type, item, _, _ -> onItemClicked(type, item) }
    }

    fun setListeners(refresh: () -> Unit, loadMore: () -> Unit, retry: () -> Unit) {
        refreshLayout.setOnRefreshListener { refresh() }
        refreshLayout.setOnLoadMoreListener { loadMore() }
        statusView.setOnRetryClickListener {
            statusView.showLoading()
            retry()
        }
    }

    /**
     * Shows the view model's state (0 loading, 1 content, 2 empty, 3 failed), its first page, its
     * further pages (an empty one ends the paging) and a failed page.
     */
    fun observe(
        owner: LifecycleOwner,
        viewModel: BaseViewModel,
        firstPage: LiveData<List<ContentItem>>,
        morePage: LiveData<List<ContentItem>>,
        loadMoreFailed: LiveData<Boolean>
    ) {
        viewModel.actionLiveData.observe(owner) { event ->
            when (event.type) {
                0 -> if (items.isEmpty()) statusView.showLoading()
                1 -> statusView.showContent()
                2 -> statusView.showEmpty()
                3 -> if (items.isEmpty()) statusView.showError()
            }
        }
        firstPage.observe(owner) { showList(it, true) }
        morePage.observe(owner) {
            if (it.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
                showList(it, false)
            }
        }
        loadMoreFailed.observe(owner) {
            refreshLayout.finishLoadMore(false)
        }
    }

    fun showList(list: List<ContentItem>, firstPage: Boolean) {
        if (firstPage) items.clear()
        items.addAll(list)
        controller.setData(items.toList())
    }

    private fun onItemClicked(type: Int, item: ContentItem) {
        when (type) {
            CLICK_TYPE_USER_INFO -> AppRouter.openUserProfile(item.userInfo.userId)
            CLICK_TYPE_SHARE -> shareContent(FragmentManager.findFragment(rvList), item)
            else -> AppRouter.openContentDetail(item.contentId, item.inspectStatus, fromPage)
        }
    }
}

/**
 * The share sheet of the post [item] from a list row, as the post's page opens it; a share into a
 * chat counts against the post.
 */
fun shareContent(host: Fragment, item: ContentItem) {
    ShareFragment.newInstance(
        DynamicShareSource(
            item.contentId, item.inspectStatus, item.title.orEmpty(), item.content.orEmpty(),
            item.pictureInfoList?.firstOrNull()?.url ?: item.playVideoInfoList?.firstOrNull()?.coverUrl.orEmpty(),
            !item.playVideoInfoList.isNullOrEmpty(), item.userInfo.icon, item.userInfo.name
        )
    ).apply {
        successCallback = { type, info ->
            host.lifecycleScope.launch {
                runCatching { ContentRepository().operateShare(item.contentId, if (type == 99) info.shareId else null) }
            }
        }
    }.show(host.childFragmentManager)
}
