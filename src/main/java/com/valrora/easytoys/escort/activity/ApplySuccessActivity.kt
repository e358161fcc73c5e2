package com.valrora.easytoys.escort.activity

import android.os.Bundle
import app.util2.setSingleClickListener
import com.valrora.easytoys.databinding.ActivityApplySuccessBinding
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * Shown once an application to join the escort team is sent: it waits for the captain's review.
 */
class ApplySuccessActivity : BaseBindingActivity<ActivityApplySuccessBinding>() {

    override fun createBinding(): ActivityApplySuccessBinding = ActivityApplySuccessBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) = Unit

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.btnConfirm.setSingleClickListener { finish() }
    }
}
