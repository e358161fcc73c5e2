/*
 * Shows a group's introduction, taken from the "group_introduction" extra of the launching intent,
 * and uses a placeholder string when that text is missing or empty. initData sets the text once
 * and initListeners makes the back control finish the activity. The group view model is only
 * handed to the base class and supplies nothing shown here.
 */
package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import android.text.TextUtils
import app.util2.setSingleClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityGroupIntroductionBinding
import com.valrora.easytoys.im.ui.viewmodel.GroupViewModel

/**
 * 群简介界面
 */
@Route(path = "/app/group/Introduction")
class GroupIntroductionActivity : BaseBindingActivity<ActivityGroupIntroductionBinding>() {
    /**
     * Lazy, so the view model is created only when first read, here or through getViewModels().
     */
    private val viewModel by lazy { getActivityViewModel(GroupViewModel::class.java) }

    override fun getViewModels(): List<GroupViewModel> {
        return listOf(viewModel)
    }

    override fun createBinding(): ActivityGroupIntroductionBinding {
        return ActivityGroupIntroductionBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = getIntent()
        if (null != intent) {
            // A missing extra becomes "", so the single isEmpty check below covers both absent and
            // empty text, while whitespace-only text counts as non-empty and is shown as is.
            val introduction = intent.getStringExtra("group_introduction") ?: ""
            if (TextUtils.isEmpty(introduction)) {
                mBinding.introduceContent.text = getString(R.string.group_introduce_empty)
            } else {
                mBinding.introduceContent.text = introduction
            }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.groupIntroduceBack.setSingleClickListener { finish() }
    }
}
