/*
 * Shows interest categories in a three-column grid and opens group chat input for the tapped
 * category. initData loads the list through RecommendViewModel. Pull-to-refresh and the status
 * view's retry button reload it. The observer stops the refresh spinner and fills the adapter with
 * what arrives. The overridden show methods switch the multi-status view between content, empty,
 * error and loading. The page closes itself when a group-created event is posted.
 */
package com.valrora.easytoys.im.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.AppRouter
import app.util2.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityCreateGroupChatSelectCategoryBinding
import com.valrora.easytoys.discovery.recommend.RecommendViewModel
import com.valrora.easytoys.im.ui.adapter.SelectCategoryAdapter
import com.valrora.easytoys.im.ui.bean.CreateGroupSuccessEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Path under which ARouter opens this page.
 */
@Route(path = "/app/im/group/chat/creategroupchatselectcategory")
class CreateGroupChatSelectCategoryActivity : BaseBindingActivity<ActivityCreateGroupChatSelectCategoryBinding>() {

    private var selectCategoryAdapter = SelectCategoryAdapter()
    /**
     * Lazily created on first use. The same instance serves the listeners and the observer and is
     * reported in getViewModels.
     */
    private val recommendViewModel by lazy { getViewModel(RecommendViewModel::class.java) }

    /**
     * Read once when the activity object is constructed and reused for every item offset.
     */
    private val margin = ResourceUtils.getDimen(R.dimen.dimen_dp_10)

    override fun showContent() {
        mBinding.multiStatusView.showContent()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        super.initListeners(savedInstanceState)
        // The refresh spinner is not stopped here. It stops when the observer receives the next
        // emission.
        mBinding.refreshLayout.setOnRefreshListener {
            recommendViewModel.getInterestCategoryList(false)
        }
        mBinding.multiStatusView.setOnRetryClickListener {
            recommendViewModel.getInterestCategoryList()
        }
        // i is the tapped position, used to index the adapter's current data.
        selectCategoryAdapter.setOnItemClickListener { _, _, i ->
            val item = selectCategoryAdapter.data[i]
            AppRouter.openGroupChatInput(item.id, item.name)
        }
        // Close this page once a group has been created
        LiveEventBus.get<CreateGroupSuccessEvent>("key_create_group_success").observe(this) {
            finish()
        }
    }

    override fun showEmpty() {
        mBinding.multiStatusView.showEmpty()
    }

    override fun showError() {
        mBinding.multiStatusView.showError()
    }

    override fun showLoadingView() {
        mBinding.multiStatusView.showLoading()
    }

    override fun initData(savedInstanceState: Bundle?) {
        recommendViewModel.getInterestCategoryList()
    }

    override fun getViewModels(): List<RecommendViewModel> {
        return listOf(
            recommendViewModel
        )
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        recommendViewModel.interestCategoryListLiveData.observe(this) {
            // Called before the null check, so the spinner stops even on a null emission. A null
            // keeps the previous list on screen.
            mBinding.refreshLayout.finishRefresh()
            it?.let {
                selectCategoryAdapter.setList(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvList.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = selectCategoryAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every cell gets margin on all four sides. With margin m, neighbouring cells
                    // are 2m apart while the outer cells sit m from the list edge.
                    outRect.set(margin, margin, margin, margin)
                }
            })
        }
    }

    override fun createBinding(): ActivityCreateGroupChatSelectCategoryBinding {
        return ActivityCreateGroupChatSelectCategoryBinding.inflate(layoutInflater)
    }
}
