/*
 * Shows one order's detail page. It reads an order number from the launch intent and loads that
 * order through the view model. Each order-detail value the view model posts redraws the status,
 * address, product, price and action buttons. The main button's action follows the loaded status:
 * it confirms receipt, opens the review page, or fetches payment parameters, and those parameters
 * arrive through a second observed value that starts payment with pay2. After payment, success
 * queries the result and failure reloads the order and posts a refresh for the order list, while
 * address picks and published reviews feed back into the same view model.
 */
package com.valrora.easytoys.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.blur.CountFormatter
import com.valrora.easytoys.pay.data.OrderDetailInfo
import com.valrora.easytoys.pay.data.SaleType
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.party.aphrodite.event.TrackPageActivity
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonDialogFragment
import com.xiaomi.common.widget.ToolBar
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityOrderDetailBinding
import com.valrora.easytoys.pay.data.OrderStatus
import com.valrora.easytoys.pay.data.ProductCommentPublishEvent
import com.valrora.easytoys.pay.data.ShippingAddress
import com.valrora.easytoys.pay.viewmodel.OrderDetailViewModel
import app.mmkv.AppSettings
import app.router.AppRouter
import app.util2.singleClick
import app.util2.ToastUtils
import app.blur.ChatUiOptions
import app.category.edit.UserSession
import app.module.core.event.refresh.RefreshEvent
import org.json.JSONObject

/**
 * @Description: 订单详情
 */
@Route(path = "/app/market/order_detail")
class OrderDetailActivity : BasePayActivity<ActivityOrderDetailBinding>() {

    companion object {
        /**
         * Request code for the address manager; onActivityResult reads an address only when this
         * code comes back with non-null data.
         */
        const val REQUEST_CODE_ADDRESS = 17
    }

    override fun rootViewId() = R.id.nv_content

    /**
     * Built on first use and reused after that; confirming calls finishOrder. It is shown only
     * from performPrimaryAction, for a shipped order.
     */
    private val finishOrderDialog: CommonDialogFragment by lazy {
        CommonDialogFragment.newInstance(
            getString(R.string.market_order_confirm_shiped),
            getString(R.string.think_again),
            getString(R.string.confirm),
            { orderDetailViewModel.finishOrder() }
        )
    }

    /**
     * The cancel button opens it, and showOrder makes that button visible only for PAY_NOW and
     * PAY_DEPOSIT orders; confirming calls cancelOrder.
     */
    private val cancelOrderDialog: CommonDialogFragment by lazy {
        CommonDialogFragment.newInstance(
            getString(R.string.market_order_cancel_desc),
            getString(R.string.think_again),
            getString(R.string.confirm),
            { orderDetailViewModel.cancelOrder() }
        )
    }

    /**
     * Read once from the "order_no" extra. A missing intent or extra gives an empty string, which
     * is still passed to loadOrderDetail.
     */
    private val orderNo: String by lazy {
        intent?.getStringExtra("order_no") ?: ""
    }

    override fun getLayoutId2() = R.layout.activity_order_detail

    /**
     * Created on first access; this same instance is returned by getViewModels and bound to the
     * layout in initListeners.
     */
    private val orderDetailViewModel by lazy {
        getActivityViewModel(OrderDetailViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        mBinding.titleBar.setOnClickBackListener(object : ToolBar.BackClickListener {
            override fun onClick(view: View) {
                this@OrderDetailActivity.trackClick("btn_od_back")
                finish()
            }
        })
        // Customer service opens only once an order with a product is loaded; before that, a tap
        // is only tracked.
        mBinding.titleBar.setRightImageViewClickListener {
            //打开客服
            trackClick("btn_od_cs")
            val value = orderDetailViewModel.getOrderDetail().value
            val orderProduct = value?.product
            orderProduct?.let { product ->
                // 更新客服头像配置和用户信息
                ChatUiOptions.setRightAvatar(UserSession.getInstance().getDisplayAvatar())
                // Options are refreshed on every tap, so the chat shows the avatar of whoever is
                // signed in at that moment.
                Unicorn.updateOptions(ChatUiOptions.ysfOptions)

                val uInfo = YSFUserInfo()
                uInfo.userId = "${AppSettings.getInstance().getUserId()}"
                // A hand-built JSON array of key/value pairs. JSONObject.quote escapes the values
                // so quotes inside a name or avatar cannot break the array. The real name joins
                // nickname and user id with a dash: nickname Ann and id 42 give "Ann-42".
                uInfo.data =
                    "[{\"key\":\"real_name\", \"value\":" + JSONObject.quote("${UserSession.getInstance().getNickName()}-${AppSettings.getInstance().getUserId()}") + "},{\"key\":\"avatar\", \"value\": " + JSONObject.quote(UserSession.getInstance().getDisplayAvatar()) + "}]"
                // The service page opens only after the user info is accepted; on failure or
                // exception a toast tells the user.
                Unicorn.setUserInfo(uInfo, object : RequestCallback<Void> {
                    override fun onSuccess(result: Void?) {
                        val source = ConsultSource("", "", null)
                        // The merchant id, as text, selects the shop, and the merchant name is
                        // passed as the title, so the session goes to the product's seller.
                        source.shopId = "${product.merchantId}"
                        Unicorn.openServiceActivity(
                            this@OrderDetailActivity,
                            product.merchantName,
                            source
                        )
                    }

                    override fun onFailed(code: Int) {
                        ToastUtils.showBlackToast(getString(R.string.network_error))
                    }

                    override fun onException(throwable: Throwable) {
                        ToastUtils.showBlackToast(getString(R.string.network_error))
                    }

                })
            }
        }

        mBinding.tvChangePhone.singleClick {
            trackClick("btn_od_edit_num")
            EditPhoneDialogFragment.newInstance(1)
                .showDialog(supportFragmentManager)
        }
        // This and the add-address button open the same address manager; showOrder shows at most
        // one of the two, depending on whether the order has an address.
        mBinding.tvEditAddress.singleClick {
            trackClick("btn_od_edit_add")
            AppRouter.openAddressManage(
                this,
                REQUEST_CODE_ADDRESS,
                getTrackPageName()
            )
        }
        mBinding.tvCancel.singleClick {
            cancelOrderDialog.showDialog(supportFragmentManager)
        }
        mBinding.tvPay.singleClick {
            performPrimaryAction()
        }

        mBinding.tvAddAddress.singleClick {
            trackClick("btn_od_edit_add")
            AppRouter.openAddressManage(
                this,
                REQUEST_CODE_ADDRESS,
                getTrackPageName()
            )
        }

        // Every value posted to the order detail redraws the page through showOrder.
        orderDetailViewModel.getOrderDetail().observe(this) { showOrder(it) }

        orderDetailViewModel.getOrderPayInfo().observe(this, Observer {
            // Payment starts only for non-null info with non-empty payParams; any other value is
            // ignored.
            if (null != it && it.payParams.isNotEmpty()) {
                //参数准备完毕，拉起支付
                timber.log.Timber.d(
                    "支付流程: orderNo = $orderNo, 订单详情页,获取" +
                            "支付参数成功,吊起支付窗口,OrderPayInfo = $it"
                )
                this.pay2(it.payParams)
            }
        })

        // Every open listener receives this event. Only an event for this page's order number
        // reloads it, after a 200 ms delay.
        com.jeremyliao.liveeventbus.LiveEventBus.get<ProductCommentPublishEvent>("key_product_comment_publish_success").observe(this) {
            if (it.orderNo == orderNo) {
                handler.postDelayed({
                    orderDetailViewModel.loadOrderDetail(orderNo)
                }, 200)
            }
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // First load of the order; onClickRetry repeats the same call.
        orderDetailViewModel.loadOrderDetail(orderNo)
    }

    fun isTitleBarVisible() = true

    override fun needLoadView() = true

    override fun getViewModels(): List<BaseViewModel> = listOf(orderDetailViewModel)

    override fun getTrackPageName() = "order_detail"

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.viewModel = orderDetailViewModel
        mBinding.lifecycleOwner = this
    }

    override fun onPayFailure(code: Int?, message: String?, result: String?) {
        val paymentId = orderDetailViewModel.getOrderPayInfo().value?.paymentId
        timber.log.Timber.d("支付流程: orderNo = $orderNo ,paymentId=$paymentId, 订单详情页，三方付款失败,原因 $message")
        // Reloading shows the order's current state. The posted event lets any order list
        // observing key_refresh_order_list refresh as well.
        orderDetailViewModel.reload()
        com.jeremyliao.liveeventbus.LiveEventBus.get<RefreshEvent>("key_refresh_order_list").post(RefreshEvent())
    }

    override fun onPaySuccess(code: Int?, message: String?, result: String?) {
        val paymentId = orderDetailViewModel.getOrderPayInfo().value?.paymentId
        timber.log.Timber.d("支付流程: orderNo = $orderNo ,paymentId=$paymentId, 订单详情页，三方付款成功,查询业务订单状态")
        // The third-party success is not taken as final. The payment id from the last fetched pay
        // info is passed to queryPayResult, and it is null if no pay info was stored.
        orderDetailViewModel.queryPayResult(paymentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADDRESS && data != null) {
            //来自地址管理页面
            val resultData: ShippingAddress? =
                data.getParcelableExtra<ShippingAddress>("result_address")
            // A missing "result_address" leaves the order unchanged.
            resultData?.let {
                orderDetailViewModel.updateShippingAddress(it)
            }
        }
    }

    /**
     * The loaded order: its state, receiver and address, product, price and number, and only the
     * actions its state allows (pay the step due, cancel an unpaid order, confirm receipt, review).
     */
    private fun showOrder(detail: OrderDetailInfo) {
        val status = detail.currentOrderStatus
        // True for the three states in which a payment step is due; it is used only for the
        // phone-change button.
        val unpaid = status == OrderStatus.PAY_NOW.status || status == OrderStatus.PAY_DEPOSIT.status ||
                status == OrderStatus.PAY_BALANCE.status
        val address = detail.address
        // Any status not listed, such as a cancelled order, shows the cancelled text.
        findViewById<TextView>(R.id.tv_order_state).setText(
            when (status) {
                OrderStatus.PAY_NOW.status -> R.string.order_no_pay
                OrderStatus.PAY_DEPOSIT.status -> R.string.tp_pay_deposit
                OrderStatus.WAIT_BALANCE.status -> R.string.order_state_no_final_pay
                OrderStatus.PAY_BALANCE.status -> R.string.order_no_pay_final_pay
                OrderStatus.SHIP.status -> R.string.order_already_pay
                OrderStatus.SHIPPED.status -> R.string.order_delivered
                OrderStatus.IN_SALES_SERVICE.status -> R.string.order_in_sales_service
                OrderStatus.SALES_SERVICE_DONE.status -> R.string.order_sales_service_done
                OrderStatus.COMMENT.status, OrderStatus.FINISH.status -> R.string.order_done
                else -> R.string.order_cancel
            }
        )
        findViewById<TextView>(R.id.tv_order_receiver).text =
            address?.let { getString(R.string.order_receiver, it.receiveName, it.receiveMobile) } ?: ""
        findViewById<TextView>(R.id.tv_order_address).text = address?.allAddress() ?: ""
        // An empty retainageNotifyPhone leaves this line blank instead of showing the label with
        // no number.
        findViewById<TextView>(R.id.tv_order_phone).text = detail.retainageNotifyPhone.takeIf { it.isNotEmpty() }
            ?.let { getString(R.string.order_notify_phone, it) } ?: ""
        findViewById<TextView>(R.id.tv_order_goods).text = detail.product.name
        findViewById<TextView>(R.id.tv_order_count).text = getString(R.string.product_count, detail.productCount.toString())
        findViewById<TextView>(R.id.tv_order_price).text = getString(R.string.order_total, CountFormatter.format(detail.combinePrice))
        findViewById<TextView>(R.id.tv_order_no).text = getString(R.string.order_number, detail.orderNo)
        // 0 stands for no action: the pay button is then hidden and its old text left in place.
        val payText = when (status) {
            OrderStatus.PAY_NOW.status -> R.string.to_pay
            OrderStatus.PAY_DEPOSIT.status -> R.string.pay_deposit
            OrderStatus.PAY_BALANCE.status -> R.string.pay_final
            OrderStatus.SHIPPED.status -> R.string.confirm_receiving
            OrderStatus.COMMENT.status -> R.string.to_comment
            else -> 0
        }
        mBinding.tvPay.visibility = if (payText == 0) View.GONE else View.VISIBLE
        if (payText != 0) mBinding.tvPay.setText(payText)
        // Cancel is offered before any payment or before the deposit, but not for PAY_BALANCE.
        mBinding.tvCancel.visibility = if (status == OrderStatus.PAY_NOW.status || status == OrderStatus.PAY_DEPOSIT.status) View.VISIBLE else View.GONE
        // The address can be changed only in PAY_NOW or PAY_BALANCE. Edit shows when an address
        // exists and add shows when none does. For example, PAY_BALANCE with a null address shows
        // only the add button.
        val addressEditable = status == OrderStatus.PAY_NOW.status || status == OrderStatus.PAY_BALANCE.status
        mBinding.tvEditAddress.visibility = if (addressEditable && address != null) View.VISIBLE else View.GONE
        mBinding.tvAddAddress.visibility = if (addressEditable && address == null) View.VISIBLE else View.GONE
        // Changing the notify phone applies only to FUTURE sale-type products, while unpaid or
        // waiting for the balance.
        mBinding.tvChangePhone.visibility =
            if (detail.product.saleType == SaleType.FUTURE.status && (unpaid || status == OrderStatus.WAIT_BALANCE.status)) View.VISIBLE else View.GONE
    }

    private fun performPrimaryAction() {
        val value = orderDetailViewModel.getOrderDetail().value
        // With no detail loaded the status falls back to 0, and unless 0 matches a branch below,
        // this fetches pay info.
        val currentOrderStatus: Int = value?.currentOrderStatus ?: 0
        when (currentOrderStatus) {
            OrderStatus.SHIPPED.status -> {
                //确认收货
                trackClick("btn_od_receive")
                finishOrderDialog.showDialog(supportFragmentManager)
            }
            // A FINISH order never shows this button, because showOrder hides it, so this branch
            // only guards a stale click.
            OrderStatus.FINISH.status -> {
                // 已完成的订单不做处理
            }
            OrderStatus.COMMENT.status -> {
                trackClick("btn_od_comment")
                val orderDetailInfo = orderDetailViewModel.getOrderDetail().value
                // A missing order number opens the review page with an empty string.
                val orderNoInner = orderDetailInfo?.orderNo ?: ""
                AppRouter.openCommentPublish(orderNoInner)
            }
            else -> {
                // Pay states and any other status land here. The fetched parameters come back
                // through the getOrderPayInfo observer, which calls pay2.
                orderDetailViewModel.fetchPayInfo()
            }
        }
    }

    override fun onClickRetry(retryView: View) {
        super.onClickRetry(retryView)
        // Retry loads the same order number as the first load.
        orderDetailViewModel.loadOrderDetail(orderNo)
    }
}
