package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityCreateGroupChatInputInformationBinding
import com.valrora.easytoys.im.ui.bean.CreateGroupSuccessEvent
import com.valrora.easytoys.im.ui.viewmodel.CreateGroupChatViewModel

/**
 * The second step of creating a group chat: its name and introduction in the category chosen
 * before (extras key_category_id, key_category_name).
 */
class CreateGroupChatInputInformationActivity : BaseBindingActivity<ActivityCreateGroupChatInputInformationBinding>() {

    private val viewModel by lazy { getActivityViewModel(CreateGroupChatViewModel::class.java) }

    private val categoryId by lazy { intent?.getLongExtra("key_category_id", 0L) ?: 0L }

    override fun createBinding(): ActivityCreateGroupChatInputInformationBinding =
        ActivityCreateGroupChatInputInformationBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tvToyCategory.text = intent?.getStringExtra("key_category_name") ?: ""
        viewModel.createdCrowdId.observe(this) {
            ToastUtils.showBlackToastRes(R.string.operate_success)
            // The category page closes on this event too.
            LiveEventBus.get<CreateGroupSuccessEvent>("key_create_group_success").post(CreateGroupSuccessEvent(it))
            finish()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.btnBack.setSingleClickListener { finish() }
        mBinding.tvApplyCreate.setSingleClickListener {
            viewModel.createGroup(categoryId, mBinding.etGroupName.text.toString().trim(),
                mBinding.etIntroduction.text.toString().trim(), "")
        }
    }
}
