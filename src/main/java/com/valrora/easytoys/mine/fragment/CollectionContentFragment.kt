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
import d.app.feature.collection.event.CancelCollectionEvent
import d.app.feature.collection.event.CollectionSuccessEvent
import d.app.feature.content.event.ContentDeleteEvent
import d.app.feature.content.event.LikeStatusEvent
import d.app.feature.user.UserHelper
import d.base.common.stats.StatsHelper
import d.base.common.util.DimenUtils
import d.s.a.b

class CollectionContentFragment : BaseBindingFragment<FragmentCollectionContentBinding>() {

    companion object {
        @JvmStatic
        fun create(): CollectionContentFragment =
            CollectionContentFragment()
    }

    private val userInfoViewModel by lazy {
        createViewModel(UserInfoViewModel::class.java)
    }
    /**
     * Created lazily so the same adapter is reused across initView and initData.
     */
    private val adapter by lazy {
        RecommendedContentAdapter()
    }

    /**
     * Built once per fragment instance with 8dp spacing.
     */
    private var staggeredGridItemDecoration: StaggeredGridItemDecoration = RecyclerViewDivider.a.c().c().d()
        .j(DimenUtils.dpToPx(R.dimen.dimen_dp_8)).a()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectionContentBinding {
        return FragmentCollectionContentBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        userInfoViewModel.refreshCollectionContents(UserHelper.instance().userId())

        // An empty first page shows an empty message when online, or a retry view when offline.
        userInfoViewModel.getCollectionContents().observe(this) { list ->
            if (list.isNotEmpty()) {
                adapter.y1(list)
            } else {
                if (NetworkUtils.isConnected()) {
                    adapter.k1(empty("", "暂无内容", ""))
                } else {
                    // Retry sets the loading state before requesting the list again.
                    adapter.k1(error {
                        adapter.k1(loading())
                        userInfoViewModel.refreshCollectionContents(UserHelper.instance().userId())
                    })
                }
            }

            // Any page shorter than 20 items, including an empty one, takes this call.
            if (list.size < 20) {
                adapter.q0().C(true)
            }
        }

        userInfoViewModel.getMoreCollectionContents().observe(this) { list ->
            if (list.isNotEmpty()) {
                adapter.A(list)
                if (list.size < 20) {
                    adapter.q0().C(true)
                } else {
                    adapter.q0().A()
                }
            } else {
                adapter.q0().C(true)
            }
        }

        b.d<LikeStatusEvent>("key_like_status_changed").m(this) {
            // Only the first matching item is updated, and likeCount moves by one toward the new
            // status.
            adapter.W().find { content ->
                content.contentId == it.contentId
            }?.apply {
                likeStatus = it.likeStatus
                if (likeStatus) {
                    likeCount++
                } else {
                    likeCount--
                }
            }
        }

        b.d<ContentDeleteEvent>("key_content_delete").m(this) {
            // A refresh is requested, but the row is also removed right away so the list updates
            // before the reload returns.
            userInfoViewModel.refreshCollectionContents(UserHelper.instance().userId())
            val index = adapter.W().indexOfFirst { content ->
                content.contentId == it.contentId
            }
            // indexOfFirst gives -1 when the item is not shown, and then nothing is removed.
            if (index != -1) {
                adapter.W().removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            // This runs even when nothing was removed, so an already-empty list shows the empty
            // message again.
            if (adapter.W().size == 0) {
                adapter.k1(empty("", "暂无内容", ""))
            }
        }

        // A new collection reloads the whole list instead of inserting one row.
        b.d<CollectionSuccessEvent>("key_content_collection_success").m(this) {
            adapter.k1(loading())
            userInfoViewModel.refreshCollectionContents(UserHelper.instance().userId())
        }

        b.d<CancelCollectionEvent>("key_content_cancel_collection_success").m(this) {
            userInfoViewModel.refreshCollectionContents(UserHelper.instance().userId())

            val index = adapter.W().indexOfFirst { content ->
                content.contentId == it.contentId
            }
            if (index != -1) {
                adapter.W().removeAt(index)
                adapter.notifyItemRemoved(index)
                // The count is posted only after a real removal and carries the number of items
                // left.
                b.d<Int>("key_collection_content_count_minus").j(adapter.W().size)
            }
            if (adapter.W().size == 0) {
                adapter.k1(empty("", "暂无内容", ""))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Skipped when rvList already has any decoration, so a repeated initView does not add
        // spacing twice.
        if (mBinding.rvList.itemDecorationCount == 0) {
            staggeredGridItemDecoration.a(mBinding.rvList)
        }
        mBinding.rvList.layoutManager =  layoutManager
        // With no animator, removals and like changes are applied without animation.
        mBinding.rvList.itemAnimator = null
        mBinding.rvList.adapter = adapter
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        super.initListeners(savedInstanceState)
        adapter.q0().a {
            userInfoViewModel.loadMoreCollectionContents(UserHelper.instance().userId())
        }

        adapter.l { _, _, position ->
            val content = adapter.W()[position]
            StatsHelper.onContentClick(content.contentId, content.inspectStatus, pageName = getPageName())
        }
    }

    override fun isLazyLoadEnabled() = true

    override fun getPageName() = "home_likes_list"
}
