/*
 * Binds purchase products into rows: image, struck-through market price, activity price, reduction
 * amount, a forecast icon and a button label, the last two chosen by activityProcess. The forecast
 * icon shows only when activityProcess equals the not-started value. The button reads one_key_join
 * only when it equals the started value. Any other value, null included, gets click_view.
 */
package com.valrora.easytoys.pay.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.ActivityProcess
import com.valrora.easytoys.pay.data.OriginalPurchaseProduct
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ResourceUtils
import app.util2.appendThumbParams
import com.chad.library.adapter.base.module.LoadMoreModule

class OriginalPurchaseProductAdapter :
    BaseQuickAdapter<OriginalPurchaseProduct,
            BaseViewHolder>
        (R.layout.item_original_purchase_product), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OriginalPurchaseProduct) {
        // 加载图片
        val ivProduct = holder.getView<ImageView>(R.id.iv_product)
        // The URL goes through appendThumbParams(1080) and is loaded with default ImageOptions,
        // using the application instance as context.
        item.pictureUrl?.let {
            ImageLoaderProxy.instance.loadUrl(
                BaseApplication.instance,
                ivProduct,
                it.appendThumbParams(1080),
                ImageOptions.ImageOptionsBuilder().build()
            )
        }

        // 显示预告图标
        holder.setVisible(
            R.id.iv_forecast,
            item.activityProcess != null && item.activityProcess!! == ActivityProcess.ActivityProcessNoStart.activityProcess
        )

        // 商品市场价
        holder.getView<TextView>(R.id.tv_market_price).apply {
            // OR-ing the flag keeps the view's other paint flags, and repeating it on every bind
            // changes nothing further.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // A null originalPrice passes null text, so no formatted market price is shown. The two
        // price fields below follow the same rule.
        holder.setText(
            R.id.tv_market_price,
            item.originalPrice?.let {
                ResourceUtils.getFormattedString(R.string.market_price, it)
            }
        )

        // 活动价
        holder.setText(
            R.id.tv_price,
            item.price?.let {
                ResourceUtils.getFormattedString(R.string.renminbi_prefix, it)
            }
        )

        //显示立减金额
        holder.setText(
            R.id.tv_reduce_price,
            item.spreadPrice?.let {
                // The reduction amount uses the same currency-prefix template as the activity
                // price.
                ResourceUtils.getFormattedString(R.string.renminbi_prefix, it)
            }
        )

        // 根据活动进度显示按钮文字
        holder.setText(
            R.id.tv_one_key_join,
            if (item.activityProcess != null && item.activityProcess!! == ActivityProcess.ActivityProcessStarted.activityProcess) R.string.one_key_join else R.string.click_view
        )
    }
}
