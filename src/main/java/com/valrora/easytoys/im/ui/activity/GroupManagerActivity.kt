/*
 * Shows a group's member count and, for group managers, lets them pick members and remove them.
 * The group id comes from the "group_id" intent extra, and the screen fetches group info for that
 * id once setup is done. A member-list fragment is found by tag or added once, and it reports how
 * many members are selected, which turns the delete button on or off. Managers switch between
 * browse and edit mode, and delete asks for confirmation first. onConfirm passes the selected
 * member keys to the view model, and a successful deleteResult returns the screen to browse mode.
 */
package com.valrora.easytoys.im.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.valrora.easytoys.databinding.ActivityGroupManagerBinding
import app.core.im.chat.data.listener.OfficialMemberCountListener
import com.valrora.easytoys.im.ui.fragment.MemberManagerFragment
import com.valrora.easytoys.im.ui.viewmodel.GroupManagerViewModel
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener as click
import com.xiaomi.common.widget.CommonDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import app.log.Logger as LogUtils

/**
 * 群管理页面
 *
 */
@Route(path = "/app/group/manager")
class GroupManagerActivity : BaseBindingActivity<ActivityGroupManagerBinding>(),
        CommonDialogFragment.Listener {

    /**
     * Created on first use, so the observers, initData and the listeners all share one instance.
     */
    private val viewModel by lazy {
        getViewModel(GroupManagerViewModel::class.java)
    }

    /**
     * Null until initManagerFragment runs. The later !! uses in setEditMode, the delete click and
     * onConfirm depend on initListeners having run first.
     */
    private var managerFragment: MemberManagerFragment? = null

    /**
     * Cancelling the confirm dialog leaves the selection and the mode as they are.
     */
    override fun onCancel() {

    }

    override fun createBinding(): ActivityGroupManagerBinding {
        return ActivityGroupManagerBinding.inflate(layoutInflater)
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        super.initObservers(savedInstanceState)
        // On true, a toast shows and setEditMode() with its default true puts the screen back in
        // browse mode. On false only the failure toast shows, so edit mode and the selection stay.
        viewModel.deleteResult.observe(this) { success ->
            dismissLoading()
            when (success) {
                true -> {
                    ToastUtils.show(R.string.delete_user_success)
                    setEditMode()
                }

                false -> {
                    ToastUtils.show(R.string.delete_user_failed)
                }

            }

        }
        // Null group info is ignored, so the views keep their layout state until a non-null value
        // arrives.
        viewModel.groupInfo.observe(this) {
            it ?: return@observe
            showGroupInfo(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra becomes an empty string through orEmpty, and the check below treats
            // that as a failure.
            viewModel.setGroupId(it.getStringExtra("group_id").orEmpty())
        }
        if (viewModel.groupId.isEmpty()) {
            showLoadFailedAndExit()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.groupBack.click {
            finish()
        }
        initManagerFragment()
    }

    private fun initManagerFragment() {
        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag. Reusing it keeps a second copy from being added.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_GROUP_MANAGER)
        if (fragment is MemberManagerFragment) {
            this.managerFragment = fragment
        } else {
            this.managerFragment =
                    MemberManagerFragment
                            .newInstance(viewModel.groupId, 101, 101)
                            .apply {
                                setOnCountChangedListener(object : OfficialMemberCountListener {
                                    override fun onCountChanged(count: Int) {
                                        // For example, a count of 0 disables delete and a count of
                                        // 3 enables it.
                                        this@GroupManagerActivity.mBinding.groupDelete.isEnabled = count > 0
                                    }
                                })
                            }.also { f ->
                                supportFragmentManager.beginTransaction()
                                        .add(
                                                R.id.group_manager_container,
                                                f,
                                                TAG_GROUP_MANAGER
                                        )
                                        .commitAllowingStateLoss()
                            }

        }
    }

    private fun showLoadFailedAndExit() {
        ToastUtils.showToast(getString(R.string.get_group_info_failed))
        finish()
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        viewModel.fetchGroupInfo()
    }

    private fun hideSoftInput() {
        // as? yields null when the service is not an InputMethodManager, and the method then
        // returns without doing anything.
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                ?: return
        LogUtils.d("hideSoftInput, active = ${inputManager.isActive}")
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    private fun showGroupInfo(groupInfo: IMGroupInfo) {
        mBinding.run {
            groupMemberCount.text =
                    getString(R.string.group_member_with_count, groupInfo.personCount)
            // Manager controls and their click handlers are set up only when the current user
            // owns or manages the group.
            if (!groupInfo.isManager) {
                groupManager.visibility = View.GONE
            } else {
                groupManager.visibility = View.VISIBLE
                // Passing false enters edit mode, which hides the back and manager buttons.
                groupManager.click {
                    hideSoftInput()
                    setEditMode(false)
                }
                groupCancel.click {
                    hideSoftInput()
                    setEditMode()
                }

                groupDelete.click {
                    // With nothing selected, the user is only asked to choose first, so the dialog
                    // never opens with an empty selection.
                    if (!managerFragment!!.selectedMembers.isNullOrEmpty()) {
                        showDeleteConfirm()
                    } else {
                        ToastUtils.show(R.string.please_choose_first)
                    }
                }
            }
        }
    }

    private fun showDeleteConfirm() {
        // This activity implements CommonDialogFragment.Listener, so onConfirm and onCancel are
        // where the user's answer is handled.
        CommonDialogFragment.newInstance(
                ResourceUtils.getString(R.string.whether_remove_selected_user),
                ResourceUtils.getString(R.string.think_again),
                ResourceUtils.getString(R.string.ok),
        ).show(supportFragmentManager, TAG_DELETE_CONFIRM)
    }

    /**
     * 切换浏览模式与编辑模式
     */
    private fun setEditMode(browser: Boolean = true) {
        mBinding.run {
            // True means browse mode: back and manager buttons show and the edit bar hides. False
            // means edit mode, the reverse.
            if (browser) {
                groupEdit.visibility = View.GONE
                groupBack.visibility = View.VISIBLE
                groupManager.visibility = View.VISIBLE
                managerFragment!!.showManageMode()
            } else {
                groupBack.visibility = View.GONE
                groupManager.visibility = View.GONE
                groupEdit.visibility = View.VISIBLE
                // Stays disabled until the fragment's count listener reports a selection above
                // zero.
                groupDelete.isEnabled = false
                managerFragment!!.hideManageMode()
            }
        }
    }

    override fun onConfirm() {
        // The !! on selectedMembers leans on the delete click having checked for a non-empty
        // selection before the dialog was shown.
        viewModel.deleteUsers(managerFragment!!.selectedMembers!!.keys)
    }

    companion object {

        /**
         * Tag under which initManagerFragment adds the member fragment and later looks it up.
         */
        const val TAG_GROUP_MANAGER = "tag_group_manager"

        const val TAG_DELETE_CONFIRM = "tag_delete_confirm"
    }
}
