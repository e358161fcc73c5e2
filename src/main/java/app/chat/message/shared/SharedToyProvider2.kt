/*
 * Binds a shared-toy chat message from the params of its custom message body. The toy icon goes
 * through showPicture, and the name, brand, series and IP texts are set in one chained call. Any
 * missing key becomes an empty string. Subclasses provide only the view type and layout.
 */
package app.chat.message.shared

import app.log.Logger
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

abstract class SharedToyProvider2 : ChatMessageProvider() {
    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        val body = item.msg.body as EMCustomMessageBody
        Logger.log("shared toy: param = ${body.params}")
        showPicture(
            helper.getView(R.id.item_toy_icon),
            body.params["key_toy_icon"] ?: ""
        )
        helper.setText(
            R.id.toy_name,
            body.params["key_toy_name"] ?: ""
        ).setText(
            R.id.toy_brand,
            body.params["key_toy_brand"] ?: ""
        ).setText(
            R.id.toy_series,
            body.params["key_toy_series"] ?: ""
        ).setText(
            R.id.toy_ip,
            body.params["key_toy_ip"] ?: ""
        )
    }
}
