/*
 * Binds WINNING_INFO feed items by putting the item's winners into a marquee adapter on the
 * layout's list. The adapter and layout manager are created on the first bind of a view and reused
 * by later binds, which only replace the list.
 */
package com.valrora.easytoys.pay.adapter.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.adapter.MarqueeViewAdapter
import com.valrora.easytoys.pay.data.ProductItem
import com.valrora.easytoys.pay.data.ProductItemType

/**
 * The winners marquee in the market feed: the item's winners, one row each.
 */
class WinningInfoProvider : BaseItemProvider<ProductItem>() {

    override val itemViewType: Int
        get() = ProductItemType.WINNING_INFO.type

    override val layoutId: Int
        get() = R.layout.item_home_product_list

    override fun convert(helper: BaseViewHolder, item: ProductItem) {
        val list = helper.getView<RecyclerView>(R.id.rv_product_list)
        val adapter = list.adapter as? MarqueeViewAdapter
            ?: MarqueeViewAdapter(layoutResId = R.layout.item_shop_marquee_home_view).also {
                list.layoutManager = LinearLayoutManager(list.context)
                list.adapter = it
            }
        // An empty list is set as it is; this provider never hides the view.
        adapter.setList(item.winningInfoList)
    }
}
