package com.valrora.easytoys.escort.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bus.core.EventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityToyVerifyListBinding
import com.valrora.easytoys.escort.adapter.ToyVerifyAdapter
import com.valrora.easytoys.escort.viewmodel.ToyVerifyViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * Toy-info changes waiting for the team's review. "Review" claims one and opens its detail; a
 * change passed or rejected there leaves the list.
 */
class ToyVerifyListActivity : BaseBindingActivity<ActivityToyVerifyListBinding>() {

    private val viewModel: ToyVerifyViewModel by lazy {
        getActivityViewModel(ToyVerifyViewModel::class.java)
    }

    private val adapter = ToyVerifyAdapter()

    override fun createBinding(): ActivityToyVerifyListBinding =
        ActivityToyVerifyListBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun shouldHandleEscort(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.toolbar.title = getString(R.string.toy_examine)
        mBinding.rvVerifyList.layoutManager = LinearLayoutManager(this)
        mBinding.rvVerifyList.adapter = adapter
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setOnRefreshListener { viewModel.refreshToyVerifyList(needShowLoading = false) }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreToyVerifyList() }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_to_verify) {
                viewModel.goToToyVerify(adapter.getItem(position).id)
            }
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.refreshToyVerifyTotalLiveData.observe(this) {
            mBinding.refreshLayout.finishRefresh(true)
            adapter.setList(it?.pageData?.records.orEmpty())
        }
        viewModel.loadMoreToyVerifyTotalLiveData.observe(this) {
            val records = it?.pageData?.records
            if (records.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.addData(records)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        viewModel.goToToyVerifyLiveData.observe(this) { detail ->
            detail ?: return@observe
            startActivity(
                Intent(this, ToyVerifyDetailActivity::class.java).putExtra("toy_verify_detail", detail)
            )
        }
        EventBus.channel("key_toy_verify_pass").observe(this) {
            viewModel.refreshToyVerifyList(needShowLoading = false)
        }
        EventBus.channel("key_no_authority").observe(this) { finish() }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        viewModel.refreshToyVerifyList(needShowLoading = true)
    }
}
