/*
 * Binds toy search results in a load-more list: toy and brand images, the series and toy name, a
 * price string, and an optional sub-series suffix.
 */
package com.valrora.easytoys.search.adapter

import android.widget.ImageView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.search.bean.SearchToy
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 结果列表适配器
 */
class ToySearchAdapter :
    BaseQuickAdapter<SearchToy, BaseViewHolder>(R.layout.item_toy_search_result),
    LoadMoreModule {
    /**
     * 玩具列表
     */
    override fun convert(holder: BaseViewHolder, item: SearchToy) {
        val toyImg = holder.getView<ImageView>(R.id.item_toy_search_icon)
        val brandImg = holder.getView<ImageView>(R.id.item_toy_search_brand_icon)
        ImageLoaderProxy.getInstance().loadUrl(context, toyImg, item.icon.orEmpty())
        ImageLoaderProxy.getInstance().loadUrl(context, brandImg, item.brandIconUrl.orEmpty())
        holder.setText(R.id.item_toy_search_serial_name, item.seriesName)
        holder.setText(R.id.item_toy_search_name, item.name)
        // suggestPrice is divided by 100 before formatting, so a value of 12900 fills the string
        // with 129.
        holder.setText(R.id.item_toy_search_price, context.getString(R.string.post_goods_price, item.suggestPrice / 100))
        // A null or empty sub-series sets empty text, which clears the value left on reused rows.
        // Otherwise the name gets a ">" prefix, so "Mini" shows as ">Mini".
        holder.setText(
            R.id.tv_sub_serial_name,
            if (item.subSeriesName.isNullOrEmpty()) "" else ">" + item.subSeriesName
        )
    }
}
