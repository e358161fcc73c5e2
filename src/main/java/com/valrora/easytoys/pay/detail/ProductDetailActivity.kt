/*
 * Shows one product and lets the user act on it. The product id extra keys ProductDetailViewModel,
 * whose productDetail emission fills the controller's list and stores the current product.
 * productOffSale clears that product and swaps the list for the no-product text. Every toolbar and
 * bottom-bar action reads the stored product and does nothing until it is set, and purchase,
 * report and customer service run only after login.
 */
package com.valrora.easytoys.pay.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.blur.ChatUiOptions
import app.category.edit.UserSession
import app.mmkv.AppSettings
import app.router.AppRouter
import app.util.runAfterLogin
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.hyy.highlightpro.HighlightPro
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityProductDetailLayoutBinding
import com.valrora.easytoys.databinding.MenuProductDetailBinding
import com.valrora.easytoys.discovery.detail.MenuHighlightFactory
import com.valrora.easytoys.im.share.fragment.ShareFragment
import com.valrora.easytoys.im.share.source.ProductShareSource
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel
import com.valrora.easytoys.pay.OrderConfirmActivity
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.pay.data.ProductToyInfo
import org.json.JSONObject
import java.util.Calendar

/**
 * 商品详情: pictures, price, toy, merchant, comments and description of one product (extra
 * key_product_id), and the buy button that opens the order confirmation with the product; the
 * toolbar shares the product and reports it (more menu), the bottom bar opens customer service.
 */
class ProductDetailActivity : BaseBindingActivity<ActivityProductDetailLayoutBinding>() {

    /**
     * 0 when the extra is missing; the same value keys the view model and is forwarded to the
     * comment page and the merchant page.
     */
    private val productId by lazy { intent.getLongExtra(KEY_PRODUCT_ID, 0L) }

    private val viewModel by lazy {
        ViewModelProvider(this, ProductDetailViewModel.Factory(productId))[ProductDetailViewModel::class.java]
    }

    private val userRelationViewModel by lazy { getActivityViewModel(UserRelationViewModel::class.java) }

    private val controller by lazy { ProductDetailController() }

    /**
     * The last product shown; it is null before the first load and after an off-sale signal, and
     * then share, more-menu, customer service and buy all do nothing.
     */
    private var product: Product? = null

    override fun getPageName(): String = "product_detail"

    override fun createBinding(): ActivityProductDetailLayoutBinding =
        ActivityProductDetailLayoutBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, userRelationViewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)
        mBinding.rvProduct.adapter = controller.adapter
        // The payload depends on the code: 0 is a ProductToyInfo, 1 and 2 are a pair of URL list
        // and index, 3 has no payload, and 4 is the merchant id as a Long; other codes are
        // ignored.
        controller.setOnItemClickCallback { type, item ->
            when (type) {
                // A missing or non-positive toy id opens nothing.
                0 -> (item as? ProductToyInfo)?.toyId?.takeIf { it > 0 }?.let { AppRouter.openToyDetails(it) }
                // 1 banner, 2 pictures: (urls, index)
                1, 2 -> (item as? Pair<*, *>)?.let { (urls, position) ->
                    AppRouter.openPicturePreview(ArrayList((urls as List<*>).map { it.toString() }), position as Int)
                }
                3 -> AppRouter.openPage("/app/pay/commodity_evaluation?key_product_id=$productId")
                // The product id is passed along because MerchantDetailActivity builds its view
                // model from it.
                4 -> startActivity(
                    Intent(this, MerchantDetailActivity::class.java)
                        .putExtra(MerchantDetailActivity.KEY_MERCHANT_ID, item as Long)
                        .putExtra(KEY_PRODUCT_ID, productId)
                )
            }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.btnBack.setSingleClickListener { finish() }
        mBinding.btnShare.setSingleClickListener { share() }
        mBinding.btnMore.setSingleClickListener { showMoreMenu() }
        mBinding.btnCustomService.setSingleClickListener {
            val current = product ?: return@setSingleClickListener
            runAfterLogin { openCustomService(current) }
        }
        mBinding.btnPurchase.setSingleClickListener {
            // The click is tracked before the null check, so it is counted even when no product
            // has loaded.
            trackClick("btn_purchase")
            val current = product ?: return@setSingleClickListener
            // The whole Product goes to the order page under key_product_bean, so Product must
            // stay passable as an intent extra.
            runAfterLogin {
                startActivity(
                    Intent(this, OrderConfirmActivity::class.java)
                        .putExtra("key_product_bean", current)
                )
            }
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // The pair's second part may be null; the controller then gets a null comment list.
        viewModel.productDetail.observe(this) { (product, comments) ->
            this.product = product
            mBinding.tvNoProduct.visibility = View.GONE
            mBinding.rvProduct.visibility = View.VISIBLE
            controller.setData(product, comments?.commentList)
        }
        userRelationViewModel.isReportSuccess.observe(this) { success ->
            if (success) ToastUtils.showBlackToast(getString(R.string.user_profile_report_success))
        }
        // Only true acts; false or null leave the page as it is, and nothing here shows the list
        // again once it is hidden.
        viewModel.productOffSale.observe(this) { offSale ->
            if (offSale == true) {
                product = null
                mBinding.rvProduct.visibility = View.GONE
                mBinding.clBtmContainer.visibility = View.GONE
                mBinding.tvNoProduct.visibility = View.VISIBLE
            }
        }
    }

    private fun share() {
        val current = product ?: return
        // Null share-info fields become empty strings.
        ShareFragment.newInstance(
            ProductShareSource(
                current.id, current.getHeaderImage(), current.name, current.saleType, current.preSalePrice,
                current.price, current.originalPrice, current.merchantName, current.merchantType,
                current.shareInfo?.title ?: "", current.shareInfo?.description ?: "",
                current.shareInfo?.icon ?: "", current.shareInfo?.link ?: ""
            )
        ).show(supportFragmentManager)
    }

    /**
     * 更多菜单：举报商品
     */
    private fun showMoreMenu() {
        val current = product ?: return
        // The menu is anchored to btnMore by MenuHighlightFactory; tapping report dismisses it
        // before the login check.
        val highlightPro = HighlightPro.with(this)
        val menu = MenuProductDetailBinding.inflate(layoutInflater)
        menu.btnReport.setSingleClickListener {
            highlightPro.dismiss()
            runAfterLogin {
                // The report text joins user id, nickname, product name, local time to the hour
                // and product id with "--". Calendar.MONTH is zero-based, hence the +1, so a March
                // report shows 3月.
                val c = Calendar.getInstance()
                val report = StringBuilder()
                    .append(UserSession.getInstance().getUserId())
                    .append("--")
                    .append(UserSession.getInstance().getNickName())
                    .append("--商品举报--")
                    .append(current.name)
                    .append("--")
                    .append(c[Calendar.YEAR]).append('年')
                    .append(c[Calendar.MONTH] + 1).append('月')
                    .append(c[Calendar.DAY_OF_MONTH]).append('日')
                    .append(c[Calendar.HOUR_OF_DAY]).append("时--")
                    .append(current.id)
                // The product id goes as a string; the outcome is observed through
                // isReportSuccess.
                userRelationViewModel.report(UserSession.getInstance().getUserId(), 0L, current.id.toString(), report.toString())
            }
        }
        highlightPro.setHighlightParameter(MenuHighlightFactory(mBinding.btnMore, menu.root))
        highlightPro.show()
    }

    /**
     * 商家客服，同订单详情页
     */
    private fun openCustomService(current: Product) {
        ChatUiOptions.setRightAvatar(UserSession.getInstance().getDisplayAvatar())
        Unicorn.updateOptions(ChatUiOptions.ysfOptions)
        val uInfo = YSFUserInfo()
        uInfo.userId = "${AppSettings.getInstance().getUserId()}"
        // JSONObject.quote escapes the nickname-userId string and the avatar URL, so quotes in a
        // nickname cannot break the hand-built JSON array.
        uInfo.data =
            "[{\"key\":\"real_name\", \"value\":" + JSONObject.quote("${UserSession.getInstance().getNickName()}-${AppSettings.getInstance().getUserId()}") + "},{\"key\":\"avatar\", \"value\": " + JSONObject.quote(UserSession.getInstance().getDisplayAvatar()) + "}]"
        // The service screen opens only after the user info is accepted; a failure or an exception
        // shows the network-error toast and opens nothing.
        Unicorn.setUserInfo(uInfo, object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                val source = ConsultSource("", "", null)
                // The merchant id is passed as shopId, and the merchant name as the title
                // argument.
                source.shopId = "${current.merchantId}"
                Unicorn.openServiceActivity(this@ProductDetailActivity, current.merchantName, source)
            }

            override fun onFailed(code: Int) {
                ToastUtils.showBlackToast(getString(R.string.network_error))
            }

            override fun onException(throwable: Throwable) {
                ToastUtils.showBlackToast(getString(R.string.network_error))
            }
        })
    }

    companion object {
        const val KEY_PRODUCT_ID = "key_product_id"
    }
}
