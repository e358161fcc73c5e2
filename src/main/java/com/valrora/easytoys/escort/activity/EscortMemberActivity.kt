/*
 * Lists escort members and lets members with manage rights select members to act on. The view
 * model's editMode switches between the plain member list (101) and a checkbox mode (102). Each
 * switch rebuilds the adapter through initAdapter and swaps the bottom bar through
 * updateBottomBarVisibility. Loading starts in onPostInit, and memberInfo then fills the list and
 * shows or hides the manage entry. Selections live in the adapter's checked map keyed by uid,
 * which operateSelectedMembers validates before calling viewModel.operateMembers; a successful
 * result returns to list mode and reloads.
 */
package com.valrora.easytoys.escort.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.widget.CommonDialogFragment
import app.feature.ui.message.official.listener.OnCheckedCountListener
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityEscortMemberBinding
import com.valrora.easytoys.escort.adapter.EscortMemberAdapter
import com.valrora.easytoys.escort.bean.EscortItemBean
import com.valrora.easytoys.escort.bean.EscortMemberItem
import com.valrora.easytoys.escort.viewmodel.EscortMemberViewModel

@Route(path = "/app/escort/member_manager")
class EscortMemberActivity : BaseBindingActivity<ActivityEscortMemberBinding>() {

    companion object {
        /**
         * Fragment tag under which the removal confirmation dialog is shown on
         * supportFragmentManager.
         */
        private const val TAG_REMOVE_CONFIRM = "tag_remove_confirm"
    }

    private val viewModel: EscortMemberViewModel by lazy {
        getActivityViewModel(EscortMemberViewModel::class.java)
    }
    /**
     * Replaced by initAdapter on every mode switch and null until initListeners runs, so the
     * observers update it only through a safe call.
     */
    private var memberAdapter: EscortMemberAdapter? = null

    override fun getViewModels(): List<EscortMemberViewModel> = listOf(viewModel)

    override fun shouldHandleEscort(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // Starts the first fetch; the loading indicator is dismissed when memberInfo or
        // operateResult delivers a value.
        viewModel.loadMembers()
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)

        viewModel.memberInfo.observe(this) { data ->
            dismissLoading()
            // A null member payload closes the screen instead of showing an empty list.
            if (data == null) {
                finish()
                return@observe
            }
            memberAdapter?.setNewData(ArrayList(EscortMemberAdapter.buildMemberItems(data)))
            mBinding.manager.visibility = if (hasManagePermission()) View.VISIBLE else View.GONE
        }

        // Only the success flag of the pair is used. On success, startEditMode leaves check mode
        // and reloads; on failure the screen stays in check mode with the selection kept.
        viewModel.operateResult.observe(this) { (_, success) ->
            dismissLoading()
            if (success) {
                ToastUtils.show(R.string.operate_success)
                startEditMode()
            }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        initAdapter()

        mBinding.back.setSingleClickListener {
            finish()
        }

        // The manager button enters check mode through cancelEditMode, which acts only from mode
        // 101.
        mBinding.manager.setSingleClickListener {
            cancelEditMode()
        }

        // The cancel button goes back to the plain list through startEditMode, which acts only
        // from mode 102.
        mBinding.cancel.setSingleClickListener {
            startEditMode()
        }

        // operations: 10 = remove, 11 = upgrade, 12 = downgrade
        mBinding.delete.setSingleClickListener {
            operateSelectedMembers(10)
        }

        mBinding.downgrade.setSingleClickListener {
            operateSelectedMembers(12)
        }

        mBinding.upgrade.setSingleClickListener {
            operateSelectedMembers(11)
        }
    }

    private fun hasManagePermission(): Boolean {
        // Returns false while no member info has loaded; captains and vice captains both count as
        // managers.
        val info = viewModel.memberInfo.value ?: return false
        return info.isCaptain() || info.isViceCaptain()
    }

    private fun isCaptain(): Boolean {
        return viewModel.memberInfo.value?.isCaptain() == true
    }

    // edit modes: 101 = member list, 102 = member check
    private fun startEditMode() {
        // This guard makes extra calls harmless: for example, an operation success while already
        // in mode 101 does nothing.
        if (viewModel.editMode != 102) {
            return
        }
        // The mode must be set before initAdapter, because initAdapter picks the adapter type from
        // it.
        viewModel.editMode = 101
        updateBottomBarVisibility(true)
        initAdapter()
        // The new adapter starts empty, so a reload is needed to fill it.
        viewModel.loadMembers()
    }

    private fun cancelEditMode() {
        if (viewModel.editMode != 101) {
            return
        }
        viewModel.editMode = 102
        updateBottomBarVisibility(false)
        // Copies the current rows before initAdapter replaces the adapter, so the check list is
        // built from data already loaded, without a fetch. If there are no rows, the check adapter
        // stays empty and shows the empty view.
        val old = ArrayList(memberAdapter!!.data)
        initAdapter()
        if (old.size > 0) {
            memberAdapter!!.setNewData(ArrayList(EscortMemberAdapter.buildCheckItems(old, isCaptain())))
        }
    }

    private fun initAdapter() {
        // Any mode other than 101 or 102 falls back to the plain member adapter.
        memberAdapter = when (viewModel.editMode) {
            101 -> createMemberAdapter()
            102 -> createCheckAdapter()
            else -> createMemberAdapter()
        }
        mBinding.memberRecycler.adapter = memberAdapter
        memberAdapter!!.setEmptyView(R.layout.brvah_adapter_share_empty)
    }

    private fun createMemberAdapter(): EscortMemberAdapter {
        val adapter = EscortMemberAdapter(this)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? EscortItemBean ?: return@setOnItemClickListener
            // Header rows have no member behind them, so they are skipped before escortItem is
            // dereferenced.
            if (item.isHeader()) {
                return@setOnItemClickListener
            }
            AppRouter.openUserProfile(item.escortItem!!.uid)
        }
        return adapter
    }

    private fun createCheckAdapter(): EscortMemberAdapter {
        val adapter = EscortMemberAdapter(this, 102)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? EscortItemBean ?: return@setOnItemClickListener
            if (item.isHeader()) {
                return@setOnItemClickListener
            }
            // Tapping the row, not the box, flips the checkbox by hand and then records the new
            // state.
            val checkBox = view.findViewById<CheckBox>(R.id.member_check)
            val checked = !checkBox.isChecked
            checkBox.isChecked = checked
            updateCheckedState(item, checked)
        }
        adapter.addChildClickViewIds(R.id.member_check)
        // A direct tap on the checkbox has already toggled it, so isChecked is read as the new
        // state.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? EscortItemBean ?: return@setOnItemChildClickListener
            if (view.id == R.id.member_check) {
                updateCheckedState(item, (view as CheckBox).isChecked)
            }
        }
        adapter.setOnCheckedCountListener(object : OnCheckedCountListener {
            override fun onCountChanged(count: Int) {
                // Delete is enabled only while at least one member is checked.
                // updateBottomBarVisibility disables it on entering check mode.
                mBinding.delete.isEnabled = count > 0
            }
        })
        return adapter
    }

    private fun updateCheckedState(item: EscortItemBean, checked: Boolean) {
        // Non-header rows must carry a member; the checked set itself is kept in the adapter.
        val member = item.escortItem!!
        if (checked) {
            memberAdapter!!.addChecked(member)
        } else {
            memberAdapter!!.removeChecked(member)
        }
    }

    private fun updateBottomBarVisibility(showManagerEntry: Boolean) {
        val binding = mBinding
        // true restores the list-mode bar: back button plus the manage entry for permitted users.
        if (showManagerEntry) {
            binding.deleteGroup.visibility = View.GONE
            binding.captainEditGroup.visibility = View.GONE
            binding.back.visibility = View.VISIBLE
            binding.manager.visibility = if (hasManagePermission()) View.VISIBLE else View.GONE
            return
        }
        // Check-mode bar: the delete group is shown and starts disabled, and the captain edit
        // group is shown only to captains.
        binding.back.visibility = View.GONE
        binding.manager.visibility = View.GONE
        binding.deleteGroup.visibility = View.VISIBLE
        binding.delete.isEnabled = false
        binding.captainEditGroup.visibility = if (isCaptain()) View.VISIBLE else View.GONE
    }

    private fun operateSelectedMembers(operate: Int) {
        // Without an adapter nothing happens. With an empty selection the user is only prompted
        // with a toast.
        val checkedMap = memberAdapter?.getCheckedMap() ?: return
        if (checkedMap.isEmpty()) {
            ToastUtils.show(R.string.please_choose_target)
            return
        }
        if (!canOperate(operate, checkedMap)) {
            ToastUtils.show(R.string.select_user_cannot_be_operate)
            return
        }
        // The map keys are member uids, and they are sent as the operation targets.
        val uidList = ArrayList(checkedMap.keys)
        // Removal goes through a confirmation dialog, while upgrade and downgrade are sent at
        // once.
        if (operate == 10) {
            confirmRemoveMembers(uidList)
            return
        }
        viewModel.operateMembers(operate, uidList)
    }

    private fun canOperate(operate: Int, checkedMap: Map<Long, EscortMemberItem>): Boolean {
        // Upgrade (11) is refused if any selected member is already a vice captain. Downgrade (12)
        // is refused if any selected member is a normal member. Removal and any other code always
        // pass.
        return when (operate) {
            11 -> !hasViceCaptain(checkedMap)
            12 -> !hasNormalMember(checkedMap)
            else -> true
        }
    }

    private fun hasNormalMember(checkedMap: Map<Long, EscortMemberItem>): Boolean {
        for (item in checkedMap.values) {
            if (item.isNormalMember()) {
                return true
            }
        }
        return false
    }

    private fun hasViceCaptain(checkedMap: Map<Long, EscortMemberItem>): Boolean {
        for (item in checkedMap.values) {
            if (item.isViceCaptain()) {
                return true
            }
        }
        return false
    }

    private fun confirmRemoveMembers(uidList: List<Long>) {
        // Confirming sends removal for the uid list captured when the dialog opened. Cancelling
        // does nothing, so the selection stays.
        CommonDialogFragment.create(
            ResourceUtils.getString(R.string.escort_member_remove_confirm_title),
            ResourceUtils.getString(R.string.think_again),
            ResourceUtils.getString(R.string.mine_confirm),
            object : CommonDialogFragment.DialogCallback {
                override fun onConfirm() {
                    viewModel.operateMembers(10, uidList)
                }

                override fun onCancel() {
                }
            }
        ).show(supportFragmentManager, TAG_REMOVE_CONFIRM)
    }

    override fun createBinding(): ActivityEscortMemberBinding {
        // Inflates the layout that mBinding refers to throughout this activity.
        return ActivityEscortMemberBinding.inflate(layoutInflater)
    }

}
