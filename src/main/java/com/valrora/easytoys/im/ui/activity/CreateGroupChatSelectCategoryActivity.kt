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
 * Router path used by other screens to open this page. Changing it breaks those routes.
 */
@Route(path = "/app/im/group/chat/creategroupchatselectcategory")
class CreateGroupChatSelectCategoryActivity : BaseBindingActivity<ActivityCreateGroupChatSelectCategoryBinding>() {

    private var selectCategoryAdapter = SelectCategoryAdapter()
    private val recommendViewModel by lazy { obtainViewModel(RecommendViewModel::class.java) }

    /**
     * Read once when the activity is constructed and reused for every item offset.
     */
    private val margin = ResourceUtils.getDimen(R.dimen.dimen_dp_10)

    override fun showContent() {
        binding.multiStatusView.showContent()
    }

    override fun initListener(savedInstanceState: Bundle?) {
        super.initListener(savedInstanceState)
        binding.refreshLayout.setOnRefreshListener {
            recommendViewModel.getInterestCategoryList(false)
        }
        binding.multiStatusView.setOnRetryClickListener {
            recommendViewModel.getInterestCategoryList()
        }
        // The category id and name of the tapped position are passed to the group input page.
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
        binding.multiStatusView.showEmpty()
    }

    override fun showError() {
        binding.multiStatusView.showError()
    }

    override fun showLoading() {
        binding.multiStatusView.showLoading()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        recommendViewModel.getInterestCategoryList()
    }

    override fun getViewModels(): List<RecommendViewModel> {
        return listOf(
            recommendViewModel
        )
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        recommendViewModel.interestCategoryListLiveData.observe(this) {
            // Runs on every emission, including null. A null list leaves the adapter's current
            // items unchanged.
            binding.refreshLayout.finishRefresh()
            it?.let {
                selectCategoryAdapter.setList(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.list.run {
            // Three categories per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = selectCategoryAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every cell gets the margin on all four sides, so neighbouring cells end up
                    // two margins apart while the outer edges get one.
                    outRect.set(margin, margin, margin, margin)
                }
            })
        }
    }

    override fun createBinding(): ActivityCreateGroupChatSelectCategoryBinding {
        return ActivityCreateGroupChatSelectCategoryBinding.inflate(layoutInflater)
    }
}
