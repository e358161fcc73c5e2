/*
 * Binds a shared purchase-offer chat message into a row, reading picture, name, sale price and
 * original price from the custom message body's params. convert runs the parent binding first,
 * then fills each view. Subclasses supply only the layout and view type.
 */
package app.chat.message.shared

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

import app.blur.CountFormatter
import app.util2.ResourceUtils
import app.log.Logger

abstract class SharedOriginalBuyBaseItem : ChatMessageProvider() {

    /**
     * The price is parsed as a whole Long before formatting. Empty, decimal (such as "12.5"),
     * non-numeric or overflowing input throws, and the method returns "0.00" instead.
     */
    private fun formatPrice(price: String): String {
        return try {
            CountFormatter.format(price.toLong())
        } catch (e: Exception) {
            "0.00"
        }
    }

    private fun bindOriginalPrice(helper: BaseViewHolder, originalPrice: String) {
        val resText = ResourceUtils.getFormattedString(R.string.product_detail_original_price_holder, formatPrice(originalPrice))
        helper.getView<TextView>(R.id.original_buy_price2).apply {
            // OR adds the strike line while keeping the paint's existing flags.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            text = resText
        }
    }

    private fun bindSalePrice(helper: BaseViewHolder, price: String) {
        val builder = SpannableStringBuilder("￥${formatPrice(price)}")
        // Span 0..1 covers only the "￥" sign, at 12dp (true means density-independent units).
        // Everything from index 1 to the end is bold, so price "5" shows a small sign followed by
        // bold formatted digits.
        builder.setSpan(
            AbsoluteSizeSpan(12, true),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(StyleSpan(Typeface.BOLD), 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.original_buy_price, builder)
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        // The body must be an EMCustomMessageBody or this cast throws. Any missing param below
        // becomes an empty string.
        val body = item.msg.body as EMCustomMessageBody
        Logger.log("shared original buy: param = ${body.params}")
        showPicture(
            helper.getView<ImageView>(R.id.original_buy_pic),
            body.params["key_activity_pic"] as String? ?: ""
        )
        helper.setText(
            R.id.original_buy_name,
            body.params["key_activity_name"] as String? ?: ""
        )
        bindSalePrice(helper, body.params["key_price"] as String? ?: "")
        bindOriginalPrice(helper, body.params["key_original_price"] as String? ?: "")
    }

}
