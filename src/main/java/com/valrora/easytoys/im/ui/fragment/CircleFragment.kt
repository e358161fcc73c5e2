/*
 * Lists circles in one of two modes chosen by the type argument: the circle square or the user's
 * own circles. The mode fixes which refresh and load-more LiveData pair is observed and which
 * view-model calls are made, so a single instance never mixes the two lists. A refreshed page
 * replaces the adapter's list and a further page appends to it; a null page means the request
 * failed. Every record is stamped with this fragment's type before it is shown. In choose mode a
 * tap returns the circle to the host activity; otherwise it opens the circle detail.
 */
package com.valrora.easytoys.im.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.bus.core.EventBus
import app.router.AppRouter
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentCircleBinding
import com.valrora.easytoys.im.ui.adapter.CircleMultiAdapter
import com.valrora.easytoys.im.ui.bean.CircleData
import com.valrora.easytoys.im.ui.bean.CircleType
import com.valrora.easytoys.im.ui.bean.JoinCircleEvent
import com.valrora.easytoys.im.ui.viewmodel.CircleViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment

/**
 * 圈子列表：圈子广场（[CircleType.CIRCLE]），或我的圈子（[CircleType.MY_CIRCLE]）。
 * 选择模式下点圈子把圈子 id、名称作为结果返回给宿主页面（key_circle_id / key_circle_name），否则打开圈子详情。
 */
class CircleFragment : BaseBindingFragment<FragmentCircleBinding>() {

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_CHOOSE = "is_choose"
        private const val KEY_EDIT_CHOOSE = "is_edit_choose_circle"

        fun newInstance(type: Int, isChoose: Boolean = false, isEditChooseCircle: Boolean = false): CircleFragment {
            return CircleFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to type,
                    KEY_CHOOSE to isChoose,
                    KEY_EDIT_CHOOSE to isEditChooseCircle
                )
            }
        }
    }

    private val circleAdapter by lazy { CircleMultiAdapter() }
    private val circleViewModel by lazy { getViewModel(CircleViewModel::class.java) }
    /**
     * If the arguments exist but lack the key, getInt returns 0; the CIRCLE default applies only
     * when there are no arguments at all.
     */
    private val type by lazy { arguments?.getInt(KEY_TYPE) ?: CircleType.CIRCLE.type }
    /**
     * Same rule: a missing key reads as false, so only an explicit true turns on choose mode.
     */
    private val isChoose by lazy { arguments?.getBoolean(KEY_CHOOSE) ?: false }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCircleBinding {
        return FragmentCircleBinding.inflate(inflater, container, false)
    }

    override fun isLazyLoad(): Boolean = true

    override fun useStatusLayout(): Boolean = true

    override fun getLoadViewTargetId(): Int = R.id.refreshLayout

    override fun getPageName(): String = if (isMyCircle()) "my_circle_list" else "circle_square"

    override fun initView(savedInstanceState: Bundle?) {
        binding.listRecycler.adapter = circleAdapter
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { refresh(false) }
        binding.refreshLayout.setOnLoadMoreListener {
            if (isMyCircle()) circleViewModel.loadMoreMyCircle() else circleViewModel.loadMoreSquareCircle()
        }
        circleAdapter.setOnItemClickListener { _, _, position ->
            val circle = circleAdapter.data[position] ?: return@setOnItemClickListener
            if (isChoose) {
                val data = Intent()
                data.putExtra("key_circle_name", circle.name)
                data.putExtra("key_circle_id", circle.id)
                // The host activity gets RESULT_OK with the circle's name and id and is then
                // finished, so choose mode ends the whole host screen.
                requireActivity().setResult(Activity.RESULT_OK, data)
                requireActivity().finish()
            } else {
                AppRouter.openCircleDetail(circle.id)
            }
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // The pair of observers is chosen once from type; the LiveData of the other mode is never
        // observed here.
        if (isMyCircle()) {
            circleViewModel.refreshMyCircleData.observe(viewLifecycleOwner) { onRefreshed(it) }
            circleViewModel.loadMoreMyCircleData.observe(viewLifecycleOwner) { onLoadedMore(it) }
        } else {
            circleViewModel.refreshSquareCircleData.observe(viewLifecycleOwner) { onRefreshed(it) }
            circleViewModel.loadMoreSquareCircleData.observe(viewLifecycleOwner) { onLoadedMore(it) }
        }
        // 加入圈子后刷新（我的圈子多一个，广场里的圈子状态变化）
        EventBus.get("key_join_circle", JoinCircleEvent::class.java).observe(viewLifecycleOwner) { refresh(false) }
    }

    override fun loadData() {
        // The first load shows the loading state and calls refresh(true); pull-to-refresh and the
        // join event pass false instead.
        showLoading()
        refresh(true)
    }

    override fun onRetry(retryView: android.view.View) {
        // A retry from the error view repeats the first load exactly.
        showLoading()
        refresh(true)
    }

    private fun refresh(isShowLoading: Boolean) {
        if (isMyCircle()) {
            circleViewModel.refreshMyCircle(isShowLoading)
        } else {
            circleViewModel.refreshSquareCircle(isShowLoading)
        }
    }

    /**
     * null 表示请求失败：显示错误页
     */
    private fun onRefreshed(data: CircleData?) {
        binding.refreshLayout.finishRefresh()
        if (data == null) {
            showError()
            return
        }
        // onEach returns the same list after setting each record's type, so the adapter shows the
        // stamped records.
        circleAdapter.setList(data.records.onEach { it.type = type })
        // A successful but empty first page shows the empty state instead of an empty list.
        if (data.records.isEmpty()) showEmpty() else showContent()
        updateLoadMoreState(data.hasMore)
    }

    /**
     * 下一页失败时保留已加载的列表
     */
    private fun onLoadedMore(data: CircleData?) {
        if (data == null) {
            binding.refreshLayout.finishLoadMore(false)
            return
        }
        binding.refreshLayout.finishLoadMore()
        // Appends only the new page; the rows already shown keep their positions.
        circleAdapter.addData(data.records.onEach { it.type = type })
        updateLoadMoreState(data.hasMore)
    }

    private fun updateLoadMoreState(hasMore: Boolean) {
        // For example, hasMore true after page one turns loading more back on, while false marks
        // the list as complete so no further load is triggered.
        if (hasMore) {
            binding.refreshLayout.setEnableLoadMore(true)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Only MY_CIRCLE counts as the user's own list; any other type value is treated as the square.
     */
    private fun isMyCircle(): Boolean = type == CircleType.MY_CIRCLE.type
}
