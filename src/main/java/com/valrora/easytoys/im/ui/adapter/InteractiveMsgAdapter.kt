/*
 * Binds interaction notices in a load-more list. Each row shows its timestamp through
 * ChatTimeFormatter. When the message is present, the row also shows its description and link
 * text, and hides the link text for text messages.
 */
package com.valrora.easytoys.im.ui.adapter

import app.chat.ChatTimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.easeim.bean.OfficialMessageInfo
import com.chad.library.adapter.base.module.LoadMoreModule

class InteractiveMsgAdapter :
    BaseQuickAdapter<OfficialMessageInfo, BaseViewHolder>(R.layout.item_interactive_msg),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: OfficialMessageInfo) {
        helper.setText(
            R.id.item_msg_time,
            ChatTimeFormatter.format(item.timestamp)
        )
        val msg = item.msg
        // A null msg leaves the description and link views unset here, so they keep whatever text
        // they last held.
        if (msg != null) {
            // A message without a link gets empty link text.
            helper.setText(
                R.id.item_description,
                msg.description
            ).setText(R.id.item_link_txt, msg.link?.linkText ?: "")

            // Text messages hide the link text view. Other kinds show it.
            if (msg.isTxt()) {
                helper.setVisible(R.id.item_link_txt, false)
            } else {
                helper.setVisible(R.id.item_link_txt, true)
            }
        }

    }
}
