/*
 * Shows a list of small circles in one of two modes, chosen by the "type" argument: the user's own
 * small circles, with pull-to-refresh and load-more, or the small circles under one circle id,
 * with refresh only. Loads go through CircleViewModel, whose results come back through the
 * LiveData observed in initObserver; each record's type is set before the records reach
 * SmallCircleMultiAdapter. A join starts from a row's join button, and selectPosition remembers
 * that row until onJoinResult marks it joined or, on code 2005, opens an input dialog whose
 * onConfirm sends the join again with the typed message. Exit events from EventBus find the
 * matching row by group id and either remove it or reset its joined state.
 */
package com.valrora.easytoys.im.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.widget.CommonEditTextDialog
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentSmallCircleBinding
import com.valrora.easytoys.im.ui.activity.CircleDetailActivity
import com.valrora.easytoys.im.ui.adapter.SmallCircleMultiAdapter
import com.valrora.easytoys.im.ui.bean.CircleType
import com.valrora.easytoys.im.ui.bean.ExitSmallCircleEvent
import com.valrora.easytoys.im.ui.bean.JoinGroupResult
import com.valrora.easytoys.im.ui.bean.SmallCircle
import com.valrora.easytoys.im.ui.bean.SmallCircleData
import com.valrora.easytoys.im.ui.viewmodel.CircleViewModel
import app.bus.core.EventBus
import app.net.error.ApiResult2 as ApiResult
import app.router.AppRouter
import lib.common.core.util.ClickThrottle
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import lib.common.core.widget.OnEditTextDialogListener
import lib.dialog.fragment.helper.DialogFinder
import app.meldalio.LoadViewConfig

/**
 * 小圈列表：我的小圈，或某个圈子下的小圈
 */
class SmallCircleFragment : BaseBindingFragment<FragmentSmallCircleBinding>(), OnEditTextDialogListener {

    companion object Factory {
        private const val TYPE_KEY = "type"
        private const val CIRCLE_ID_KEY = "circle_id"

        /**
         * The type is always stored; the circle id is stored only when it is non-null, so a null
         * id leaves the key absent.
         */
        fun newInstance(type: Int, circleId: Long?): SmallCircleFragment {
            return SmallCircleFragment().apply {
                arguments = bundleOf(TYPE_KEY to type).apply { circleId?.let { putLong(CIRCLE_ID_KEY, it) } }
            }
        }
    }

    private val smallCircleMultiAdapter by lazy { SmallCircleMultiAdapter() }
    private val circleViewModel by lazy { getViewModel(CircleViewModel::class.java) }
    private val type by lazy { arguments?.getInt(TYPE_KEY) }
    /**
     * Bundle.getLong returns 0 for a missing key, so this is null only when there are no arguments
     * at all.
     */
    private val circleId by lazy { arguments?.getLong(CIRCLE_ID_KEY) }
    /**
     * Adapter index of the row whose join request is pending; set on a join tap, read by onConfirm
     * and markJoined, and cleared once the join succeeds.
     */
    private var selectPosition: Int?= null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSmallCircleBinding {
        return FragmentSmallCircleBinding.inflate(inflater, container, false)
    }

    override fun isLazyLoad(): Boolean = true

    fun getRefreshLayoutId(): Int = R.id.refreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        binding.listRecycler.adapter = smallCircleMultiAdapter
        // In the circle mode load-more is switched off here, and onLoadMore also ignores that
        // mode.
        if (!isMySmallCircle()) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.listRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            })
        }
    }

    override fun getViewModels(): List<CircleViewModel> = listOf(circleViewModel)

    /**
     * Closes any running refresh indicator, then reloads with the default refresh flag true.
     */
    override fun onRetry(retryView: View) {
        finishRefresh()
        loadCircles()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
        // Only views registered here raise child-click events, so onItemChildClick only ever sees
        // the join button.
        smallCircleMultiAdapter.addChildClickViewIds(R.id.tv_join_group)
        smallCircleMultiAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        smallCircleMultiAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        //退出小圈
        EventBus.get<ExitSmallCircleEvent>("key_exit_small_circle").observe(this) {
            onExitSmallCircle(it)
        }
    }

    fun getEmptyText(): CharSequence {
        return getString(R.string.default_circle_empty_text)
    }

    override fun createLoadViewConfig(): LoadViewConfig {
        return object : LoadViewConfig() {
            override fun onEmptyViewCreated(rootView: View?) {
                super.onEmptyViewCreated(rootView)
                val tvDesc: TextView? = rootView?.findViewById(R.id.tv_empty_desc)
                val emptyDescText = getEmptyText()
                tvDesc?.text = emptyDescText
                val tvButton: TextView? = rootView?.findViewById(R.id.tv_empty_button)
                tvButton?.visibility = View.VISIBLE
                // The tap reads getEmptyButtonText at click time; since that returns null, the
                // shown button does nothing and keeps its layout text.
                tvButton?.setSingleClickListener {
                    val action = getEmptyButtonText()
                    action?.let {
                        onEmptyButtonClick(it)
                    }
                }
                val buttonText = getEmptyButtonText()
                buttonText?.let {
                    tvButton?.text = it
                }
            }

            override fun onErrorViewCreated(rootView: View?) {
                val tvButton: TextView? = rootView?.findViewById(R.id.tv_error_button)
                tvButton?.setSingleClickListener {
                    // The error view's root is passed on, and onRetry reloads whatever mode this
                    // fragment is in.
                    rootView?.let { onRetry(it) }
                }
            }

            override fun getLoadingLayoutId(): Int {
                return R.layout.brvah_adapter_loading
            }

            override fun getEmptyLayoutId(): Int {
                return R.layout.brvah_adapter_empty
            }

            override fun getErrorLayoutId(): Int {
                return R.layout.brvah_adapter_error
            }
        }
    }

    /** The empty page's button has no action of its own here: no text, and a tap does nothing. */
    private fun getEmptyButtonText(): String? = null

    private fun onEmptyButtonClick(action: String) = Unit

    /**
     * A pull-to-refresh passes false, while retry and loadData pass the default true; the circle
     * branch ignores the flag and always sends false.
     */
    private fun onRefresh() {
        finishRefresh()
        loadCircles(false)
    }

    private fun loadCircles(refresh: Boolean = true) {
        if (isMySmallCircle()) {
            circleViewModel.refreshMySmallCircle(refresh)
        } else circleId?.let {
            circleViewModel.refreshSmallCircleByCircle(it, false)
        }
    }

    private fun onLoadMore() {
        if (isMySmallCircle()) {
            circleViewModel.loadMoreMySmallCircle()
        }
    }

    private val clickThrottle = ClickThrottle()

    /**
     * The first join attempt sends an empty message; if the server answers 2005, the dialog
     * collects a message and onConfirm sends it. Rows without a group id are ignored and leave
     * selectPosition unchanged.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickThrottle.throttle {
            if (view.id == R.id.tv_join_group) {
                val smallCircle = smallCircleMultiAdapter.data[position]
                smallCircle?.huanxinGroupId?.let { groupId ->
                    selectPosition = position
                    circleViewModel.joinCrowd(groupId, "")
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val smallCircle = smallCircleMultiAdapter.data[position]
        if (smallCircle != null) {
            val huanxinGroupId = smallCircle.huanxinGroupId
            if (huanxinGroupId != null) {
                // Joined rows and every row in my-circle mode open the chat; in the circle mode a
                // row whose inCrowd is null does nothing at all.
                if (isMySmallCircle() || smallCircle.inCrowd == true) {
                    //我的小圈或已加入的小圈，直接进聊天界面
                    AppRouter.openChat(huanxinGroupId, true, smallCircle.name ?: "")
                } else if (!isMySmallCircle() && smallCircle.inCrowd == false) {
                    //其他小圈，未加入时，需要先申请
                    ToastUtils.showBlackToast(getString(R.string.place_join_circle_first))
                }
            }
        }
    }

    override fun onCancel() {
        // Do nothing.
    }

    /**
     * Reuses the row saved by the earlier join tap and resends the join with the text typed in the
     * dialog.
     */
    override fun onConfirm(input: String) {
        selectPosition?.let {
            val smallCircle = smallCircleMultiAdapter.data[it]
            smallCircle?.huanxinGroupId?.let { groupId ->
                circleViewModel.joinCrowd(groupId, input)
            }
        }
    }

    private fun onExitSmallCircle(event: ExitSmallCircleEvent) {
        // Rows are matched by group id, and only the first match is changed.
        val circle = smallCircleMultiAdapter.data.firstOrNull {
            event.huanxinGroupId == it?.huanxinGroupId
        }
        if (circle != null) {
            //我的小圈列表，退出后需要删除；解散的小圈从圈子的列表里也删除
            if (isMySmallCircle() || event.disbanded) {
                smallCircleMultiAdapter.remove(circle)
                // Removing the last row shows the empty view, since the adapter would otherwise
                // show nothing.
                if (smallCircleMultiAdapter.data.size == 0) {
                    // 展示空页面
                    showEmpty()
                }
            } else {
                //非我的小圈列表，退出后不需要删除，修改状态
                if (circle.inCrowd == true) {
                    circle.inCrowd = false
                    circle.personCount = circle.personCount?.run { minus(1) }
                    if (circle.inFull == true) {
                        circle.inFull = false
                    }
                }
                // The position is looked up again from the item, because the event does not carry
                // an index.
                smallCircleMultiAdapter.notifyItemChanged(smallCircleMultiAdapter.getItemPosition(circle))
            }
        }
    }

    /**
     * With a missing type argument this is false, so the fragment falls back to the circle mode.
     */
    private fun isMySmallCircle(): Boolean = type == CircleType.MY_SMALL_CIRCLE.type

    fun isShowLoadState(): Boolean {
        return true
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        circleViewModel.joinGroupData.observe(this){
            onJoinResult(it)
        }
        circleViewModel.refreshSmallCircleByCircleData.observe(this) {
            onSmallCirclesLoaded(it)
        }
        circleViewModel.refreshMySmallCircleData.observe(this) {
            onMySmallCirclesRefreshed(it)
        }
        circleViewModel.loadMoreMySmallCircleData.observe(this) {
            onMySmallCirclesLoaded(it)
        }
    }

    /**
     * A null result is ignored, and codes other than success, 2003 and 2005 change nothing. On success
     * with the second flag set, the row is not marked joined; only the selection is cleared and an
     * open input dialog is dismissed.
     */
    private fun onJoinResult(t: Pair<ApiResult<JoinGroupResult>, Boolean>?) {
        t?.let {
            when (it.first.code) {
                // 加入成功
                ApiResult.SUCCESS_CODE -> {
                    if (it.second) {
                        selectPosition = null
                        // The dialog is found among this fragment's child fragments, where the
                        // 2005 branch shows it.
                        val dialog = DialogFinder.findDialog(childFragmentManager, CommonEditTextDialog::class.java)
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss()
                        }
                    } else {
                        markJoined()
                    }
                }
                // 已加入该小圈，刷新页面即可
                2003 -> markJoined()
                // 需要验证
                2005 -> {
                    // Passing this fragment as the listener routes the dialog's send and cancel
                    // buttons to onConfirm and onCancel.
                    CommonEditTextDialog.newInstance(getString(R.string.apply_into_group),
                        getString(R.string.cancel),
                        getString(R.string.send),
                        getString(R.string.validation_message_empty_or_null),
                        this@SmallCircleFragment)
                        .showAllowingStateLoss(childFragmentManager)
                }
            }
        }
    }

    /**
     * Load-more appends the page to the current rows; a null hasMore leaves the load-more state
     * unchanged.
     */
    private fun onMySmallCirclesLoaded(data: SmallCircleData?) {
        binding.refreshLayout.finishLoadMore()
        data?.records?.forEach {
            it.type = CircleType.MY_SMALL_CIRCLE.type
        }
        data?.records?.let {
            smallCircleMultiAdapter.addData(it)
        }
        data?.hasMore?.let {
            updateLoadMoreState(it)
        }
    }

    /**
     * Circle mode replaces the whole list and reports no hasMore, which matches load-more being
     * disabled in that mode.
     */
    private fun onSmallCirclesLoaded(datas: List<SmallCircle>?) {
        binding.refreshLayout.finishRefresh()
        datas?.forEach {
            it.type = CircleType.SMALL_CIRCLE.type
        }
        datas?.let {
            smallCircleMultiAdapter.setList(it)
        }
    }

    /**
     * A refresh replaces all rows, unlike onMySmallCirclesLoaded, which appends.
     */
    private fun onMySmallCirclesRefreshed(data: SmallCircleData?) {
        binding.refreshLayout.finishRefresh()
        data?.records?.forEach {
            it.type = CircleType.MY_SMALL_CIRCLE.type
        }
        data?.records?.let {
            smallCircleMultiAdapter.setList(it)
        }
        data?.hasMore?.let {
            updateLoadMoreState(it)
        }
    }

    /**
     * Applies the join to the saved row. For example, a count of 5 becomes 6, while a null count
     * stays null. The row is redrawn and the selection is then cleared.
     */
    private fun markJoined() {
        selectPosition?.let {
            val smallCircle = smallCircleMultiAdapter.data[it]
            if (smallCircle != null) {
                smallCircle.inCrowd = true
                smallCircle.personCount = smallCircle.personCount?.run { plus(1) }
                smallCircleMultiAdapter.notifyItemChanged(it)
                selectPosition = null
                // When hosted by CircleDetailActivity, the activity is told about the join as
                // well.
                if (requireActivity() is CircleDetailActivity) {
                    (requireActivity() as CircleDetailActivity).postJoinCircle()
                }
                // The chat opens half a second later, after the row update has been posted,
                // instead of opening at once.
                binding.listRecycler.postDelayed({
                    joinGroupChat(smallCircle)
                }, 500L)
            }
        }
    }

    private fun joinGroupChat(smallCircle: SmallCircle) {
        if (smallCircle.huanxinGroupId != null) {
            AppRouter.openChat(smallCircle.huanxinGroupId ?: "", true, smallCircle.name ?: "")
        }
    }

    /**
     * True enables further loading; false puts the footer into its no-more-data state.
     */
    private fun updateLoadMoreState(hasMore: Boolean) {
        if (hasMore) {
            binding.refreshLayout.setEnableLoadMore(true)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Uses the same type comparison as isMySmallCircle.
     */
    override fun getPageName(): String = if (type == CircleType.MY_SMALL_CIRCLE.type) "my_chat" else "circle_chat"

    /**
     * Stops the refresh indicator before the base class shows its error view, so the spinner does
     * not stay on over the error.
     */
    override fun showError() {
        binding.refreshLayout.finishRefresh()
        super.showError()
    }

    /**
     * The initial fetch uses the default refresh flag true, like onRetry.
     */
    override fun loadData() {
        super.loadData()
        loadCircles()
    }

    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

}
