/*
 * Binds each Product to a list row: name, formatted price, merchant, picture and a brand > series
 * > toy path. Parts are hidden by the two constructor flags or when their data is empty.
 * LoadMoreModule lets the list load more items at its end.
 */
package com.valrora.easytoys.search.adapter

import android.widget.ImageView
import app.blur.formatPrice
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.Product

/**
 * 商品列表（商品搜索结果、玩具详情的相关商品）：首图、名称、价格、商家、所属玩具。
 * hideToyInfo 为 true 时不显示所属玩具（玩具详情里的商品都属于这个玩具），isBindProduct 为 true 时显示绑定标记。
 */
class SearchProductAdapter(
    private val hideToyInfo: Boolean = false,
    private val isBindProduct: Boolean = false
) : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_product_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_price, formatPrice(item.price))
        holder.setText(R.id.tv_price_hint, item.merchantName)
        // An empty merchant name hides the line instead of showing it blank.
        holder.setGone(R.id.tv_price_hint, item.merchantName.isEmpty())
        holder.setGone(R.id.tv_bind, !isBindProduct)
        // These two views of the row layout are always hidden in this list.
        holder.setGone(R.id.tv_co_create_status, true)
        holder.setGone(R.id.tv_nums, true)
        val toy = item.productToyInfo
        // Null and empty parts are dropped: brand "A", an empty series and toy "B" give "A > B".
        // No toy info gives "", and the line is hidden.
        val toyInfo = listOfNotNull(toy?.brandName, toy?.seriesName, toy?.toyName)
            .filter { it.isNotEmpty() }
            .joinToString(" > ")
        holder.setText(R.id.tv_sub_title, toyInfo)
        holder.setGone(R.id.tv_sub_title, hideToyInfo || toyInfo.isEmpty())
        val picture = holder.getView<ImageView>(R.id.iv_product)
        ImageLoaderProxy.getInstance().loadImage(picture.context, picture, item.getHeaderImage())
    }
}
