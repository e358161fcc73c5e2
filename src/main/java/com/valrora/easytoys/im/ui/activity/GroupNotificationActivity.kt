/*
 * Lists join requests and request notices. loadApplies runs in onPostInit, after observeData has
 * registered the observers, so the first results are caught. applyList fills the rows. The user
 * and group info maps arrive separately, so each is handed to the adapter and followed by a full
 * redraw. A status reviewed on the detail page comes back through MessageEvent and is written into
 * the matching rows in place.
 */
package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityGroupNotificationBinding
import com.valrora.easytoys.im.ui.adapter.GroupNotificationAdapter
import com.valrora.easytoys.im.ui.bean.MessageEvent
import com.valrora.easytoys.im.ui.viewmodel.GroupJoinApplyViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * The group notifications: requests to join the user's groups and notices about the user's own
 * requests. A request opens its detail, where it is accepted or refused.
 */
class GroupNotificationActivity : BaseBindingActivity<ActivityGroupNotificationBinding>() {

    private val viewModel by lazy { getActivityViewModel(GroupJoinApplyViewModel::class.java) }
    private val adapter by lazy { GroupNotificationAdapter() }

    override fun getViewModels() = listOf(viewModel)

    override fun createBinding(): ActivityGroupNotificationBinding = ActivityGroupNotificationBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.groupNotificationRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.groupNotificationRecycler.adapter = adapter
        adapter.setEmptyView(R.layout.group_notification_empty_view)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.groupBack.setSingleClickListener { finish() }
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].isApply) {
                // msgIds is read at the same position as the row, so it has to stay parallel to
                // applyList.
                AppRouter.openPage("/app/group/join_apply_detail?msg_id=${viewModel.msgIds[position]}")
            }
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.applyList.observe(this) { adapter.setList(it) }
        viewModel.imUserInfoMap.observe(this) {
            adapter.userInfoMap = it
            adapter.notifyDataSetChanged()
        }
        viewModel.imGroupInfoMap.observe(this) {
            adapter.groupInfoMap = it
            adapter.notifyDataSetChanged()
        }
        // The map itself isn't passed on here; its change only triggers a redraw.
        viewModel.applyStatusMap.observe(this) { adapter.notifyDataSetChanged() }
        // a request reviewed on its detail page
        MessageEvent.observe(this) { event ->
            val status = event?.data as? MessageEvent.RefreshGroupNotificationStatus ?: return@observe
            // Every row with the same applyId is updated, not only the first. Rows without an
            // apply object are skipped by the safe call.
            adapter.data.forEachIndexed { index, info ->
                if (info.applyId == status.applyId) {
                    info.apply?.result = status.status
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // Runs after the observers, so no emission is missed.
        viewModel.loadApplies()
    }
}
