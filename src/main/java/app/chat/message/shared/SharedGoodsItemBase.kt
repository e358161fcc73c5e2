/*
 * Renders a shared goods card from the string parameters of a custom chat message body. The
 * convert method runs the parent binding first. It then loads the goods icon, builds the name with
 * optional badge images, formats the price and sets the merchant name. Missing keys fall back to
 * empty text, or to "0" for the price. Subclasses only choose the layout and view type.
 */
package app.chat.message.shared

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import app.blur.CountFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import com.valrora.easytoys.pay.data.MerchantType
import com.valrora.easytoys.pay.data.SaleType
import app.span.DrawableSpan

abstract class SharedGoodsItemBase : ChatMessageProvider() {

    /**
     * A missing price counts as "0". The value must parse as a whole Long before CountFormatter
     * formats it, so a value such as "12.5" throws in toLong and shows "0.00".
     */
    private fun formatPrice(map: Map<String, String>): String {
        val price = map["key_goods_price"] ?: "0"
        return try {
            CountFormatter.formatAmount(price.toLong())
        } catch (e: Exception) {
            "0.00"
        }
    }


    private fun bindGoodsName(holder: BaseViewHolder, map: Map<String, String>) {
        val tv = holder.getView<TextView>(R.id.goods_name)
        val ssb = SpannableStringBuilder(map["key_goods_name"] ?: "")

        //是否期货
        if (map["key_goods_type"] == SaleType.FUTURE.status.toString()) {
            // The 6-character "[span]" placeholder goes in at index 0, and the span over 0..6
            // draws the badge in its place.
            ssb.insert(0, "[span] ")
            val imageSpan = DrawableSpan(tv.context, R.drawable.ic_product_future)
            ssb.setSpan(imageSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //是否是自营
        if (map["key_merchant_type"] == MerchantType.SELF_OPERATED.type.toString()) {
            // This runs after the future badge, so its insert at 0 shifts that earlier span to
            // 7..13. The self-operated badge therefore ends up first.
            ssb.insert(0, "[span] ")
            val imageSpan = DrawableSpan(tv.context, R.drawable.iv_self_operated)
            ssb.setSpan(imageSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tv.text = ssb
    }

    private fun bindPrice(holder: BaseViewHolder, map: Map<String, String>) {
        holder.setText(R.id.goods_price, formatPrice(map))
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        val eventMessage = item.msg
        // The cast is unchecked, so a body that is not an EMCustomMessageBody throws
        // ClassCastException here.
        val customBody = eventMessage.body as EMCustomMessageBody
        val view = helper.getView<ImageView>(R.id.item_goods_icon)
        showPicture(view, customBody.params["key_goods_icon"] ?: "")
        bindGoodsName(helper, customBody.params)
        bindPrice(helper, customBody.params)
        val merchantName = customBody.params["key_merchant_name"] ?: ""
        helper.setText(R.id.merchant_name, merchantName)
    }
}
