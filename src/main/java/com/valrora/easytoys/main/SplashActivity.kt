package com.valrora.easytoys.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.init.initSdk
import app.mmkv.putValue
import app.store.MmkvHolder
import com.valrora.easytoys.common.workers.PolicyAgreeWorker
import com.valrora.easytoys.databinding.ActivitySplashBinding
import com.valrora.easytoys.databinding.DialogAppPolicyBinding
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseCommonBindingActivity

/**
 * 启动页：首次启动弹出隐私政策，同意后初始化 SDK、上报同意并进入首页，不同意退出应用；
 * 之后的启动直接进入首页
 */
class SplashActivity : BaseCommonBindingActivity<ActivitySplashBinding>() {

    private var policyDialog: AppCompatDialog? = null

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (BaseApplication.isPolicyAgreed()) {
            openMain()
        } else {
            showPolicyDialog()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
    }

    private fun showPolicyDialog() {
        val dialogBinding = DialogAppPolicyBinding.inflate(LayoutInflater.from(this))
        val dialog = AppCompatDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialogBinding.btnAgree.setOnClickListener {
            dialog.dismiss()
            onPolicyAgreed()
        }
        dialogBinding.btnAgreeNot.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        policyDialog = dialog
        dialog.show()
    }

    private fun onPolicyAgreed() {
        MmkvHolder.obtainCommonInstance().putValue(BaseApplication.KEY_APP_FIRST_OPEN, false)
        initSdk("splash")
        WorkManager.getInstance(applicationContext)
            .enqueue(OneTimeWorkRequestBuilder<PolicyAgreeWorker>().build())
        openMain()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onReleaseResources() {
        policyDialog?.dismiss()
        policyDialog = null
    }
}
