/*
 * Builds the settings menu. Each row gets a label from a string resource and a single-click
 * handler. The handler either starts another activity, opens a web page under
 * RetrofitManager.baseUrl, or launches the Unicorn customer-service screen. The logout row appears
 * only when AppSettings reports a logged-in user. Its handler runs a coroutine that signs out on
 * the server before finishing.
 */
package com.valrora.easytoys.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.mmkv.AppSettings
import app.net.error.RetrofitManager
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivitySettingsBinding
import com.xiaomi.common.mvvm.BaseBindingActivity
import core.app.main.account.AccountManager
import kotlinx.coroutines.launch

/**
 * 设置：黑名单、联系我们、权限设置、隐私政策、用户反馈（在线客服）、关于我们、退出登录（未登录时不显示）
 */
class SettingsActivity : BaseBindingActivity<ActivitySettingsBinding>() {

    override fun createBinding(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListeners(bundle: Bundle?) {
        mBinding.llBlackList.setName(getString(R.string.mine_settings_black_list))
        mBinding.llBlackList.setSingleClickListener {
            startActivity(Intent(this, BlackListActivity::class.java))
        }
        mBinding.settingAboutUs.setName(getString(R.string.mine_about_us))
        mBinding.settingAboutUs.setSingleClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        mBinding.llPermissionSettings.setName(getString(R.string.mine_permission_settings))
        mBinding.llPermissionSettings.setSingleClickListener {
            startActivity(Intent(this, PermissionSettingsActivity::class.java))
        }
        mBinding.llPrivacyPolicy.setName(getString(R.string.mine_privacy_policy))
        mBinding.llPrivacyPolicy.setSingleClickListener {
            AppRouter.openH5Page(getString(R.string.mine_privacy_policy), RetrofitManager.baseUrl + "h5/privacy")
        }
        mBinding.llContactUs.setName(getString(R.string.mine_contact_us))
        mBinding.llContactUs.setSingleClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
        mBinding.llUserFeedback.setName(getString(R.string.mine_user_feedback))
        mBinding.llUserFeedback.setSingleClickListener {
            // The feedback string is reused as the title of the customer-service screen.
            Unicorn.openServiceActivity(this, getString(R.string.mine_user_feedback), ConsultSource("", "", null))
        }
        // Visibility is decided once during setup; a login change while this screen stays open
        // does not update it.
        mBinding.logout.isVisible = AppSettings.getInstance().isLoggedIn()
        mBinding.logout.setSingleClickListener {
            lifecycleScope.launch {
                // finish is reached only after logoutFromServer returns normally, because both run
                // in order in one coroutine tied to this activity's lifecycle.
                AccountManager.logoutFromServer()
                finish()
            }
        }
    }
}
