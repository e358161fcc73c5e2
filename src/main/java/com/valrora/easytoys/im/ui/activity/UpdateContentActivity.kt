/*
 * Shows and edits one text of a circle or group. key_type picks the UpdateContentViewModel
 * subclass, which supplies the title, hint and save call; the id, starting text and edit flag are
 * set on it from extras. The screen switches between read mode (text view and edit button) and
 * edit mode (EditText, counter and done button). Done sends the typed text. A successful
 * updateData shows that text in read mode; a failure stays in edit mode.
 */
package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityUpdateContentBinding
import com.valrora.easytoys.im.ui.viewmodel.UpdateCircleAnnouncementViewModel
import com.valrora.easytoys.im.ui.viewmodel.UpdateCircleDesViewModel
import com.valrora.easytoys.im.ui.viewmodel.UpdateContentViewModel
import com.valrora.easytoys.im.ui.viewmodel.UpdateGroupAnnouncementViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * Shows a text of a circle or group chat and lets it be edited: extras key_id, key_type (101 circle
 * announcement, 102 group announcement, 103 circle description), key_content (the current text) and
 * key_can_edit (the user may edit it: opens straight in edit mode; without it the text is only shown).
 */
class UpdateContentActivity : BaseBindingActivity<ActivityUpdateContentBinding>() {

    private lateinit var viewModel: UpdateContentViewModel

    override fun getViewModels() = listOf(viewModel)

    override fun createBinding(): ActivityUpdateContentBinding = ActivityUpdateContentBinding.inflate(layoutInflater)

    /**
     * Also read after saving, to choose the success toast and whether the edit button shows.
     */
    private var type = 101

    override fun initParams(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("key_type", 101)
        // Any type other than 102 or 103, including a missing or unknown one, uses the circle
        // announcement model.
        viewModel = getActivityViewModel(
            when (type) {
                102 -> UpdateGroupAnnouncementViewModel::class.java
                103 -> UpdateCircleDesViewModel::class.java
                else -> UpdateCircleAnnouncementViewModel::class.java
            }
        )
        // Missing extras become empty strings.
        viewModel.id = intent.getStringExtra("key_id").orEmpty()
        viewModel.initContent = intent.getStringExtra("key_content").orEmpty()
        viewModel.canEdit = intent.getBooleanExtra("key_can_edit", false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.groupAnnouncementTitle.text = viewModel.title()
        mBinding.txtEdit.hint = viewModel.hint()
        showContent(viewModel.initContent)
        // canEdit decides whether the screen opens in edit mode or in read mode.
        if (viewModel.canEdit) enterEditMode() else exitEditMode()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.groupAnnouncementBack.setSingleClickListener { finish() }
        mBinding.announcementEdit.setSingleClickListener { enterEditMode() }
        mBinding.announcementDone.setSingleClickListener {
            // Sent as typed, without trimming.
            viewModel.updateContent(mBinding.txtEdit.text.toString())
        }
        mBinding.txtEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Updates the counter on every change. For example, 12 characters are formatted
                // into group_announcement_count as 12.
                mBinding.txtCount.text = ResourceUtils.formatText(R.string.group_announcement_count, s?.length ?: 0)
            }
        })
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.updateData.observe(this) { success ->
            dismissLoading()
            if (success) {
                ToastUtils.showToast(if (type == 103) R.string.update_circle_des_success else R.string.update_announcement_success)
                // Shows the typed text directly instead of reloading it.
                showContent(mBinding.txtEdit.text.toString())
                exitEditMode()
            } else {
                // Stays in edit mode so the typed text remains.
                ToastUtils.showToast(R.string.update_announcement_failed)
            }
        }
    }

    private fun showContent(content: String) {
        // Only an empty string shows the placeholder. A blank one such as "  " is shown as it is.
        mBinding.announcementContent.text = content.ifEmpty { getString(R.string.no_announcement) }
        // Also fills the EditText, so edit mode starts from the current text. setText also fires
        // the watcher, so the counter updates.
        mBinding.txtEdit.setText(content)
    }

    private fun enterEditMode() {
        mBinding.announcementContent.visibility = View.GONE
        mBinding.announcementEdit.visibility = View.GONE
        mBinding.announcementDone.visibility = View.VISIBLE
        mBinding.txtEdit.visibility = View.VISIBLE
        mBinding.txtCount.visibility = View.VISIBLE
        // Puts the cursor at the end of the text.
        mBinding.txtEdit.setSelection(mBinding.txtEdit.length())
        mBinding.txtEdit.requestFocus()
    }

    private fun exitEditMode() {
        mBinding.announcementContent.visibility = View.VISIBLE
        // a group's announcement opens from group settings for every member, unopened for editing: the server takes
        // the owner's edit; a circle's text is editable only where its master opens it (circle info)
        mBinding.announcementEdit.visibility = if (viewModel.canEdit || type == 102) View.VISIBLE else View.GONE
        mBinding.announcementDone.visibility = View.GONE
        mBinding.txtEdit.visibility = View.GONE
        mBinding.txtCount.visibility = View.GONE
    }
}
