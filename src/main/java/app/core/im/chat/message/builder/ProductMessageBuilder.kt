/*
 * Packs a product's fields into a card message with event "event_goods_share" through
 * BaseShareSource.createCardMessage. Every numeric field is turned into a decimal string, so the
 * attribute map holds only strings.
 */
package app.core.im.chat.message.builder

import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.share.BaseShareSource

/**
 * The card message of a shared product, as the chat's goods card reads it.
 */
object ProductMessageBuilder {
    @JvmStatic
    fun createMessage(
        conversationId: String, isGroup: Boolean, id: Long, icon: String, name: String, type: Int,
        prePrice: Long, price: Long, originalPrice: Long, merchantName: String, merchantType: Int
    ): EMMessage = BaseShareSource.createCardMessage(
        conversationId, isGroup, "event_goods_share", mapOf(
            "key_goods_id" to id.toString(),
            "key_goods_icon" to icon,
            "key_goods_name" to name,
            "key_goods_type" to type.toString(),
            "key_goods_pre_price" to prePrice.toString(),
            "key_goods_price" to price.toString(),
            "key_goods_original_price" to originalPrice.toString(),
            "key_merchant_name" to merchantName,
            "key_merchant_type" to merchantType.toString()
        )
    )
}
