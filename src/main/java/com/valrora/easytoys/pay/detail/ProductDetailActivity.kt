package com.valrora.easytoys.pay.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import app.util.runAfterLogin
import app.util2.setSingleClickListener
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.databinding.ActivityProductDetailLayoutBinding
import com.valrora.easytoys.pay.OrderConfirmActivity
import com.valrora.easytoys.pay.data.Product

/**
 * 商品详情: pictures, price, toy, merchant, comments and description of one product (extra
 * key_product_id), and the buy button that opens the order confirmation with the product.
 */
class ProductDetailActivity : BaseBindingActivity<ActivityProductDetailLayoutBinding>() {

    private val productId by lazy { intent.getLongExtra(KEY_PRODUCT_ID, 0L) }

    private val viewModel by lazy {
        ViewModelProvider(this, ProductDetailViewModel.Factory(productId))[ProductDetailViewModel::class.java]
    }

    private val controller by lazy { ProductDetailController() }

    private var product: Product? = null

    override fun getPageName(): String = "product_detail"

    override fun createBinding(): ActivityProductDetailLayoutBinding =
        ActivityProductDetailLayoutBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)
        mBinding.rvProduct.adapter = controller.adapter
        controller.setOnItemClickCallback { type, item ->
            when (type) {
                // 1 banner, 2 pictures: (urls, index)
                1, 2 -> (item as? Pair<*, *>)?.let { (urls, position) ->
                    AppRouter.openPicturePreview(ArrayList((urls as List<*>).map { it.toString() }), position as Int)
                }
                3 -> AppRouter.openPage("/app/pay/commodity_evaluation?key_product_id=$productId")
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
        mBinding.btnPurchase.setSingleClickListener {
            trackClick("btn_purchase")
            val current = product ?: return@setSingleClickListener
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
        viewModel.productDetail.observe(this) { (product, comments) ->
            this.product = product
            mBinding.tvNoProduct.visibility = View.GONE
            mBinding.rvProduct.visibility = View.VISIBLE
            controller.setData(product, comments?.commentList)
        }
        viewModel.productOffSale.observe(this) { offSale ->
            if (offSale == true) {
                product = null
                mBinding.rvProduct.visibility = View.GONE
                mBinding.clBtmContainer.visibility = View.GONE
                mBinding.tvNoProduct.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val KEY_PRODUCT_ID = "key_product_id"
    }
}
