/*
 * Shows the review list for one product, whose id comes from the key_product_id intent extra. The
 * first load, pull-to-refresh and taps on the empty or retry views all call loadComments, whose
 * results arrive in commentsLiveData and replace the whole list. Paging calls loadMoreComments,
 * whose results arrive in moreCommentsLiveData and are appended. onPostInit starts the first load,
 * and the adapter's loadMoreModule tracks whether further pages may be requested.
 */
package com.valrora.easytoys.pay

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.ResourceUtils
import app.loadstate.view.listener.StateViewClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityCommodityEvaluationBinding
import com.valrora.easytoys.pay.adapter.EvaluationListAdapter
import com.valrora.easytoys.pay.viewmodel.EvaluationListViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider

/**
 * @功能:商品评价页面
 *
 */
@Route(path = "/app/pay/commodity_evaluation")
class CommodityEvaluationActivity : BaseBindingActivity<ActivityCommodityEvaluationBinding>(),
  StateViewClickListener {
  private val viewModel: EvaluationListViewModel by lazy {
    getActivityViewModel(EvaluationListViewModel::class.java)
  }
  private val evaluationListAdapter: EvaluationListAdapter by lazy { EvaluationListAdapter() }
  /**
   * Falls back to an empty id when the extra is absent, and every load request is still sent with
   * it.
   */
  private val bizId: String by lazy {
    intent?.getStringExtra("key_product_id") ?: ""
  }

  override fun initData(savedInstanceState: Bundle?) {

  }

  override fun observeData(savedInstanceState: Bundle?) {
    super.observeData(savedInstanceState)
    // A first page that reports no further items takes the same loadMoreModule.loadMoreEnd(true) path as the last page
    // in the load-more handler.
    viewModel.commentsLiveData().observe(this) {
      // Stops the pull-to-refresh indicator whether this page came from the first load, a pull, or
      // an empty or retry tap.
      mBinding.refreshLayout.finishRefresh()
      evaluationListAdapter.setList(it.commentList)
      if (!it.hasMore) {
        evaluationListAdapter.loadMoreModule.loadMoreEnd(true)
      }
    }

    // Load-more results go through addData, and hasMore decides which loadMoreModule call follows.
    viewModel.moreCommentsLiveData().observe(this) {
      evaluationListAdapter.addData(it.commentList)
      if (it.hasMore) {
        // Re-arms paging so the next scroll to the end fires the load-more listener again.
        evaluationListAdapter.loadMoreModule.loadMoreComplete()
      } else {
        evaluationListAdapter.loadMoreModule.loadMoreEnd(true)
      }
    }
    mBinding.refreshLayout.setOnRefreshListener {
      viewModel.loadComments(bizId)
    }
    evaluationListAdapter.loadMoreModule.setOnLoadMoreListener {
      viewModel.loadMoreComments(bizId)
    }
  }

  override fun onPostInit(savedInstanceState: Bundle?) {
    super.onPostInit(savedInstanceState)
    viewModel.loadComments(bizId)
  }

  override fun getViewModels(): MutableList<BaseViewModel> = mutableListOf(viewModel)

  override fun initListeners(savedInstanceState: Bundle?) {
    val layoutManager =
      LinearLayoutManager(this)
    layoutManager.orientation = RecyclerView.VERTICAL
    mBinding.rvEvaluationList.layoutManager = layoutManager
    // Adds blank space of the dimen_dp_8 size between items instead of a drawn divider line.
    RecyclerViewDivider.linear().asSpace()
      .dividerSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8))
      .build().addTo(mBinding.rvEvaluationList)
    mBinding.rvEvaluationList.adapter = evaluationListAdapter
  }

  override fun createBinding(): ActivityCommodityEvaluationBinding {
    return ActivityCommodityEvaluationBinding.inflate(layoutInflater)
  }

  override fun initView(savedInstanceState: Bundle?) {

  }

  override fun onClickEmpty(emptyView: View) {
    viewModel.loadComments(bizId)
  }

  override fun onClickRetry(retryView: View) {
    // Unlike the empty-view tap, passes true as a second argument, and the view model decides what
    // that flag changes.
    viewModel.loadComments(bizId, true)
  }

  override fun rootViewId(): Int = R.id.refresh_layout

  override fun needLoadView(): Boolean = true
}
