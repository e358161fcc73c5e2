/*
 * Shows the user's shipping addresses in a swipeable list that reloads on every resume and
 * supports pull-to-refresh and paged loading. It deletes an address through a swipe menu and a
 * confirmation dialog. Refresh and load-more results arrive from the view model's LiveData, and
 * any page shorter than 20 items ends paging. A deletion passes through three steps that share
 * state: the menu click stores the id and position, onConfirm sends the id to the view model, and
 * the delete-result observer removes the row at the stored position. When the extra
 * "addressManager" is 1, tapping a row returns that address to the caller.
 */
package com.valrora.easytoys.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import app.ui.style.ViewStyleBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.utils.NetworkUtils
import com.xiaomi.common.widget.CommonDialogFragment
import com.xiaomi.common.widget.ToolBar
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityShippingAddressManagerBinding
import com.valrora.easytoys.pay.adapter.ShippingAddressAdapter
import com.valrora.easytoys.pay.data.ShippingAddress
import com.valrora.easytoys.pay.viewmodel.ShippingAddressViewModel

/**
 * 收货地址管理
 */
@Route(path = "/app/pay/address_manage")
class ShippingAddressManagerActivity : BaseBindingActivity<ActivityShippingAddressManagerBinding>(),
    CommonDialogFragment.Listener {
    private val viewModel by lazy {
        getActivityViewModel(ShippingAddressViewModel::class.java)
    }
    private val adapter by lazy { ShippingAddressAdapter() }
    /**
     * Read from the "addressManager" extra with a default of 0; only the value 1 turns on
     * pick-and-return mode in observeData.
     */
    private var mType = 0
    /**
     * A value of -1 means no deletion is pending. The menu click sets it, and onConfirm clears it
     * once the request is sent.
     */
    private var deleteAddressId: Long = -1
    /**
     * This is the row index to remove when the delete result arrives. It is reset to -1 after
     * every result, whether or not the delete succeeded.
     */
    private var deletePosition = -1

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            mType = it.getIntExtra("addressManager", 0)
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.rvShippingAddress.setSwipeMenuCreator { _, swipeRightMenu, _ ->
            //左侧没有，可以不写
            val deleteItem = ViewStyleBuilder(this).apply {
                setBackgroundColorRes(R.color.color_ff4310)
                setIcon(ResourceUtils.getDrawable(R.drawable.ic_delete_address))
                setHeight(ResourceUtils.getDimen(R.dimen.dimen_dp_60))
                setWidth(-1)
            }
            // The delete item is added only while the adapter holds data, so an empty list gets no
            // swipe menu.
            if (adapter.data.isNotEmpty()) {
                swipeRightMenu.addMenuItem(deleteItem)
            }
        }
        // 侧滑菜单点击
        mBinding.rvShippingAddress.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu() //关闭侧滑菜单
            // The id and position are captured before the dialog opens because the activity's
            // onConfirm and the delete observer read them later, not the dialog.
            deleteAddressId = adapter.data[position].id
            deletePosition = position
            trackClick("btn_add_delete")
            //弹出删除提示弹窗
            CommonDialogFragment.builder.create(
                getString(R.string.delete_address_tip),
                getString(R.string.mine_rethink),
                getString(R.string.confirm)
            ).show(supportFragmentManager)
        }
        mBinding.rvShippingAddress.adapter = adapter
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.getRefreshAddressLiveData().observe(this) { addressList ->
            mBinding.srlAddressList.finishRefresh()
            if (addressList.isNotEmpty()) {
                adapter.setList(addressList)
            } else {
                adapter.setList(addressList)
                //加载空白页
                if (NetworkUtils.isConnected()){
                    adapter.setEmptyView(createEmptyView("", getString(R.string.none_address_tip), ""))
                }else{
                    adapter.setEmptyView(createErrorView {
                        adapter.setEmptyView(createLoadingView())
                        viewModel.refreshShippingAddresses()
                    })
                }
            }
            //禁用加载更多
            if (addressList.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        viewModel.getLoadMoreAddressLiveData().observe(this) { addressList ->
            if (addressList.isNotEmpty()) {
                adapter.addData(addressList)
                //禁用加载更多
                if (addressList.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMoreShippingAddresses()
        }
        viewModel.getIsDeleteSuccessLiveData().observe(this) {
            //删除成功
            if (it) {
                // A success result with no stored position leaves the list unchanged.
                if (deletePosition != -1) {
                    //Toast删除成功
                    ToastUtils.showBlackToast(getString(R.string.delete_address_success_tip))
                    //移除数据
                    adapter.data.removeAt(deletePosition)
                    adapter.notifyItemRemoved(deletePosition)
                    //是否删除完全部
                    if (adapter.data.size == 0) {
                        adapter.data.clear()
                        //加载空白页
                        adapter.setEmptyView(createEmptyView("", getString(R.string.none_address_tip), ""))
                    }
                }
            }
            deletePosition = -1
        }
        //监听顶部的返回键
        mBinding.toolbar.setOnClickBackListener(object : ToolBar.BackClickListener {
            override fun onClick(view: View) {
                trackClick("btn_add_back")
                onBackPressed()
            }
        })
        //监听下拉刷新
        mBinding.srlAddressList.setOnRefreshListener {
            viewModel.refreshShippingAddresses()
        }
        //添加地址
        mBinding.tvAddAddress.setSingleClickListener {
            // A null id opens the editor for a new address, while the edit icon passes the row's
            // id.
            AppRouter.openEditAddress(null, getPageSource().orEmpty())
            trackClick("btn_add_new")
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            //点击编辑按钮
            if (view.id == R.id.iv_edit) {
                AppRouter.openEditAddress(
                    adapter.data[position].id,
                    getPageSource().orEmpty()
                )
                trackClick("btn_add_edit")
            }
        }
        // Item clicks are registered only in pick mode. Otherwise, tapping a row does nothing, and
        // only the edit icon responds.
        if (mType == 1) {
            adapter.setOnItemClickListener { adapter, _, position ->
                trackClick("btn_add_address")
                val address = adapter.getItemOrNull(position) as ShippingAddress
                // The full address text is filled in before the object is put into the result
                // intent. The activity then finishes with RESULT_OK so the caller receives it.
                address.setAllAddress(address.allDetailAddress())
                val intent = Intent()
                intent.putExtra(RESULT_ADDRESS, address)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    fun showBackButton(): Boolean = true

    override fun getPageName(): String = "mall_address"

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes changes made in the address editor appear on return. The
        // loading view stays until the refresh LiveData fires.
        adapter.setEmptyView(createLoadingView())
        viewModel.refreshShippingAddresses()
    }


    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onConfirm() {
        // The guard ignores a confirm with no pending id. Resetting the id to -1 keeps a repeated
        // confirm from sending the same delete twice.
        if (deleteAddressId != -1L) {
            trackClick("btn_add_confirm")
            viewModel.deleteShippingAddress(deleteAddressId)
            deleteAddressId = -1
        }
    }

    override fun onCancel() {
        trackClick("btn_add_cancel")
    }

    override fun createBinding(): ActivityShippingAddressManagerBinding {
        return ActivityShippingAddressManagerBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    companion object {
        /**
         * This is the extra key under which a picked ShippingAddress is returned in pick mode.
         */
        const val RESULT_ADDRESS = "result_address"
    }

}
