/*
 * Binds one order row in a multi-type list: the merchant header, a status label with its color, a
 * pay area chosen by order status, and the product block with title, picture, category path, count
 * and total. convert is the entry point. It compares orderStatus with OrderStatus values and gives
 * the pay area to setDepositInfo, setPayButton or hidePayViews, or sets it inline for
 * WAIT_BALANCE. These differ in which of four pay views (button group, price group, postage,
 * deadline) they show. Because row views are reused between orders, each matched branch sets the
 * visibility of all four pay views. The product block is filled the same way for every status.
 */
package app.pay.list.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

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
import app.util2.DateUtils2
import app.util2.ResourceUtils

class OrderListProvider : BaseItemProvider<OrderInfo>(), com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * The multi-type adapter sends an order to this provider when that item's type resolves to -1;
     * the provider inflates item_order_list.
     */
    override val itemViewType: Int
        get() {
            return -1
        }

    override val layoutId: Int
        get() {
            return R.layout.item_order_list
        }

    /**
     * Shows only the action button with the given label and hides the deadline, price summary and
     * postage; used for states with one action, such as confirming receipt or commenting.
     */
    private fun setPayButton(helper: BaseViewHolder, @StringRes textId: Int) {
        helper.setGone(R.id.gp_pay_btn, false)
        helper.setGone(R.id.tv_deposit_deadline, true)
        helper.setGone(R.id.gp_pay_price_info, true)
        helper.setGone(R.id.tv_postage, true)
        helper.setText(R.id.tv_pay, ResourceUtils.accessor.getString(textId))
    }

    /**
     * Joins brandName, seriesName and subSeriesName with " > ", skipping null or empty parts so no
     * separator leads or doubles; for example brand "A", empty series and sub-series "C" give "A >
     * C", and all three empty give an empty text.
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

    /**
     * Hides all four pay views for states with no payment action; tv_pay keeps its old text
     * because the button group is gone anyway.
     */
    private fun hidePayViews(helper: BaseViewHolder) {
        helper.setGone(R.id.gp_pay_btn, true)
        helper.setGone(R.id.gp_pay_price_info, true)
        helper.setGone(R.id.tv_postage, true)
        helper.setGone(R.id.tv_deposit_deadline, true)
    }

    /**
     * Shows the button, deadline and price summary for orders awaiting a payment. The deadline
     * line embeds a remaining-time text, the price line pairs productPriceTitleId with
     * productPrice, and tv_need_pay shows needPayPrice through the currency prefix string.
     */
    private fun setDepositInfo(
        helper: BaseViewHolder,
        @StringRes payBtnTextId: Int,
        payDeadlineTime: Long,
        @StringRes deadLineTextId: Int,
        needPayPrice: Long,
        postage: Long,
        payPostagePrice: Boolean,
        @StringRes productPriceTitleId: Int,
        productPrice: Long
    ) {
        helper.setGone(R.id.tv_deposit_deadline, false)
        helper.setGone(R.id.gp_pay_btn, false)
        helper.setGone(R.id.gp_pay_price_info, false)
        helper.setText(R.id.tv_pay, ResourceUtils.accessor.getString(payBtnTextId))
        // Remaining time in milliseconds, taken against the device clock; it is negative once the
        // deadline has passed.
        val countDownDeadline = payDeadlineTime - System.currentTimeMillis()
        // under one minute left shows a fixed text instead of the countdown
        var depositDeadLine =
            if (countDownDeadline > 1 * 60 * 1000) {
                DateUtils2.formatDuration(countDownDeadline, false)
            } else {
                ResourceUtils.accessor.getString(R.string.deadline_1_minute)
            }
        helper.setText(
            R.id.tv_deposit_deadline,
            ResourceUtils.accessor.getFormattedString(deadLineTextId, depositDeadLine)
        )
        helper.setText(
            R.id.tv_product_price,
            ResourceUtils.accessor.getFormattedString(
                productPriceTitleId,
                CountFormatter.format(productPrice)
            )
        )
        // Only visibility depends on payPostagePrice; the postage text below is set in both cases.
        helper.setGone(R.id.tv_postage, !payPostagePrice)
        helper.setText(
            R.id.tv_postage,
            ResourceUtils.accessor.getFormattedString(
                R.string.postage,
                CountFormatter.format(postage)
            )
        )
        helper.setText(
            R.id.tv_need_pay,
            ResourceUtils.accessor.getFormattedString(
                R.string.renminbi_prefix,
                CountFormatter.format(needPayPrice)
            )
        )

    }

    /**
     * Fills the merchant header and product block for every order, while the status label and pay
     * area come from the branch that matches orderStatus.
     */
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

        // The self-operated badge is visible only when merchantType equals SELF_OPERATED.type; any
        // other or null type hides it.
        helper.setGone(
            R.id.iv_self_operated,
            !(item?.merchantType == MerchantType.SELF_OPERATED.type)
        )
        //订单状态设置
        var orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_ff4310)
        // These defaults remain when no branch matches, giving an empty label in the default
        // color; such an order also leaves the pay views as they were.
        var orderStatus = ""
        //订单状态 立即支付
        if (item.orderStatus == OrderStatus.PAY_NOW.status) {
            orderStatus = ResourceUtils.accessor.getString(R.string.order_no_pay)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_ff4310)
            // Pay-now orders show combinePrice as the product price and include postage.
            setDepositInfo(
                helper = helper,
                payBtnTextId = R.string.to_pay,
                payDeadlineTime = item.payDeadlineTime,
                deadLineTextId = R.string.product_no_pay_deadline,
                needPayPrice = item.needPayPrice,
                postage = item.postage,
                payPostagePrice = true,
                productPriceTitleId = R.string.product_price,
                productPrice = item.combinePrice
            )
        } else if (item.orderStatus == OrderStatus.PAY_DEPOSIT.status) {
            orderStatus = ResourceUtils.accessor.getString(R.string.tp_pay_deposit)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_ff4310)
            // Deposit stage: the price line shows preSalePrice under the deposit title, and
            // postage stays hidden.
            setDepositInfo(
                helper = helper,
                payBtnTextId = R.string.pay_deposit,
                payDeadlineTime = item.payDeadlineTime,
                deadLineTextId = R.string.product_no_front_pay_deadline,
                needPayPrice = item.needPayPrice,
                postage = item.postage,
                payPostagePrice = false,
                productPriceTitleId = R.string.deposit_price,
                productPrice = item.preSalePrice
            )
        } else if (item.orderStatus == OrderStatus.PAY_BALANCE.status) {
            orderStatus = ResourceUtils.accessor.getString(R.string.order_no_pay_final_pay)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_ff4310)
            // Balance stage: the price line shows retainagePrice, and postage is shown again.
            setDepositInfo(
                helper = helper,
                payBtnTextId = R.string.pay_final,
                payDeadlineTime = item.payDeadlineTime,
                deadLineTextId = R.string.product_no_final_pay_deadline,
                needPayPrice = item.needPayPrice,
                postage = item.postage,
                payPostagePrice = true,
                productPriceTitleId = R.string.pay_final_price,
                productPrice = item.retainagePrice
            )
        } else if (item.orderStatus == OrderStatus.WAIT_BALANCE.status) {
            orderStatus = ResourceUtils.accessor.getString(R.string.order_state_no_final_pay)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_ff4310)
            // While waiting for the balance, the button and price summary are hidden, but the
            // deadline line is reused to show the paid deposit and the month of
            // createProductFinishTime.
            helper.setGone(R.id.gp_pay_btn, true)
            helper.setGone(R.id.gp_pay_price_info, true)
            helper.setGone(R.id.tv_postage, true)
            helper.setGone(R.id.tv_deposit_deadline, false)
            helper.setText(R.id.tv_pay, ResourceUtils.accessor.getString(R.string.pay_final))

            // The pattern keeps only the year and month, so the day and time of
            // createProductFinishTime do not appear.
            val buyFinalTime =
                DateUtils2.formatWithPattern("yyyy年MM月", item.createProductFinishTime)
            helper.setText(
                R.id.tv_deposit_deadline,
                ResourceUtils.accessor.getFormattedString(
                    R.string.product_already_front_deadline,
                    CountFormatter.format(item.preSalePrice),
                    buyFinalTime
                )
            )
        } else if (item.orderStatus == OrderStatus.SHIP.status) {

            orderStatus = ResourceUtils.accessor.getString(R.string.order_already_pay)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_ff4310)
            hidePayViews(helper)
        } else if (item.orderStatus == OrderStatus.SHIPPED.status) {

            orderStatus = ResourceUtils.accessor.getString(R.string.order_delivered)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_ff4310)
            // Shipped orders get a single confirm-receipt button.
            setPayButton(helper, R.string.confirm_receiving)
        } else if (item.orderStatus == OrderStatus.FINISH.status) {
            orderStatus = ResourceUtils.accessor.getString(R.string.order_done)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_6f7373)
            hidePayViews(helper)
        } else if (item.orderStatus == OrderStatus.COMMENT.status) {
            // COMMENT shares FINISH's label and grey color and differs only in offering the
            // comment button.
            orderStatus = ResourceUtils.accessor.getString(R.string.order_done)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_6f7373)
            setPayButton(helper, R.string.to_comment)
        } else if (item.orderStatus == OrderStatus.IN_SALES_SERVICE.status) {
            orderStatus = ResourceUtils.accessor.getString(R.string.order_in_sales_service)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_ff4310)
            hidePayViews(helper)
        } else if (item.orderStatus == OrderStatus.NOW_CANCEL.status
            || item.orderStatus == OrderStatus.DEPOSIT_CANCEL.status
            || item.orderStatus == OrderStatus.BALANCE_CANCEL.status
        ) {
            // All three cancel statuses, whatever stage they were cancelled in, share one label
            // and the grey color.
            orderStatus = ResourceUtils.accessor.getString(R.string.order_cancel)
            orderStatusColor = ResourceUtils.accessor.getColor(R.color.color_6f7373)
            hidePayViews(helper)
        }
        helper.setText(R.id.tv_order_state, orderStatus)
        helper.setTextColor(R.id.tv_order_state, orderStatusColor)

        val productTitle = helper.getView<TextView>(R.id.tv_goods_name)
        val ssb = SpannableStringBuilder(item.productName)
        // the icon span is drawn over the "[span]" placeholder text
        if (item.saleType == SaleType.FUTURE.status) {
            ssb.insert(0, "[span] ")
            // Inserting "[span] " adds seven characters. The span covers indices 0 to 5, the word
            // "[span]", so the space at index 6 stays as a gap before the name.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps later insertions at either edge out of the span.
            ssb.setSpan(
                DrawableSpan(productTitle.context, R.drawable.ic_product_future),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        productTitle.setText(ssb)
        helper.getView<AvatarView>(R.id.iv_product).setAvatarUrl(item.productPic)
        //商品分类描述
        setGoodsDesc(item, helper)

        // A null productCount is shown as 0.
        helper.setText(
            R.id.tv_product_count,
            ResourceUtils.accessor.getFormattedString(
                R.string.product_count,
                item.productCount ?: 0
            )
        )
        // The total always uses combinePrice with a literal ¥ prefix, whatever the status.
        helper.setText(R.id.tv_price_total, "¥${CountFormatter.format(item.combinePrice)}")

    }

}
