/*
 * Hosts the bottom navigation and swaps one fragment per tab inside fragment_container. TABS maps
 * each menu item id to a factory. showTab adds a page the first time it is selected, tagged with
 * its item id, and after that only hides and shows it. The selected item id is saved in the state
 * bundle and restored in initTabs. The welcome dialog opens when MainViewModel.showWelcomeDialog
 * emits true.
 */
package com.valrora.easytoys.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.valrora.easytoys.R
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.databinding.ActivityMainNewBinding
import com.valrora.easytoys.databinding.DialogWelcomeLayoutBinding
import com.valrora.easytoys.discovery.DiscoverFragment
import com.valrora.easytoys.im.ui.fragment.GroupFragment
import com.valrora.easytoys.mine.fragment.MineFragment
import com.valrora.easytoys.pay.fragment.MarketHomeFragment
import com.xiaomi.common.mvvm.BaseBindingActivity

/**
 * 首页：底部导航切换各个 tab 页面，首次进入弹出欢迎页
 */
class MainActivity : BaseBindingActivity<ActivityMainNewBinding>() {

    companion object {
        private const val KEY_SELECTED_TAB = "key_selected_tab"

        /**
         * 底部 tab 与其页面类；页面类还不存在的 tab 不显示
         */
        private val TABS = linkedMapOf<Int, () -> Fragment>(
            R.id.tab_discover to { DiscoverFragment() },
            R.id.tab_group to { GroupFragment() },
            R.id.tab_market to { MarketHomeFragment() },
            R.id.tab_mine to { MineFragment() }
        )
    }

    private val mainViewModel by lazy { getActivityViewModel(MainViewModel::class.java) }

    private var welcomeDialog: AppCompatDialog? = null

    override fun createBinding(): ActivityMainNewBinding {
        return ActivityMainNewBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 全局配置、开关
        getApplicationViewModel(AppViewModel::class.java)
        initTabs(savedInstanceState)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.navigationView.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            // Returning true lets the navigation view mark the item as selected.
            true
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        mainViewModel.showWelcomeDialog.observe(this) { show ->
            if (show) {
                showWelcomeDialog()
            }
        }
    }

    private fun initTabs(savedInstanceState: Bundle?) {
        val menu = mBinding.navigationView.menu
        menuInflater.inflate(R.menu.menu_main_tab, menu)
        val selected = savedInstanceState?.getInt(KEY_SELECTED_TAB, 0) ?: 0
        // Falls back to the first menu item when nothing was saved (0) or the saved id is not in
        // the menu.
        val itemId = if (menu.findItem(selected) != null) selected else menu.getItem(0).itemId
        mBinding.navigationView.selectedItemId = itemId
        // showTab is also called directly; if the selection listener fires as well, the second
        // call finds the fragment by tag and adds nothing.
        showTab(itemId)
    }

    /**
     * 显示选中 tab 的页面，其他 tab 的页面隐藏（保留状态）
     */
    private fun showTab(itemId: Int) {
        // Ids with no entry in TABS change nothing.
        val create = TABS[itemId] ?: return
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        for (id in TABS.keys) {
            val fragment = fm.findFragmentByTag(id.toString()) ?: continue
            if (id == itemId) transaction.show(fragment) else transaction.hide(fragment)
        }
        // Looking up by tag also finds fragments restored after recreation, so they are reused
        // rather than added again.
        if (fm.findFragmentByTag(itemId.toString()) == null) {
            transaction.add(R.id.fragment_container, create(), itemId.toString())
        }
        // Allows the commit after the state is saved without throwing, at the cost of losing this
        // change if the activity is then restored.
        transaction.commitAllowingStateLoss()
    }

    private fun showWelcomeDialog() {
        val dialogBinding = DialogWelcomeLayoutBinding.inflate(LayoutInflater.from(this))
        val dialog = AppCompatDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.ivWelcome.setOnClickListener { dialog.dismiss() }
        // Kept so onReleaseResources can dismiss it.
        welcomeDialog = dialog
        dialog.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB, mBinding.navigationView.selectedItemId)
    }

    override fun onReleaseResources() {
        welcomeDialog?.dismiss()
        welcomeDialog = null
    }
}
