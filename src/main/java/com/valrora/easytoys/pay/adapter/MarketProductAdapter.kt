package com.valrora.easytoys.pay.adapter

import app.pay.list.adapter.ShippingProductProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.pay.adapter.provider.OriginalPurchaseProvider
import com.valrora.easytoys.pay.adapter.provider.WinningInfoProvider
import com.valrora.easytoys.pay.data.ProductItem
import com.valrora.easytoys.pay.data.ProductItemType

/**
 * The market feed: products, the original-price activities (joining one goes to [onJoinActivity]), and the winners
 * marquee.
 */
class MarketProductAdapter(onJoinActivity: (activityId: Long) -> Unit) : BaseProviderMultiAdapter<ProductItem>() {

    init {
        addItemProvider(ShippingProductProvider())
        addItemProvider(OriginalPurchaseProvider(onJoinActivity))
        addItemProvider(WinningInfoProvider())
    }

    override fun getItemType(data: List<ProductItem>, position: Int): Int {
        return when (data[position].productItemType) {
            ProductItemType.WINNING_INFO.type -> ProductItemType.WINNING_INFO.type
            ProductItemType.ORIGINAL_PURCHASE.type -> ProductItemType.ORIGINAL_PURCHASE.type
            else -> ProductItemType.PRODUCT.type
        }
    }

    companion object {
        /**
         * Feed items this adapter can show: a product with its product data, or a non-empty
         * winners list.
         */
        fun isShown(item: ProductItem): Boolean {
            return when (item.productItemType) {
                ProductItemType.PRODUCT.type -> item.product != null
                ProductItemType.ORIGINAL_PURCHASE.type -> !item.originalPurchase?.productList.isNullOrEmpty()
                ProductItemType.WINNING_INFO.type -> item.winningInfoList.isNotEmpty()
                else -> false
            }
        }
    }
}
