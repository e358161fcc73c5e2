package com.valrora.easytoys.pay

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.blur.formatPrice
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.OrderDetailInfo
import com.valrora.easytoys.pay.data.OrderStatus
import com.valrora.easytoys.pay.data.Product

/**
 * The two steps of a pre-sale purchase: the deposit, then the balance, each with its amount. The
 * step the order is at is highlighted.
 */
class DepositView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val depositText = TextView(context)
    private val balanceText = TextView(context)

    init {
        orientation = VERTICAL
        addView(depositText)
        addView(balanceText)
        highlight(depositStep = true)
    }

    /** Amounts of [num] pieces of [product]: its pre-sale price, then the rest of its price. */
    fun bindProduct(product: Product, num: Int) {
        val deposit = product.preSalePrice * num
        val balance = (product.price - product.preSalePrice).coerceAtLeast(0) * num
        depositText.text = context.getString(R.string.deposit_price, formatPrice(deposit))
        balanceText.text = context.getString(R.string.pay_final) + " " +
            context.getString(R.string.market_limit_single_price, formatPrice(balance))
    }

    /** Highlights the step [orderInfo] is at: the deposit until it is paid, then the balance. */
    fun bindStatus(orderInfo: OrderDetailInfo) {
        val status = orderInfo.currentOrderStatus
        highlight(status == OrderStatus.PAY_DEPOSIT.status || status == OrderStatus.DEPOSIT_CANCEL.status)
    }

    private fun highlight(depositStep: Boolean) {
        depositText.setTextColor(if (depositStep) ACTIVE else INACTIVE)
        balanceText.setTextColor(if (depositStep) INACTIVE else ACTIVE)
    }

    private companion object {
        val ACTIVE = Color.parseColor("#FF4310")
        val INACTIVE = Color.parseColor("#999999")
    }
}
