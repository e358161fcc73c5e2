/*
 * Drives an order confirmation screen. It reads a product from the launching intent and hands it
 * to the order view model. For products on sale now it loads saved shipping addresses; for presale
 * products it starts a countdown and fills in the session phone. Observers tie view model state to
 * the layout, and non-empty pay parameters start payment through the base class. Payment callbacks
 * either query the order status, or open order detail and post an order list refresh. An address
 * chosen on the address management screen comes back through onActivityResult under the shared
 * request code.
 */
package com.valrora.easytoys.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.party.aphrodite.event.TrackPageActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.ToolBar
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityConfirmActivityBinding
import com.valrora.easytoys.pay.data.PreSaleStep
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.pay.data.SaleType
import com.valrora.easytoys.pay.data.ShippingAddress
import com.valrora.easytoys.pay.viewmodel.OrderViewModel
import com.valrora.easytoys.pay.viewmodel.ShippingAddressViewModel
import app.router.AppRouter
import app.util2.NtpTime
import app.util2.setSingleClickListener
import app.module.core.event.refresh.RefreshEvent
import app.category.edit.UserSession
import app.bus.core.EventBus
import app.log.Logger

@Route(path = "/app/market/order_confirm")
class OrderConfirmActivity : BasePayActivity<ActivityConfirmActivityBinding>() {

    /**
     * Read lazily from the intent on first access. It is null when the extra is missing, and
     * initData then finishes the activity.
     */
    private val product by lazy {
        intent?.getParcelableExtra<Product>("key_product_bean")
    }

    private val orderViewModel by lazy {
        getActivityViewModel(OrderViewModel::class.java)
    }

    private val addressViewModel by lazy {
        getActivityViewModel(ShippingAddressViewModel::class.java)
    }

    override fun getLayoutId2(): Int = R.layout.activity_confirm_activity

    override fun isSwipeBackEnabled(): Boolean = true

    override fun getTrackPageName() = "order_confirm"

    /**
     * Only the order view model is returned here, not the address view model.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(orderViewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        product?.let { product ->
            orderViewModel.setProduct(product)
            orderViewModel.initOrder()
            // The product's saleType is compared with each SaleType's status value. A value
            // matching none of the three branches does nothing beyond the two init calls above.
            when (product.saleType) {
                SaleType.NOW.status -> {
                    // 当前在售商品
                    addressViewModel.loadListShippingAddress()
                }
                SaleType.FUTURE.status -> {
                    // 预售商品
                    if (product.preSaleStep == PreSaleStep.PRE_START.step) {
                        // Milliseconds left until presale end: an end of 1,060,000 at a current
                        // time of 1,000,000 gives 60,000. An end time already passed gives a
                        // negative value.
                        val diff = product.preSaleEndTime - NtpTime.getTimeMillis()
                        orderViewModel.startPreSaleCountDown(diff)
                    }
                    orderViewModel.setPhone(UserSession.getInstance().getPhone())
                }
                SaleType.NONE.status -> {
                }
            }
        }
        // The let block runs only for a non-null product, so a missing extra skips all setup and
        // just closes the screen.
        if (product == null) {
            finish()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // The binding needs a lifecycle owner so that LiveData bound in the layout refreshes the
        // views.
        mBinding.lifecycleOwner = this
        mBinding.orderViewModel = orderViewModel
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        addressViewModel.getListAddressLiveData().observe(this) {
            // Only the first address in the list is used. An empty list leaves the current
            // shipping address unchanged.
            if (it.isNotEmpty()) {
                orderViewModel.setShippingAddress(it[0])
            }
        }

        orderViewModel.buyCountLiveData.observe(this) {
            // Any count other than exactly 1, null included, selects both icons. At 1 the reduce
            // icon is deselected and the add icon stays selected.
            if (it == null || 1 != it) {
                mBinding.reduceIcon.isSelected = true
                mBinding.addIcon.isSelected = true
            } else {
                mBinding.reduceIcon.isSelected = false
                mBinding.addIcon.isSelected = true
            }
        }

        orderViewModel.payInfoLiveData.observe(this) {
            // A null pay info or empty payParams is ignored, so payment starts only once
            // parameters exist.
            if (it != null && it.payParams.isNotEmpty()) {
                Logger.info("支付流程: orderNo = ${it.orderNo}, 订单确认页,获取支付参数成功,吊起支付窗口,OrderPayInfo = $it")
                pay2(it.payParams)
            }
        }

        mBinding.selectAddressLayout.setSingleClickListener {
            trackClick("btn_confirm_address")
            AppRouter.openAddressManage(this, REQUEST_CODE_ADDRESS, getTrackPageName())
        }

        mBinding.addressEmptyLayout.setSingleClickListener {
            // The empty-address area opens address management only for products on sale now. For
            // other sale types the click does nothing.
            val saleType = orderViewModel.productLiveData.value?.saleType
            if (SaleType.NOW.status == saleType) {
                trackClick("btn_confirm_address")
                AppRouter
                    .openAddressManage(this, REQUEST_CODE_ADDRESS, getTrackPageName())
            }
        }

        mBinding.editPhoneText.setSingleClickListener {
            EditPhoneDialogFragment
                .newInstance(0)
                .show(supportFragmentManager)
        }

        mBinding.toolbar.setOnClickBackListener(object : ToolBar.BackClickListener {
            override fun onClick(view: View) {
                trackClick("btn_confirm_back")
                finish()
            }
        })
    }

    override fun onPaySuccess(code: Int?, message: String?, result: String?) {
        // The paymentId comes from the last pay info value and is null if none was received.
        val paymentId = orderViewModel.payInfoLiveData.value?.paymentId
        Logger.info("支付流程: orderNo = ${orderViewModel.payInfoLiveData.value?.orderNo} ,paymentId=${paymentId}, 订单确认页，三方付款成功,查询业务订单状态")
        orderViewModel.queryOrderStatus(paymentId)
    }

    override fun onPayFailure(code: Int?, message: String?, result: String?) {
        val paymentId = orderViewModel.payInfoLiveData.value?.paymentId
        Logger.info("支付流程: orderNo = ${orderViewModel.payInfoLiveData.value?.orderNo} ,paymentId=${paymentId}, 订单确认页，三方付款失败,原因 $message")
        val orderNo = orderViewModel.orderNoLiveData.value
        // A null order number is passed on as an empty string.
        AppRouter.openOrderDetail(orderNo ?: "", getTrackPageName())
        EventBus.get("key_refresh_order_list").post(RefreshEvent())
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked. Any returned data carrying a result_address replaces the
        // shipping address.
        if (requestCode == REQUEST_CODE_ADDRESS && data != null) {
            val shippingAddress = data.getParcelableExtra<ShippingAddress>("result_address")
            shippingAddress?.also {
                orderViewModel.setShippingAddress(it)
            }
        }
    }

    companion object {
        const val REQUEST_CODE_ADDRESS = 0x11
    }
}
