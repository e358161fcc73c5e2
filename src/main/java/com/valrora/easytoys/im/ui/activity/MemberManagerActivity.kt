/*
 * Shows a member list fragment and lets a manager remove selected members from a circle or group.
 * initData reads the id and type from the intent and picks a view model, type 100 for circle and
 * anything else for group. initFragment reads that view model, so initData must run before
 * initListeners. When target info arrives, the title shows the count, and the manage, cancel and
 * delete buttons are wired only for managers. Confirming the dialog passes the selected keys to
 * removeUser, and a successful result refetches the info and returns to browsing.
 */
package com.valrora.easytoys.im.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityMemberManagerBinding
import com.valrora.easytoys.im.ui.fragment.MemberManagerFragment
import com.valrora.easytoys.im.ui.viewmodel.CircleMemberManagerViewModel
import com.valrora.easytoys.im.ui.viewmodel.GroupMemberManagerViewModel
import com.valrora.easytoys.im.ui.viewmodel.MemberManagerViewModel
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import app.core.im.chat.data.listener.OfficialMemberCountListener
import app.toys.common.im.data.model.MemberTargetInfo
import app.log.Logger

//设置成员
@Route(path = "/app/member/manager")
class MemberManagerActivity : BaseBindingActivity<ActivityMemberManagerBinding>(), CommonDialogFragment.OnButtonClickListener {

    /**
     * Tags for looking up the member fragment and the delete dialog in supportFragmentManager.
     */
    companion object {
        const val TAG_MEMBER_MANAGER = "tag_member_manager"
        const val TAG_DELETE_CONFIRM = "tag_delete_confirm"
    }

    /**
     * Assigned in initData, and being lateinit, any use before that throws.
     */
    private lateinit var viewModel: MemberManagerViewModel
    /**
     * Null until initFragment runs; later uses force-unwrap it with !!.
     */
    private var managerFragment: MemberManagerFragment? = null

    private fun initFragment() {
        var tag = TAG_MEMBER_MANAGER
        // A fragment already registered under the tag is reused rather than added a second time.
        managerFragment = supportFragmentManager.findFragmentByTag(tag) as? MemberManagerFragment
        if (managerFragment == null) {
            managerFragment = MemberManagerFragment.newInstance(viewModel.memberId, viewModel.memberType, 101).apply {
                setOnCountChangedListener(object : OfficialMemberCountListener {
                    override fun onCountChanged(count: Int) {
                        // Any selection enables delete, so a count of 2 enables it and a count of
                        // 0 disables it.
                        mBinding.groupDelete.isEnabled = count > 0
                    }
                })
            }
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            supportFragmentManager.beginTransaction().add(R.id.member_manager_container, managerFragment!!, tag)
                    .commitAllowingStateLoss()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.groupBack.setSingleClickListener {
            finish()
        }
        initFragment()
    }

    override fun initData(savedInstanceState: Bundle?) {
        var id = ""
        // A missing type extra defaults to 101, which selects the group view model.
        var memberType = 101
        intent?.run {
            id = getStringExtra("key_id") ?: ""
            memberType = getIntExtra("key_member_type", 101)
        }
        viewModel = if (memberType == 100) {
            getActivityViewModel(CircleMemberManagerViewModel::class.java)
        } else {
            getActivityViewModel(GroupMemberManagerViewModel::class.java)
        }
        viewModel.memberType = memberType
        viewModel.memberId = id
        Logger.log("id = $id, type = $memberType")
        // The view model is assigned before this check, and an empty id shows an error toast and
        // closes the screen.
        if (id.isEmpty()) finishOnInfoError()
    }


    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.run {
            // Both LiveData streams are observed with this activity's lifecycle, using method
            // references as observers.
            deleteUserData.observe(this@MemberManagerActivity, this@MemberManagerActivity::onDeleteResult)
            memberTargetData.observe(this@MemberManagerActivity, this@MemberManagerActivity::onGroupInfoChanged)
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // The result comes back through memberTargetData to onGroupInfoChanged.
        viewModel.fetchMemberTargetInfo()
    }

    private fun onDeleteResult(success: Boolean?) {
        dismissLoading()
        // A null result only dismisses the loading state, with no toast.
        if (success == null) return
        if (success) {
            ToastUtils.showCustomToastRes(R.string.delete_user_success)
            // the title's member count follows
            viewModel.fetchMemberTargetInfo()
            // Passing the default of true switches back to browsing mode.
            setManageMode()
        } else {
            ToastUtils.showCustomToastRes(R.string.delete_user_failed)
        }
    }


    private fun onGroupInfoChanged(groupInfo: MemberTargetInfo?) {
        if (groupInfo == null) return
        bindGroupInfo(groupInfo)
    }

    private fun finishOnInfoError() {
        ToastUtils.showCustomToast(getString(R.string.get_group_info_failed))
        finish()
    }

    private fun hideSoftInput() {
        // Returns quietly if the system service is not an InputMethodManager.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        Logger.log("hideSoftInput, active = ${imm.isActive}")
        if (imm.isActive)
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    private fun bindGroupInfo(groupInfo: MemberTargetInfo) {
        mBinding.run {
            groupTitleView.text = getString(R.string.group_member_with_count, groupInfo.personCount)
            // For non-managers the manage button is hidden and none of the click listeners below
            // are bound.
            if (!groupInfo.isManager) {
                groupManager.visibility = View.GONE
                return
            }
            groupManager.visibility = View.VISIBLE
            groupManager.setSingleClickListener {
                hideSoftInput()
                setManageMode(false)
            }
            groupCancel.setSingleClickListener {
                hideSoftInput()
                setManageMode()
            }
            groupDelete.setSingleClickListener {
                // A null or empty selection shows a prompt instead of the dialog.
                if (managerFragment!!.selectedMembers.isNullOrEmpty()) {
                    ToastUtils.showCustomToastRes(R.string.please_choose_first)
                    return@setSingleClickListener
                }
                showDeleteConfirmDialog()
            }
        }
    }


    private fun showDeleteConfirmDialog() {
        CommonDialogFragment.newInstance(ResourceUtils.getString(R.string.whether_remove_selected_user), ResourceUtils.getString(R.string.think_again), ResourceUtils.getString(R.string.ok)).show(supportFragmentManager, TAG_DELETE_CONFIRM)
    }

    /**
     * When browser is true, back and manage are shown and the delete bar is hidden. When it is
     * false, the delete bar appears with delete disabled until the fragment reports a count above
     * zero.
     */
    private fun setManageMode(browser: Boolean = true) {
        mBinding.run {
            if (browser) {
                deleteGroup.visibility = View.GONE
                groupBack.visibility = View.VISIBLE
                groupManager.visibility = View.VISIBLE
                managerFragment!!.showManageMode()
            } else {
                groupBack.visibility = View.GONE
                groupManager.visibility = View.GONE
                deleteGroup.visibility = View.VISIBLE
                groupDelete.isEnabled = false
                managerFragment!!.hideManageMode()
            }
        }
    }

    override fun onConfirm() {
        // selectedMembers is a map, and only its keys are sent for removal.
        val map = managerFragment!!.selectedMembers
        viewModel.removeUser(map!!.keys)
    }

    /**
     * Cancelling the dialog leaves both the selection and the mode unchanged.
     */
    override fun onCancel() {


    }

    override fun createBinding(): ActivityMemberManagerBinding {
        // Inflates the layout's generated view binding with this activity's layoutInflater.
        return ActivityMemberManagerBinding.inflate(layoutInflater)
    }

}
