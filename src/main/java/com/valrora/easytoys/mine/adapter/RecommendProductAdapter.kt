/*
 * Renders recommended products in an adapter that also takes the library's load-more module. The
 * price goes through CountFormatter.formatPrice, and the picture is loaded from headPic. The name
 * is prefixed with tag images when the product is a future sale or comes from a self-operated
 * merchant.
 */
package com.valrora.easytoys.mine.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.image.ImageLoaderProxy
import app.lib.base.span.TagSpan
import app.blur.CountFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.mine.bean.RecommendProductItem
import com.valrora.easytoys.pay.data.MerchantType
import com.valrora.easytoys.pay.data.SaleType
import com.chad.library.adapter.base.module.LoadMoreModule

class RecommendProductAdapter : BaseQuickAdapter<RecommendProductItem, BaseViewHolder>(R.layout.item_shipping_product),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RecommendProductItem) {
        val unicast = holder.getView<TextView>(R.id.tv_name)
        holder.setText(R.id.tv_price, CountFormatter.formatPrice(item.price))

        // The image loads through the lazy proxy with the application context rather than the
        // view's context.
        ImageLoader.instance.run {
            ImageLoaderProxy.getLazyInstance().loadUrl(BaseApplication.Companion.getContext(),
                holder.getView<ImageView>(R.id.iv_product),
                item.headPic)
        }
        val builder = SpannableStringBuilder(item.name)
        // The inserted placeholder text is covered by the tag image span
        if (item.saleType == SaleType.FUTURE.status) {
            builder.insert(0, "[span] ")
            val span = TagSpan(unicast.context, R.drawable.ic_product_future)
            builder.setSpan(span, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Both tags are inserted at index 0, so when both apply the self-operated tag ends up
        // first. For example, the name "Car" becomes "[span] [span] Car": the new span covers 0 to
        // 6 and the earlier future span is shifted to 7 to 13.
        if (item.merchantType == MerchantType.SELF_OPERATED.type) {
            builder.insert(0, "[span] ")
            val span = TagSpan(unicast.context, R.drawable.iv_self_operated)
            builder.setSpan(span, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        unicast.text = builder
    }
}
