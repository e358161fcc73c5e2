/*
 * Binds recommended products to dialog rows. Each row loads a picture whose URL has thumbnail
 * parameters appended, shows the original price struck through and the spread price after a
 * currency prefix, and reports taps on its join button as child clicks.
 */
package com.valrora.easytoys.lot

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.lot.bean.PushRecommendItem
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ResourceUtils
import app.util2.appendThumbParams

class PushRecommendAdapter :
    BaseQuickAdapter<PushRecommendItem, BaseViewHolder>(R.layout.item_original_purchase_product_dialog) {
    init {
        // Registering this id lets taps on the join button reach any child click listener set on
        // the adapter.
        addChildClickViewIds(R.id.tv_one_key_join)
    }

    override fun convert(holder: BaseViewHolder, item: PushRecommendItem) {
        ImageLoaderProxy.lazyInstance.loadUrl(
            context = BaseApplication.context(),
            imageView = holder.getView(R.id.iv_product),
            url = item.pictureUrl.appendThumbParams(1080, 0),
            imageLoaderOptions = ImageOptions.ImageOptionsBuilder().build()
        )
        holder.getView<TextView>(R.id.tv_market_price).apply {
            // OR-ing keeps the view's other paint flags and adds strike-through. Since it runs on
            // every bind, recycled rows stay struck.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        holder.setText(
            R.id.tv_market_price,
            ResourceUtils.getFormattedString(R.string.market_price, item.originalPrice)
        )
            .setText(R.id.tv_reduce_price, ResourceUtils.getFormattedString(R.string.renminbi_prefix, item.spreadPrice.toString()))
    }
}
