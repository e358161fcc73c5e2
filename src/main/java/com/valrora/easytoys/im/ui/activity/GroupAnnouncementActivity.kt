/*
 * Shows a group's announcement and, for the group owner, lets it be edited and saved through
 * GroupAnnouncementViewModel. The group id comes from the "group_id" intent extra, and the
 * activity finishes at once when it is missing. The view model's group info and update result
 * LiveData drive the screen: group info fills the text and shows the edit button only for owners,
 * and a successful update leaves edit mode. Edit mode swaps the read-only text for an input box
 * with a live character counter, and tapping done asks for confirmation in a
 * ConfirmDialogFragment.
 */
package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import core.app.main.databinding.GroupAnnouncementBinding
import core.app.main.feature.im.viewmodel.GroupAnnouncementViewModel
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener as setOnClick
import core.base.common.dialog.ConfirmDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.IMGroupInfo

@Route(path = "/app/group/announcement")
class GroupAnnouncementActivity : BaseBindingActivity<GroupAnnouncementBinding>(), ConfirmDialogFragment.Listener {

    private val viewModel by lazy {
        createViewModel(GroupAnnouncementViewModel::class.java)
    }

    override fun getViewModels(): List<GroupAnnouncementViewModel> {
        return listOf(viewModel)
    }

    override fun createBinding(): GroupAnnouncementBinding {
        return GroupAnnouncementBinding.inflate(layoutInflater)
    }

    /**
     * A missing intent or a missing extra both leave the group id empty, which ends the screen
     * before any data is fetched.
     */
    override fun loadGroupInfo(extra: Bundle?) {
        intent?.let {
            val groupId = it.getStringExtra("group_id").orEmpty()
            viewModel.setGroupId(groupId)
        }
        if (viewModel.groupId.isEmpty()) {
            finishOnGroupInfoError()
        }
    }

    override fun initViews(extra: Bundle?) {
        viewBinding.groupAnnouncementBack.setOnClick {
            finish()
        }
        viewBinding.announcementEdit.setOnClick {
            enterEditMode()
        }
        viewBinding.announcementDone.setOnClick {
            showUpdateConfirmDialog()
        }
        // onTextChanged also fires when enterEditMode calls setText, so the counter is refreshed
        // as soon as editing starts, not only on typing.
        viewBinding.announcementInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    updateCharCount(s)
                }
            }
        })
    }

    /**
     * Sends the raw input text as it is, so an empty input is passed on unchanged.
     */
    override fun saveAnnouncement() {
        viewModel.updateAnnouncement(viewBinding.announcementInput.text.toString())
    }

    override fun onDialogCancel() {
        // nothing to do
    }

    override fun initData(extra: Bundle?) {
        super.initData(extra)
        setLoadingVisible(false)
        viewModel.fetchGroupInfo()
    }

    override fun observeViewModel(extra: Bundle?) {
        super.observeViewModel(extra)
        viewModel.updateResult().observe(this) {
            handleUpdateResult(it)
        }
        viewModel.groupInfo().observe(this) {
            handleGroupInfo(it)
        }
    }

    /**
     * A null result only clears the loading indicator; a false result keeps the user in edit mode
     * so the text can be changed and saved again.
     */
    private fun handleUpdateResult(isSuccess: Boolean?) {
        hideLoading()
        isSuccess ?: return
        if (isSuccess) {
            ToastUtils.showToast(R.string.update_announcement_success)
            exitEditMode()
        } else {
            ToastUtils.showToast(R.string.update_announcement_failed)
        }
    }

    /**
     * A null group info means the request failed, so an error toast is shown and the screen stays
     * on its current content.
     */
    private fun handleGroupInfo(groupInfo: IMGroupInfo?) {
        hideLoading()
        groupInfo?.let {
            bindGroupInfo(it)
        } ?: run {
            ToastUtils.showToast(R.string.request_error)
        }
    }

    private fun finishOnGroupInfoError() {
        ToastUtils.showMessage(getString(R.string.get_group_info_failed))
        finish()
    }

    private fun bindGroupInfo(groupInfo: IMGroupInfo) {
        viewBinding.announcementText.text = groupInfo.announcement
        // Non-owners never see the edit button, so they cannot enter edit mode.
        viewBinding.announcementEdit.visibility = if (groupInfo.isOwner) View.VISIBLE else View.GONE
    }

    private fun showUpdateConfirmDialog() {
        ConfirmDialogFragment.newInstance(
            ResourceUtils.text(R.string.update_announcement_confirm_title),
            ResourceUtils.text(R.string.cancel),
            ResourceUtils.text(R.string.mine_confirm)
        ).show(supportFragmentManager, "update_group_announcement")
    }

    /**
     * Copies the edited text into the read-only view, so the screen shows the saved value without
     * fetching the group again. The edit button is shown again without checking ownership, because
     * only owners could have reached edit mode.
     */
    private fun exitEditMode() {
        viewBinding.run {
            announcementText.visibility = View.VISIBLE
            announcementEdit.visibility = View.VISIBLE
            editContainer.visibility = View.GONE
            announcementText.text = announcementInput.editableText
        }
    }

    /**
     * Seeds the input with the current announcement and puts the cursor after the last character
     * so typing appends.
     */
    private fun enterEditMode() {
        viewBinding.run {
            announcementText.visibility = View.GONE
            announcementEdit.visibility = View.GONE
            editContainer.visibility = View.VISIBLE
            announcementInput.setText(announcementText.text)
            announcementInput.setSelection(announcementInput.length())
            announcementInput.requestFocus()
        }
    }

    /**
     * For example, 499 characters hides the warning and uses color_a1a7a8, while 500 or more shows
     * the warning and switches the counter to color_de0000.
     */
    private fun updateCharCount(s: CharSequence) {
        viewBinding.announcementCount.text = ResourceUtils.formatText(R.string.group_announcement_count, s.length)
        // Highlight the counter once the text reaches 500 characters
        if (s.length >= 500) {
            viewBinding.announcementWarning.visibility = View.VISIBLE
            viewBinding.announcementCount.setTextColor(ResourceUtils.color(R.color.color_de0000))
        } else {
            viewBinding.announcementWarning.visibility = View.GONE
            viewBinding.announcementCount.setTextColor(ResourceUtils.color(R.color.color_a1a7a8))
        }
    }
}
