/*
 * Shows a group's settings screen: a horizontal row of members, the member count and announcement,
 * a do-not-disturb switch and an exit or destroy button. initData takes the group id from the
 * launching intent, onStart asks GroupViewModel to load members and group info, and the observers
 * registered in observeData render whatever the LiveData fields deliver. Switch changes go to
 * setDisturb, and operationResult either confirms them or puts the switch back. Exit passes
 * through a confirm dialog to exitGroup, and on success the screen posts events, returns RESULT_OK
 * with a finish flag and closes.
 */
package com.valrora.easytoys.im.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import app.bus.core.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityGroupSettingsBinding
import com.valrora.easytoys.im.ui.bean.ConversationEvent
import com.valrora.easytoys.im.ui.bean.ExitSmallCircleEvent
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.valrora.easytoys.im.ui.viewmodel.GroupViewModel

@Route(path = "/app/group/settings")
class GroupSettingsActivity : BaseBindingActivity<ActivityGroupSettingsBinding>() {

    /**
     * Lazy, so the view model is fetched on first use; the cast throws if the returned object is
     * not a GroupViewModel.
     */
    private val viewModel: GroupViewModel by lazy {
        getActivityViewModel(GroupViewModel::class.java) as GroupViewModel
    }

    /**
     * Set from each delivered group info and read when posting exit events; it stays empty until
     * group info has arrived.
     */
    private var huanxinGroupId: String = ""
    private val memberAdapter by lazy {
        GroupSettingMemberAdapter().apply {
            // Tapping a member opens that member's profile; items that are not GroupUserInfo are
            // skipped by the safe cast.
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? GroupUserInfo)?.let { member ->
                    AppRouter.openUserProfile(member.userId)
                }
            }
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // Every delivery hides the loading state, even a null one; null leaves the list untouched,
        // and an empty list keeps the old items and only shows a no-data toast.
        viewModel.memberList.observe(this) { members ->
            dismissLoading()
            if (members != null) {
                if (members.isNotEmpty()) {
                    // The members are copied into a fresh ArrayList, so the adapter gets its own
                    // list.
                    val list = ArrayList<GroupUserInfo>()
                    list.addAll(members)
                    memberAdapter.setNewInstance(list)
                } else {
                    ToastUtils.showCustomToastRes(R.string.no_data)
                }
            }
        }
        viewModel.groupInfoLiveData.observe(this) { groupInfo ->
            groupInfo ?: return@observe
            showGroupInfo(groupInfo)
            // Stored after rendering; showGroupInfo does not read it.
            huanxinGroupId = groupInfo.huanxinGroupId
        }
        // The code treats first as the requested switch value and second as success; for example
        // (true, false) shows the open-failed toast and binds the switch back to off.
        viewModel.operationResult.observe(this) { result ->
            dismissLoading()
            if (result != null) {
                if (result.second) {
                    ToastUtils.showCustomToastRes(
                        if (result.first) R.string.open_disturb else R.string.close_disturb
                    )
                } else {
                    ToastUtils.showCustomToastRes(
                        if (result.first) R.string.open_disturb_failed else R.string.close_disturb_failed
                    )
                    // Restore switch state on failure
                    bindDisturbState(!result.first)
                }
            }
        }
        viewModel.operatingLiveData.observe(this) { success ->
            success?.let {
                // The outcome is handled one second later through the exit button's message queue;
                // a null value skips this and only hides the loading state.
                mBinding.groupExit.postDelayed({
                    dismissLoading()
                    Toast.makeText(
                        this@GroupSettingsActivity,
                        if (success) R.string.operate_success else R.string.operate_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Only success closes the screen; the owner flag sent with the exit event
                    // comes from the current group info and is false when none has loaded.
                    if (success) {
                        // Broadcast the exit event
                        EventBus.get("key_exit_small_circle")
                            .post(ExitSmallCircleEvent(huanxinGroupId, viewModel.groupInfoLiveData.value?.isOwner == true))
                        // the group's row leaves the Circles tab's conversation list
                        ConversationEvent.post(ConversationEvent(105, ConversationEvent.DeleteItem(huanxinGroupId)))
                        // Notify chat screen to finish
                        val resultIntent = Intent().apply {
                            // Read by whichever activity started this one for a result.
                            putExtra(KEY_FINISH_CHAT_ACTIVITY, true)
                        }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }, 1000)
            } ?: dismissLoading()
        }
    }

    private fun showGroupInfo(groupInfo: IMGroupInfo) {
        mBinding.apply {
            groupMemberCount.text =
                getString(R.string.group_member_count, groupInfo.personCount)
            groupAnnouncement.text = groupInfo.announcement

            // Listeners, the settings section and the switch are set up only for members;
            // otherwise the section is hidden and a toast shows, and listeners attached by an
            // earlier delivery stay in place.
            if (groupInfo.inCrowd) {
                groupMemberInfoContainer.setSingleClickListener {
                    AppRouter.openGroupChatWithId(viewModel.groupId)
                }
                groupOpenAnnouncement.setSingleClickListener {
                    // The text sent for editing is what is displayed now, not read again from
                    // group info.
                    val content = groupAnnouncement.text.toString()
                    AppRouter.openUpdateContent(
                        viewModel.groupId,
                        102,
                        content,
                        false
                    )
                }
                groupExit.setSingleClickListener {
                    showExitConfirm()
                }
                groupSettingsNotInGroup.visibility = View.VISIBLE

                // Goes through bindDisturbState so that refreshed group info moves the switch
                // without sending a setDisturb call back.
                bindDisturbState(groupInfo.disturb)

                // showExitConfirm picks its dialog title by the same isOwner flag, so the label
                // and title always match.
                groupExit.text = if (groupInfo.isOwner) {
                    ResourceUtils.accessor.getString(R.string.destroy_group)
                } else {
                    ResourceUtils.accessor.getString(R.string.exit_group)
                }
            } else {
                groupSettingsNotInGroup.visibility = View.GONE
                ToastUtils.showCustomToastRes(R.string.fetch_info_failed)
            }
        }
    }

    /**
     * Sets the switch state without triggering the disturb update.
     * Temporarily removes the listener, sets state, then re-attaches it.
     */
    private fun bindDisturbState(isOn: Boolean) {
        val switch = mBinding.groupBlockMsgCheck
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = isOn
        // A new listener is attached on each call, replacing the earlier one.
        switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDisturb(isChecked)
        }
    }

    override fun getViewModels(): List<GroupViewModel> {
        return listOf(viewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra becomes an empty id, which the next check treats as an error.
        intent?.let { viewModel.setGroupId(it.getStringExtra("group_id") ?: "") }
        if (viewModel.groupId.isEmpty()) {
            showFetchError()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.groupBack.setSingleClickListener { finish() }
        mBinding.groupMemberRecycler.apply {
            // Members are laid out in a single horizontal row.
            adapter = memberAdapter
            layoutManager =
                LinearLayoutManager(this@GroupSettingsActivity, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarDarkMode()
        // Both loads run on every onStart, so coming back from the profile, chat or editor screens
        // refreshes members and group info.
        viewModel.loadMembers()
        viewModel.loadGroupInfo()
    }

    private fun showExitConfirm() {
        // With no group info loaded yet, the tap does nothing.
        val groupInfo = viewModel.getGroupInfo() ?: return
        val title = if (groupInfo.isOwner) {
            ResourceUtils.accessor.getString(R.string.title_confirm_destroy_group)
        } else {
            ResourceUtils.accessor.getString(R.string.title_confirm_exit_group)
        }
        val dialog = CommonDialogFragment.newInstance(
            title,
            ResourceUtils.accessor.getString(R.string.cancel),
            ResourceUtils.accessor.getString(R.string.ok),
            object : CommonDialogFragment.Callback {
                override fun onConfirm() {
                    // The result comes back through operatingLiveData, handled in observeData.
                    viewModel.exitGroup()
                }

                override fun onCancel() {}
            }
        )
        // The tag names the dialog inside the fragment manager.
        dialog.show(supportFragmentManager, TAG_EXIT_CONFIRM)
    }

    /**
     * Used when no group id was passed; the screen closes right after the toast.
     */
    private fun showFetchError() {
        ToastUtils.showCustomToast(getString(R.string.get_group_info_failed))
        finish()
    }

    override fun createBinding(): ActivityGroupSettingsBinding {
        return ActivityGroupSettingsBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Result extra set to true after a successful exit.
         */
        const val KEY_FINISH_CHAT_ACTIVITY = "key_finish_chat_activity"
        const val TAG_EXIT_CONFIRM = "tag_exit_confirm"
    }
}
