/*
 * Builds the escort team home as a two-column staggered list of sections taken from several
 * view-model LiveData values. loadHomeData runs on start, on pull-to-refresh and on every return
 * to the page. Rows are rebuilt only when groupInfoLiveData posts, and the other values are read
 * as they stand at that moment. A non-member is sent to the apply page instead, and a failed load
 * only ends the refresh as failed. Taps route by row type to the member manager, the group chat or
 * the banner link.
 */
package com.valrora.easytoys.escort.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.router.AppRouter
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityProtectTeamHomeBinding
import com.valrora.easytoys.escort.adapter.EscortHomeMultiAdapter
import com.valrora.easytoys.escort.bean.EscortHomeData
import com.valrora.easytoys.escort.bean.EscortHomeTypeEnum
import com.valrora.easytoys.escort.viewmodel.EscortHomeViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The escort team home: the user's guard data, the team workbench, the banner, the members and
 * the team's group. Tapping the members opens the member list, the group its chat.
 */
class ProtectTeamHomeActivity : BaseBindingActivity<ActivityProtectTeamHomeBinding>() {

    private val viewModel: EscortHomeViewModel by lazy {
        getActivityViewModel(EscortHomeViewModel::class.java)
    }

    private val adapter = EscortHomeMultiAdapter()

    override fun createBinding(): ActivityProtectTeamHomeBinding =
        ActivityProtectTeamHomeBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun shouldHandleEscort(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.toolbar.title = getString(R.string.escort_team_home)
        mBinding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvList.adapter = adapter
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // Pull-to-refresh reloads every section; the indicator stops when the group or failure
        // LiveData posts.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadHomeData() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Row types not listed here, such as the guard data rows, do nothing when tapped.
            when (item.type) {
                EscortHomeTypeEnum.MEMBER_SIMPLE.type -> AppRouter.openPage("/app/escort/member_manager")
                // A group row with no group info opens nothing.
                EscortHomeTypeEnum.GROUP_INFO.type -> item.groupInfo?.let {
                    AppRouter.openChat(it.huanxinGroupId, true, it.name)
                }
                // A banner whose link is missing or empty is not opened.
                EscortHomeTypeEnum.BANNER_CONFIG.type -> item.bannerConfig?.url?.takeIf { it.isNotEmpty() }?.let {
                    AppRouter.openPage(it)
                }
            }
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // The group is posted last, after the other three sections.
        viewModel.groupInfoLiveData.observe(this) {
            // The loading dialog and the refresh both end here, then every section is rebuilt from
            // the values present.
            dismissLoading()
            mBinding.refreshLayout.finishRefresh(true)
            showSections()
        }
        viewModel.notMemberLiveData.observe(this) {
            // Only true redirects; the home finishes so the back button does not return to it.
            if (it == true) {
                startActivity(Intent(this, ProtectTeamApplyActivity::class.java))
                finish()
            }
        }
        viewModel.loadFailedLiveData.observe(this) {
            // The current rows stay on screen; only the refresh indicator ends as failed.
            mBinding.refreshLayout.finishRefresh(false)
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        viewModel.loadHomeData()
    }

    override fun refreshData() {
        viewModel.loadHomeData()
    }

    /** Back from a review or the contributions page: the counts may have changed. */
    override fun onRestart() {
        super.onRestart()
        refreshData()
    }

    private fun showSections() {
        // As the rows below show, purchaseInfoLiveData holds the guard data, musicListLiveData the
        // banner config, and orderStatusLiveData the member list.
        val guardData = viewModel.purchaseInfoLiveData.value
        val rows = ArrayList<EscortHomeData>()
        // The same guard data drives two rows: the figures card and the waiting-approval card.
        if (guardData != null) {
            rows.add(EscortHomeData(EscortHomeTypeEnum.GUARD_DATA.type, escortHomeGuardData = guardData))
            rows.add(EscortHomeData(EscortHomeTypeEnum.WAIT_APPROVAL_DATA.type, escortHomeGuardData = guardData))
        }
        viewModel.musicListLiveData.value?.let {
            rows.add(EscortHomeData(EscortHomeTypeEnum.BANNER_CONFIG.type, bannerConfig = it))
        }
        viewModel.orderStatusLiveData.value?.let {
            rows.add(EscortHomeData(EscortHomeTypeEnum.MEMBER_SIMPLE.type, escortMemberSimpleList = it))
        }
        viewModel.groupInfoLiveData.value?.let {
            rows.add(EscortHomeData(EscortHomeTypeEnum.GROUP_INFO.type, groupInfo = it))
        }
        // Sections with no value are skipped; with only the group loaded, the list has a single
        // row.
        adapter.setList(rows)
    }
}
