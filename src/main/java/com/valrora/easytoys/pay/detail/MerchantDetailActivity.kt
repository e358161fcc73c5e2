/*
 * Shows one seller's header and licence picture, using a ProductDetailViewModel keyed by the
 * product id even though the page is opened for a merchant. initData wires up the list and the
 * back button, and observeData binds merchantLiveData. onPostInit then asks the view model for the
 * merchant by merchantId, so the observer is in place before the request goes out.
 */
package com.valrora.easytoys.pay.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityMerchantDetailBinding
import com.valrora.easytoys.pay.data.MerchantType
import com.xiaomi.common.mvvm.BaseDataBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.ToolBar

/**
 * 商家详情: the seller of a product (extras key_merchant_id, key_product_id): its picture, name,
 * whether it is self-operated, and its business licence.
 */
class MerchantDetailActivity : BaseDataBindingActivity<ActivityMerchantDetailBinding>() {

    companion object {
        const val KEY_MERCHANT_ID = "key_merchant_id"
    }

    /**
     * Defaults to 0 when the extra is missing; the value is passed as is to
     * fetchMerchantDetailInfo.
     */
    private val merchantId by lazy { intent.getLongExtra(KEY_MERCHANT_ID, 0L) }

    private val productId by lazy { intent.getLongExtra(ProductDetailActivity.KEY_PRODUCT_ID, 0L) }

    /**
     * Built with ProductDetailViewModel.Factory, so it also depends on the product id extra;
     * ViewModelProvider(this) scopes it to this activity alone.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ProductDetailViewModel.Factory(productId))[ProductDetailViewModel::class.java]
    }

    /**
     * Each list item is one licence picture URL, loaded into iv_merchant.
     */
    private val licenceAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_merchant) {
        override fun convert(holder: BaseViewHolder, item: String) {
            ImageLoader.getInstance().load(context, holder.getView<ImageView>(R.id.iv_merchant), item)
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_merchant_detail

    override fun getPageName(): String = "merchant_detail"

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvContent.adapter = licenceAdapter
        mBinding.toolbar.setOnClickBackListener(object : ToolBar.BackClickListener {
            override fun onClick(view: View) = finish()
        })
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.merchantLiveData.observe(this) { merchant ->
            merchant ?: return@observe
            mBinding.ivAvatar.setAvatarUrl(merchant.merchantPic)
            mBinding.tvName.text = merchant.merchantName
            mBinding.tvSelf.visibility =
                if (merchant.merchantType == MerchantType.SELF_OPERATED.type) View.VISIBLE else View.GONE
            // A null or empty licence gives an empty list, which clears any earlier picture;
            // otherwise the list holds exactly one URL.
            licenceAdapter.setList(listOfNotNull(merchant.merchantLicense?.takeIf { it.isNotEmpty() }))
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        viewModel.fetchMerchantDetailInfo(merchantId)
    }
}
