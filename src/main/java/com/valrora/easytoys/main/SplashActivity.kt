/*
 * Gates app start on the privacy policy. On first launch a non-cancellable dialog asks for
 * consent: agreeing records it, initialises the SDK, enqueues PolicyAgreeWorker and opens
 * MainActivity, while refusing closes the splash. Later launches run PolicyUpdateWorker and wait
 * for it to finish. An update text and version from a successful run show a second consent dialog,
 * and any other result goes straight to MainActivity. policyDialog tracks whichever dialog is
 * open.
 */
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
import androidx.work.WorkInfo
import com.valrora.easytoys.common.workers.PolicyAgreeWorker
import com.valrora.easytoys.common.workers.PolicyUpdateWorker
import com.valrora.easytoys.databinding.DialogAppUpdatePolicyBinding
import com.valrora.easytoys.databinding.ActivitySplashBinding
import com.valrora.easytoys.databinding.DialogAppPolicyBinding
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseCommonBindingActivity

/**
 * 启动页：首次启动弹出隐私政策，同意后初始化 SDK、上报同意并进入首页，不同意退出应用；
 * 之后的启动先询问政策是否更新，没有更新直接进入首页
 */
class SplashActivity : BaseCommonBindingActivity<ActivitySplashBinding>() {

    private var policyDialog: AppCompatDialog? = null

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (BaseApplication.isPolicyAgreed()) {
            checkPolicyUpdate()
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
        // Not cancellable, so pressing back or tapping outside cannot skip the choice.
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
        // Written before initSdk and the worker, so the consent is recorded even if a later step
        // throws.
        MmkvHolder.obtainCommonInstance().putValue(BaseApplication.KEY_APP_FIRST_OPEN, false)
        initSdk("splash")
        WorkManager.getInstance(applicationContext)
            .enqueue(OneTimeWorkRequestBuilder<PolicyAgreeWorker>().build())
        openMain()
    }

    /**
     * 之前已同意过隐私政策：询问政策是否更新；有更新时弹出更新说明，同意后记下新版本，不同意退出应用
     */
    private fun checkPolicyUpdate() {
        val request = OneTimeWorkRequestBuilder<PolicyUpdateWorker>().build()
        val workManager = WorkManager.getInstance(applicationContext)
        workManager.enqueue(request)
        workManager.getWorkInfoByIdLiveData(request.id).observe(this) { info ->
            if (info == null || !info.state.isFinished || policyDialog != null || isFinishing) {
                return@observe
            }
            val text = info.outputData.getString(PolicyUpdateWorker.UPDATE_TEXT)
            val version = info.outputData.getString(PolicyUpdateWorker.POLICY_VERSION)
            // Failed or cancelled work, or a success missing either output, opens MainActivity
            // without asking.
            if (info.state == WorkInfo.State.SUCCEEDED && text != null && version != null) {
                showPolicyUpdateDialog(text, version)
            } else {
                openMain()
            }
        }
    }

    private fun showPolicyUpdateDialog(updateText: String, version: String) {
        val dialogBinding = DialogAppUpdatePolicyBinding.inflate(LayoutInflater.from(this))
        val dialog = AppCompatDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialogBinding.policyDes.text = updateText
        dialogBinding.btnAgree.setOnClickListener {
            dialog.dismiss()
            // Stores the agreed version under the same POLICY_VERSION key that names the worker's
            // output.
            MmkvHolder.obtainCommonInstance().putValue(PolicyUpdateWorker.POLICY_VERSION, version)
            WorkManager.getInstance(applicationContext)
                .enqueue(OneTimeWorkRequestBuilder<PolicyAgreeWorker>().build())
            openMain()
        }
        dialogBinding.btnAgreeNot.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        policyDialog = dialog
        dialog.show()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash, so going back from MainActivity does not return here.
        finish()
    }

    override fun onReleaseResources() {
        // Dismissing here keeps a showing dialog from outliving the activity.
        policyDialog?.dismiss()
        policyDialog = null
    }
}
