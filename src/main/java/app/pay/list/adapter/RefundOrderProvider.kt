/*
 * Binds rows for orders whose after-sales handling is done, using the refund layout. convert fills
 * the same merchant header and product block as the general order row. It then sets a fixed status
 * label and color and adds the refunded total taken from the order's payment record. There is no
 * status branching and no pay area, so rows differ only in the order's own data.
 */
package app.pay.list.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.MerchantType
import com.valrora.easytoys.pay.data.OrderInfo
import com.valrora.easytoys.pay.data.OrderStatus
import com.valrora.easytoys.pay.data.SaleType

import app.blur.CountFormatter
import app.image.ImageLoader
import app.span.DrawableSpan
import app.util2.ResourceUtils

/**
 *
 * <pre>
 *     desc   : 已退款的订单列表
 * </pre>
 */
class RefundOrderProvider : BaseItemProvider<OrderInfo>(), com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Uses OrderStatus.SALES_SERVICE_DONE.status as its view type, so the multi-type adapter sends
     * an item here only when that item's type resolves to the same value.
     */
    override val itemViewType: Int
        get() {
            return OrderStatus.SALES_SERVICE_DONE.status

        }

    override val layoutId: Int
        get() {
            return R.layout.item_order_list_refund
        }

    /**
     * Builds the category path from brand, series and sub-series, skipping empty parts and
     * separating the rest with " > "; three empty parts give an empty text.
     */
    private fun setGoodsDesc(item: OrderInfo, helper: BaseViewHolder) {
        var goodsDesc = StringBuilder()
        if (!TextUtils.isEmpty(item.brandName)) {
            goodsDesc.append(item.brandName)
        }
        if (!TextUtils.isEmpty(item.seriesName)) {
            if (goodsDesc.isNotEmpty()) {
                goodsDesc.append(" > ")
            }
            goodsDesc.append(item.seriesName)
        }
        if (!TextUtils.isEmpty(item.subSeriesName)) {
            if (goodsDesc.isNotEmpty()) {
                goodsDesc.append(" > ")
            }
            goodsDesc.append(item.subSeriesName)
        }
        helper.setText(R.id.tv_goods_desc, goodsDesc)
    }

    override fun convert(helper: BaseViewHolder, item: OrderInfo) {
        val iconIv = helper.getView<ImageView>(R.id.iv_business)
        // With no merchantPic the icon view is cleared.
        if (item?.merchantPic == null) com.bumptech.glide.Glide.with(iconIv).clear(iconIv)
        item?.merchantPic?.let {
            ImageLoader.getInstance().load(
                BaseApplication.getInstance(),
                iconIv,
                it
            )
        }

        helper.setText(R.id.tv_business_name, item?.merchantName ?: "")

        // The badge shows only for SELF_OPERATED merchants; any other or null type hides it.
        helper.setGone(
            R.id.iv_self_operated,
            !(item?.merchantType == MerchantType.SELF_OPERATED.type)
        )

        // The label text and color are fixed rather than derived from orderStatus.
        helper.setText(
            R.id.tv_order_state,
            ResourceUtils.accessor.getString(R.string.order_sales_service_done)
        )

        helper.setTextColor(
            R.id.tv_order_state,
            ResourceUtils.accessor.getColor(R.color.color_ff4310)
        )

        val productTitle = helper.getView<TextView>(R.id.tv_goods_name)
        val ssb = SpannableStringBuilder(item.productName)
        // the icon span is drawn over the "[span]" placeholder text
        if (item.saleType == SaleType.FUTURE.status) {
            ssb.insert(0, "[span] ")
            // The span covers the six characters of "[span]" at indices 0 to 5, leaving the
            // inserted space as a gap before the product name.
            ssb.setSpan(
                DrawableSpan(productTitle.context, R.drawable.ic_product_future),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        productTitle.setText(ssb)
        helper.getView<AvatarView>(R.id.iv_product).setAvatarUrl(item.productPic)

        setGoodsDesc(item, helper)

        helper.setText(
            R.id.tv_product_count,
            ResourceUtils.accessor.getFormattedString(
                R.string.product_count,
                item?.productCount ?: 0
            )
        )
        helper.setText(R.id.tv_price_total, "¥${CountFormatter.format(item.combinePrice)}")

        val paymentInfo = item.payment
        // A missing payment record or refundTotalMoney falls back to 0L, so the refund line still
        // shows a formatted zero.
        helper.setText(
            R.id.tv_refund_total_money, ResourceUtils.accessor.getFormattedString(
                R.string.refund_total_money,
                CountFormatter.format(paymentInfo?.refundTotalMoney ?: 0L)
            )
        )
    }

}
