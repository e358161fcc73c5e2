/*
 * Binds each OriginalPurchaseProduct to one row of item_original_purchase_product, filling in its
 * picture, a struck-through market price and a current price. Implementing LoadMoreModule gives
 * the adapter the load-more support of BaseQuickAdapter.
 */
package com.valrora.easytoys.pay.adapter.provider

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.OriginalPurchaseProduct
import app.image.ImageLoader
import app.image.ImageOptions
import app.util2.ResourceUtils
import lib.shared.common.util.compressImageUrl

class OriginalPurchaseProductAdapter :
    BaseQuickAdapter<OriginalPurchaseProduct, BaseViewHolder>(R.layout.item_original_purchase_product),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OriginalPurchaseProduct) {
        val imageView = holder.getView<ImageView>(R.id.iv_product)
        // If there is no picture URL, no image load is made and the ImageView is left untouched.
        item.pictureUrl?.let {
            ImageLoader.getInstance().loadImage(
                BaseApplication.application,
                imageView,
                it.compressImageUrl(1080),
                ImageOptions.Builder().build()
            )
        }
        // OR-ing adds the strike-through bit and keeps the other paint flags, so binding a
        // recycled holder again changes nothing.
        holder.getView<TextView>(R.id.tv_market_price).paintFlags =
            holder.getView<TextView>(R.id.tv_market_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A null originalPrice passes null, which leaves the market price text empty.
        holder.setText(
            R.id.tv_market_price,
            item.originalPrice?.let { ResourceUtils.getString(R.string.market_price, it) })
        holder.setText(
            R.id.tv_price,
            item.price?.let { ResourceUtils.getString(R.string.renminbi_prefix, it) })

    }
}
