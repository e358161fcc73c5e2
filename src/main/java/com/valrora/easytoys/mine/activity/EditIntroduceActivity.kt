/*
 * Edits the user's introduction. The field is pre-filled from UserSession, and a counter below it
 * shows the current length. The toolbar's save text sends the trimmed text through
 * EditUserProfileViewModel. The activity closes only when saveResult emits true; a false result
 * keeps the page open so the user can retry.
 */
package com.valrora.easytoys.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.category.edit.UserSession
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityEditIntroduceBinding
import com.valrora.easytoys.mine.viewmodel.EditUserProfileViewModel
import com.xiaomi.common.mvvm.BaseCommonDataBindingActivity

/**
 * 修改个人简介：最多 100 个字；保存成功后关闭
 */
class EditIntroduceActivity : BaseCommonDataBindingActivity<ActivityEditIntroduceBinding>() {

    private val viewModel by lazy { getActivityViewModel(EditUserProfileViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_edit_introduce

    override fun getViewModels(): List<EditUserProfileViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        // showCount is called directly so the counter matches the pre-filled text without waiting
        // for a text-change callback.
        mBinding.introduceEdit.setText(UserSession.getInstance().getIntroduction())
        showCount()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.toolbar.showRightText(View.VISIBLE, getString(R.string.save)) {
            // Leading and trailing whitespace is trimmed before saving, so an entry of only spaces
            // is sent as an empty string.
            viewModel.updateIntroduction(mBinding.introduceEdit.text.toString().trim())
        }
        mBinding.introduceEdit.addTextChangedListener(object : TextWatcher {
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
        // The count is the raw length before trimming. For example, "  hi " shows 5 even though
        // only 2 characters would be saved.
        mBinding.textNumText.text = getString(R.string.mine_introduce_count, mBinding.introduceEdit.text.length.toString())
    }
}
