/*
 * Builds a static about page with no data loading. The toolbar title and the version line are
 * filled once. Three settings rows each get a label and a click that opens an in-app web page. All
 * of this happens in initListeners, and initData is left empty.
 */
package com.valrora.easytoys.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import app.net.error.RetrofitManager
import app.router.AppRouter
import app.util2.DeviceInfo
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityAboutUsLayoutBinding
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * 关于我们：版本号、社区公约、证照信息、用户协议
 */
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsLayoutBinding>() {

    override fun createBinding(): ActivityAboutUsLayoutBinding {
        return ActivityAboutUsLayoutBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initListeners(bundle: Bundle?) {
        mBinding.toolbar.title = getString(R.string.mine_about_us)
        // The version name is looked up for this app's own package and inserted into the
        // mine_version format string.
        mBinding.tvVersion.text = getString(R.string.mine_version, DeviceInfo.getVersionName(packageName))
        openH5(mBinding.settingsCommunityConvention, R.string.mine_community_convention, "h5/community/convention")
        openH5(mBinding.settingsUsLicense, R.string.mine_us_license, "h5/license")
        openH5(mBinding.settingsUserAgreement, R.string.mine_user_agreement, "h5/agreement/user")
    }

    /**
     * One string resource serves as both the row label and the web page title. The URL joins
     * RetrofitManager.baseUrl and path by plain concatenation, with no separator added.
     */
    private fun openH5(item: com.valrora.easytoys.mine.view.SettingsItemView, title: Int, path: String) {
        item.setName(getString(title))
        item.setSingleClickListener {
            // baseUrl is read when the row is clicked, not when the listener is attached.
            AppRouter.openH5Page(getString(title), RetrofitManager.baseUrl + path)
        }
    }
}
