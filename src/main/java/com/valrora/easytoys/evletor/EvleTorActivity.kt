/*
 * Lets the user describe a toy they could not find and submit it, then swaps the form for a result
 * page. The form text goes to EvleTorViewModel.submit. Only a true submitSuccessLiveData value
 * switches pages, and continuing clears the text and brings the form back. showResult alone
 * decides which of the two groups of views is visible.
 */
package com.valrora.easytoys.evletor

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.util2.setSingleClickListener
import com.valrora.easytoys.databinding.ActivityEvleTorBinding
import com.valrora.easytoys.evletor.viewmodel.EvleTorViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * 反馈玩具库里找不到的玩具：填写玩具信息并提交，提交后显示结果页（返回 / 继续反馈）。
 */
class EvleTorActivity : BaseBindingActivity<ActivityEvleTorBinding>() {

    private val viewModel: EvleTorViewModel by lazy {
        getActivityViewModel(EvleTorViewModel::class.java)
    }

    override fun createBinding(): ActivityEvleTorBinding = ActivityEvleTorBinding.inflate(layoutInflater)

    override fun getViewModels(): List<EvleTorViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.titleBar.tvTitle.text = "玩具反馈"
        // the shared title bar's publish button: this page submits with its own button
        mBinding.titleBar.tvPublish.isVisible = false
        // The screen always opens on the form, with the result views hidden.
        showResult(false)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.titleBar.btnBack.setSingleClickListener { finish() }
        mBinding.btnSubmit.setSingleClickListener {
            // The text is sent trimmed; a null editable becomes an empty string.
            viewModel.submit(mBinding.etToyInfo.text?.toString()?.trim().orEmpty())
        }
        mBinding.btnResultBack.setSingleClickListener { finish() }
        mBinding.btnResultContinue.setSingleClickListener {
            mBinding.etToyInfo.setText("")
            showResult(false)
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.submitSuccessLiveData.observe(this) { success ->
            if (success == true) {
                showResult(true)
            }
        }
    }

    /**
     * 结果页与填写页二选一
     */
    private fun showResult(done: Boolean) {
        with(mBinding) {
            // Form views and result views take opposite visibility, so exactly one group shows.
            listOf<View>(clPageContent, tvNotFoundToy, tvToyInfos, etToyInfo, divider, btnSubmit)
                .forEach { it.isVisible = !done }
            listOf<View>(clPageResultDone, ivIconResultDone, tvResultSuccess, tvResultTips, btnResultBack, btnResultContinue)
                .forEach { it.isVisible = done }
        }
    }
}
