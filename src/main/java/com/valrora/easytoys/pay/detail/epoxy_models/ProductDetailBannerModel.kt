/*
 * An Epoxy model for the product detail header. bind pushes the picture list into a banner wrapper
 * around ViewPager2 and keeps a 1-based "n/total" counter in step with the selected page. Taps on
 * a picture reach onItemClickListener through one BannerViewPagerAdapter created per model
 * instance.
 */
package com.valrora.easytoys.pay.detail.epoxy_models

import android.annotation.SuppressLint
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemProductDetailBannerBinding
import com.valrora.easytoys.discovery.detail.adapter.BannerViewPagerAdapter

/**
 * The top of the product detail: the product's pictures, "n/total" over them and the product name.
 * [onItemClickListener] gets the index of the picture tapped.
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_product_detail_banner)
abstract class ProductDetailBannerModel : ViewBindingEpoxyModelWithHolder<ItemProductDetailBannerBinding>() {

    @EpoxyAttribute
    var pictures: List<String>? = null

    @EpoxyAttribute
    var productName: String? = null

    @EpoxyAttribute
    var merchantType: Int = 0

    /**
     * DoNotHash keeps a new lambda on each build from counting as a change to the model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClickListener: ((Int) -> Unit)? = null

    private val bannerAdapter = BannerViewPagerAdapter().apply {
        setOnItemClickListener { position -> this@ProductDetailBannerModel.onItemClickListener?.invoke(position) }
    }

    override fun ItemProductDetailBannerBinding.bind() {
        val pictures = this@ProductDetailBannerModel.pictures.orEmpty()
        tvProductName.text = productName.orEmpty()
        tvNumIndicator.visibility = if (pictures.isEmpty()) View.GONE else View.VISIBLE
        // Starts at 1/n; with no pictures the indicator is hidden, so its 1/0 text never shows.
        tvNumIndicator.text = "1/${pictures.size}"
        bannerView.setAdapter(bannerAdapter)
        bannerView.create()
        bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position is zero-based, so the third page shows 3/n.
                tvNumIndicator.text = "${position + 1}/${pictures.size}"
            }
        })
        bannerView.refreshData(pictures)
    }
}
