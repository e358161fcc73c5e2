/*
 * Lists permission explanations and account actions. Each permission row gets a label, and its
 * separate policy link opens a web page at a path under RetrofitManager.baseUrl. Logout and
 * privacy withdrawal each ask for confirmation in a CommonDialogFragment before calling
 * WithDrawPolicyAndLogoutViewModel. Only when the matching success LiveData emits true does
 * leave() sign out locally and close the screen. Withdrawal also resets the first-open flag before
 * leaving.
 */
package com.valrora.easytoys.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import app.net.error.RetrofitManager
import app.mmkv.putValue
import app.router.AppRouter
import app.store.MmkvHolder
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityPermissionSettingsLayoutBinding
import com.valrora.easytoys.mine.view.SettingsItemView
import com.valrora.easytoys.mine.viewmodel.WithDrawPolicyAndLogoutViewModel
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonDialogFragment
import core.app.main.account.AccountManager

/**
 * 权限设置：各权限的用途说明和规则链接、第三方信息共享清单、注销账号、撤回隐私政策同意
 */
class PermissionSettingsActivity : BaseBindingActivity<ActivityPermissionSettingsLayoutBinding>() {

    private val viewModel by lazy { getViewModel(WithDrawPolicyAndLogoutViewModel::class.java) }

    override fun createBinding(): ActivityPermissionSettingsLayoutBinding {
        return ActivityPermissionSettingsLayoutBinding.inflate(LayoutInflater.from(this))
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(bundle: Bundle?) {
    }

    override fun initListeners(bundle: Bundle?) {
        mBinding.toolbar.title = getString(R.string.mine_permission_settings)
        permission(mBinding.tvPermissionPhoneDes, R.string.mine_permission_phone, mBinding.tvPermissionPhonePolicy, "h5/permission/phone")
        permission(mBinding.tvPermissionStorageDes, R.string.mine_permission_storage, mBinding.tvPermissionStoragePolicy, "h5/permission/storage")
        permission(mBinding.tvPermissionGalleryDes, R.string.mine_permission_gallery, mBinding.tvPermissionGalleryPolicy, "h5/permission/gallery")
        permission(mBinding.tvClipboardDes, R.string.mine_permission_clipboard, mBinding.tvPermissionClipboardPolicy, "h5/permission/clipboard")
        mBinding.tvPermissionThirdPartyShare.setName(getString(R.string.mine_third_party_share))
        mBinding.tvPermissionThirdPartyShare.setSingleClickListener {
            AppRouter.openH5Page(getString(R.string.mine_third_party_share), RetrofitManager.baseUrl + "h5/third_party_share")
        }
        mBinding.tvAccountLogout.setName(getString(R.string.mine_account_logout))
        mBinding.tvAccountLogout.setSingleClickListener {
            // The view model's logout runs only from the dialog's lambda, never directly on
            // tapping the row.
            CommonDialogFragment.newInstance(getString(R.string.mine_account_logout_tip), getString(R.string.mine_rethink),
                getString(R.string.mine_confirm)) { viewModel.logout() }.show(supportFragmentManager)
        }
        mBinding.tvAccountWithdrawPrivacy.setName(getString(R.string.mine_withdraw_privacy))
        mBinding.tvAccountWithdrawPrivacy.setSingleClickListener {
            // Passes this app's own package name to withdrawPrivacy.
            CommonDialogFragment.newInstance(getString(R.string.mine_withdraw_privacy_tip), getString(R.string.mine_rethink),
                getString(R.string.mine_confirm)) { viewModel.withdrawPrivacy(packageName) }.show(supportFragmentManager)
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // 注销或撤回同意后不能再以当前身份使用：清除登录状态，回到登录页
        viewModel.logoutSuccess.observe(this) { if (it) leave() }
        viewModel.withdrawSuccess.observe(this) {
            if (it) {
                // 撤回了同意：下次启动重新询问
                MmkvHolder.obtainCommonInstance().putValue(BaseApplication.KEY_APP_FIRST_OPEN, true)
                leave()
            }
        }
    }

    /**
     * Signs out locally, then finishes. A false emission from either LiveData leaves the user on
     * this screen.
     */
    private fun leave() {
        AccountManager.logout(true)
        finish()
    }

    /**
     * Only the policy TextView gets a click handler; the SettingsItemView row just gets its label.
     * The label and the web page title come from the same resource.
     */
    private fun permission(item: SettingsItemView, name: Int, policy: TextView, path: String) {
        item.setName(getString(name))
        policy.setSingleClickListener {
            // The URL is built by concatenation when the link is clicked, reading baseUrl at that
            // moment.
            AppRouter.openH5Page(getString(name), RetrofitManager.baseUrl + path)
        }
    }
}
