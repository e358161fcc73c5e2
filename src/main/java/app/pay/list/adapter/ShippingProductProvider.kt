/*
 * Binds a product row in the shipping list from ProductItem.product: price, thumbnail and a title
 * that may carry icons. convert blanks the row and returns early when product is null. Otherwise
 * it formats the price, loads headPic through Glide after adding thumbnail parameters, and
 * prepends up to two icon spans to the name.
 */
package app.pay.list.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.MerchantType
import com.valrora.easytoys.pay.data.ProductItem
import com.valrora.easytoys.pay.data.ProductItemType
import com.valrora.easytoys.pay.data.SaleType

import app.blur.CountFormatter
import app.span.DrawableSpan
import app.util2.appendThumbParams

class ShippingProductProvider : BaseItemProvider<ProductItem>() {

    /**
     * Registered under ProductItemType.PRODUCT.type, so only items whose type matches reach this
     * provider.
     */
    override val itemViewType: Int
        get() {
            return ProductItemType.PRODUCT.type
        }

    override val layoutId: Int
        get() {
            return R.layout.item_shipping_product
        }

    override fun convert(helper: BaseViewHolder, item: ProductItem) {
        // A null product clears the price, image and title before returning, so this row shows
        // nothing from the previous item bound to these views.
        val productInfo = item.product ?: run {
            helper.setText(R.id.tv_price, "")
            com.bumptech.glide.Glide.with(context).clear(helper.getView<ImageView>(R.id.iv_product))
            helper.setText(R.id.tv_name, "")
            return
        }
        // The price is formatted by CountFormatter with no currency prefix.
        helper.setText(R.id.tv_price, CountFormatter.format(productInfo.price))
        val ok = helper.getView<ImageView>(R.id.iv_product)
        productInfo.headPic?.let {
            com.bumptech.glide.Glide
                .with(context)
                .load(it.appendThumbParams(1080))
                .into(ok)
        }
        val titleTv = helper.getView<TextView>(R.id.tv_name)
        val ssb = SpannableStringBuilder(productInfo.name)
        // the icon span is drawn over the "[span]" placeholder text
        if (productInfo.saleType == SaleType.FUTURE.status) {
            ssb.insert(0, "[span] ")
            ssb.setSpan(
                DrawableSpan(titleTv.context, R.drawable.ic_product_future),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // This icon is inserted at index 0 after the future icon, so it comes first.
        // SpannableStringBuilder shifts the earlier span from 0..6 to 7..13, giving "[span] [span]
        // name" with the self-operated icon before the future icon.
        if (productInfo.merchantType == MerchantType.SELF_OPERATED.type) {
            ssb.insert(0, "[span] ")
            ssb.setSpan(
                DrawableSpan(titleTv.context, R.drawable.iv_self_operated),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        titleTv.setText(ssb)

    }
}
