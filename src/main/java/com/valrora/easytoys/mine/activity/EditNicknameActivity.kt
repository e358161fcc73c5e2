/*
 * Edits the nickname using the same pattern as the introduction editor: pre-fill from UserSession,
 * a live length counter, and a save that finishes the activity once saveResult reports true.
 * Saving adds one check: a nickname that begins with a space is rejected with a toast, and nothing
 * reaches the view model.
 */
package com.valrora.easytoys.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.category.edit.UserSession
import app.util2.ToastUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityEditNicknameBinding
import com.valrora.easytoys.mine.viewmodel.EditUserProfileViewModel
import com.xiaomi.common.mvvm.BaseCommonDataBindingActivity

/**
 * 修改昵称：最多 12 个字，不能以空格开头；保存成功后关闭
 */
class EditNicknameActivity : BaseCommonDataBindingActivity<ActivityEditNicknameBinding>() {

    companion object {
        /**
         * This value appears only as the denominator of the counter text.
         */
        private const val MAX_LENGTH = 12
    }

    private val viewModel by lazy { getActivityViewModel(EditUserProfileViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_edit_nickname

    override fun getViewModels(): List<EditUserProfileViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.nicknameEdit.setText(UserSession.getInstance().getNickName())
        showCount()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.toolbar.showRightText(View.VISIBLE, getString(R.string.save)) { save() }
        mBinding.nicknameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showCount()
            }
        })
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.saveResult.observe(this) { saved ->
            if (saved) {
                finish()
            }
        }
    }

    private fun showCount() {
        // Shows current over maximum, for example 5/12 for a five-character entry.
        mBinding.textNumText.text = "${mBinding.nicknameEdit.text.length}/$MAX_LENGTH"
    }

    private fun save() {
        val nickname = mBinding.nicknameEdit.text.toString()
        // The check runs on the untrimmed text. So " abc" is refused, while "abc " passes and is
        // saved as "abc".
        if (nickname.startsWith(" ")) {
            ToastUtils.showBlackToast(getString(R.string.login_nickname_first_blank_tip))
            return
        }
        viewModel.updateNickname(nickname.trim())
    }
}
