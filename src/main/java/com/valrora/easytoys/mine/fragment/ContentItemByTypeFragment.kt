/*
 * Shows one tab of the signed-in user's page, either their posts in a staggered grid or their
 * discussions in a linear list, chosen by the type argument. Loading starts lazily with page 1,
 * and each load-more asks for the next page. Results arrive from UserInfoViewModel and go through
 * showPage, which appends or replaces rows, rolls back the page on a failed load-more, and sets
 * the empty, error and end states. The page field is written by load before each request and read
 * by showPage when the result arrives.
 */
package com.valrora.easytoys.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.category.edit.UserSession
import app.router.AppRouter
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrora.easytoys.R
import com.valrora.easytoys.category.adapter.RecommendedContentAdapter
import com.valrora.easytoys.databinding.FragmentContentItemBinding
import com.valrora.easytoys.mine.adapter.CommonDiscussionAdapter
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider

/**
 * 我的主页的一页：type 15 是我的帖子，7 是我的讨论；contentType -1 全部，1 视频，0 图片，2 文字。按页加载，点开详情
 */
class ContentItemByTypeFragment : BaseBindingFragment<FragmentContentItemBinding>() {

    private val viewModel: UserInfoViewModel by lazy { getViewModel(UserInfoViewModel::class.java) }
    /**
     * Missing arguments give -1, which falls to the grid branch in initView and matches neither
     * case in load, so nothing is requested.
     */
    private val type: Int by lazy { arguments?.getInt(KEY_TYPE, -1) ?: -1 }
    private val contentType: Int by lazy { arguments?.getInt(KEY_CONTENT_TYPE, -1) ?: -1 }
    private val contentAdapter = RecommendedContentAdapter()
    private val discussionAdapter = CommonDiscussionAdapter()
    private var page = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContentItemBinding {
        return FragmentContentItemBinding.inflate(inflater, container, false)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    /**
     * With lazy loading on, the first request waits for onLazyLoad instead of running at view
     * creation.
     */
    override fun isLazyLoad(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Only the discussion type uses the list layout; every other type gets a two-column grid
        // with 8dp spacing, including the outer edges.
        if (type == TYPE_DISCUSSION) {
            mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
            mBinding.rvList.adapter = discussionAdapter
        } else {
            mBinding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            RecyclerViewDivider.staggeredGrid().includeEdge().includeStartEdge()
                .spacingSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8)).build().addTo(mBinding.rvList)
            mBinding.rvList.adapter = contentAdapter
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        contentAdapter.setOnItemClickListener { _, _, position ->
            val content = contentAdapter.data[position]
            AppRouter.openContentDetail(content.contentId, content.inspectStatus, getPageName())
        }
        // load(page + 1) advances page before the request is sent.
        contentAdapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        discussionAdapter.setOnItemClickListener { _, _, position ->
            AppRouter.openDiscussionDetail(discussionAdapter.data[position].discussionId)
        }
        discussionAdapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // A null result becomes a null list, which showPage treats as a failure.
        viewModel.myContentLiveData.observe(viewLifecycleOwner) { showPage(contentAdapter, it?.list, it?.total ?: 0L) }
        viewModel.myDiscussionLiveData.observe(viewLifecycleOwner) {
            // A null result fails, but a result whose list is null becomes an empty list and is
            // shown as a successful, empty page.
            showPage(discussionAdapter, it?.let { result -> result.list.orEmpty() }, it?.total ?: 0L)
        }
    }

    /** Shows a loaded page of [total] items in [adapter]; a null [list] is a failed load. */
    private fun <T> showPage(adapter: BaseQuickAdapter<T, *>, list: List<T>?, total: Long) {
        // page still holds the number just requested, so any value above 1 means this result was a
        // load-more.
        val more = page > 1
        if (list == null) {
            // A failed load-more steps page back, so the next attempt asks for the same page.
            // Example: page 2 shown, load-more sets 3, the request fails, page returns to 2 and
            // the retry asks for 3. A failed first page instead shows a network-error view whose
            // retry loads page 1.
            if (more) page-- else adapter.setEmptyView(getNetworkErrorView { load(1) })
            adapter.loadMoreModule.loadMoreFail()
            return
        }
        if (more) adapter.addData(list) else adapter.setList(list)
        // The empty view is set from the adapter's total rows after merging, not from the size of
        // this page.
        if (adapter.data.isEmpty()) adapter.setEmptyView(getEmptyView("", getString(R.string.mypage_no_content), ""))
        // Load-more stays open while fewer rows are shown than total; for example, 10 rows of 25
        // continue, and 25 of 25 end with loadMoreEnd.
        if (adapter.data.size < total) adapter.loadMoreModule.loadMoreComplete()
        else adapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun onLazyLoad() {
        load(1)
    }

    /**
     * page is stored before the request because showPage reads it to tell a first page from a
     * load-more.
     */
    private fun load(page: Int) {
        this.page = page
        when (type) {
            TYPE_DISCUSSION -> viewModel.loadMyDiscussions(page, contentType)
            // Posts are loaded for the signed-in user's id; discussions take no user id.
            TYPE_CONTENT -> viewModel.loadMyContents(UserSession.getInstance().getUserId(), page, contentType)
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_CONTENT_TYPE = "content_type"
        private const val TYPE_CONTENT = 15
        private const val TYPE_DISCUSSION = 7

        @JvmStatic
        fun newInstance(type: Int, contentType: Int): ContentItemByTypeFragment {
            return ContentItemByTypeFragment().apply {
                // Both values go into the arguments, so a recreated fragment keeps its type and
                // filter.
                arguments = bundleOf(KEY_TYPE to type, KEY_CONTENT_TYPE to contentType)
            }
        }
    }
}
