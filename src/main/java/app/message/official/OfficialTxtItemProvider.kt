/*
 * Binds a text-only official message into a list row: the time always, and the title and
 * description only when the message carries a body.
 */
package app.message.official

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.easeim.bean.OfficialMessageInfo
import app.chat.ChatTimeFormatter
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * An official message of text only (plain or with a link): time, title and text.
 */
class OfficialTxtItemProvider : BaseItemProvider<OfficialMessageInfo>() {
  override val layoutId: Int = R.layout.item_official_txt_msg

  /**
   * The adapter uses this value to route text official messages to this provider.
   */
  override val itemViewType: Int = 101

  override fun convert(helper: BaseViewHolder, item: OfficialMessageInfo) {
    helper.setText(R.id.item_msg_time, ChatTimeFormatter.formatTime(item.timestamp))
    item.msg?.let { msg ->
      helper.setText(R.id.item_description, msg.description)
        .setText(R.id.item_title, msg.title)
    }
  }
}
