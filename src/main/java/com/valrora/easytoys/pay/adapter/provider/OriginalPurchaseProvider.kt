/*
 * Binds the original-price card for ORIGINAL_PURCHASE items in the market feed. Each bind reuses
 * the nested adapters already attached to the card's two RecyclerViews; it creates and wires them
 * only on the first bind of a view. It then replaces both lists from the item and shows the
 * marquee only when there are winners.
 */
package com.valrora.easytoys.pay.adapter.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.router.AppRouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.adapter.MarqueeViewAdapter
import com.valrora.easytoys.pay.adapter.OriginalPurchaseProductAdapter
import com.valrora.easytoys.pay.data.ActivityProcess
import com.valrora.easytoys.pay.data.ProductItem
import com.valrora.easytoys.pay.data.ProductItemType

/**
 * The original-price card of the market feed: the activities on, one row each, and the latest winners' marquee. A row
 * opens its activity; its button joins a running one with one lot card ([onJoin]).
 */
class OriginalPurchaseProvider(private val onJoin: (activityId: Long) -> Unit) : BaseItemProvider<ProductItem>() {

    override val itemViewType: Int
        get() = ProductItemType.ORIGINAL_PURCHASE.type

    override val layoutId: Int
        get() = R.layout.item_original_purchase

    override fun convert(helper: BaseViewHolder, item: ProductItem) {
        val list = helper.getView<RecyclerView>(R.id.rv_list)
        // A recycled view keeps its adapter, so the listeners are wired once per view. They read
        // `adapter.data` at click time, so they act on the list of the item bound last.
        val adapter = list.adapter as? OriginalPurchaseProductAdapter
            ?: OriginalPurchaseProductAdapter().also { adapter ->
                list.layoutManager = LinearLayoutManager(list.context)
                list.adapter = adapter
                adapter.addChildClickViewIds(R.id.tv_one_key_join)
                adapter.setOnItemClickListener { _, _, position ->
                    AppRouter.openActivityDetail(adapter.data[position].activityId)
                }
                adapter.setOnItemChildClickListener { _, _, position ->
                    val product = adapter.data[position]
                    // Only a running activity calls `onJoin`; activities not started or already
                    // ended open their detail page instead.
                    if (product.activityProcess == ActivityProcess.ActivityProcessStarted.activityProcess) {
                        onJoin(product.activityId)
                    } else {
                        AppRouter.openActivityDetail(product.activityId)
                    }
                }
            }
        // A null card or null product list gives an empty list.
        adapter.setList(item.originalPurchase?.productList.orEmpty())
        val marquee = helper.getView<RecyclerView>(R.id.rv_marquee)
        val marqueeAdapter = marquee.adapter as? MarqueeViewAdapter
            ?: MarqueeViewAdapter(layoutResId = R.layout.item_shop_marquee_home_view).also {
                marquee.layoutManager = LinearLayoutManager(marquee.context)
                marquee.adapter = it
            }
        marqueeAdapter.setList(item.winningInfoList)
        // An item with no winners hides the marquee, and a later bind with winners shows it again.
        marquee.visibility = if (item.winningInfoList.isEmpty()) View.GONE else View.VISIBLE
    }
}
