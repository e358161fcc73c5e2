/*
 * Binds left-side quoted text messages with their own layout and view type 101.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class TextLeftProvider : AbstractQuoteProvider(), ChatItemBinder {

  override val layoutId: Int
    get() = R.layout.item_chat_txt_left

  override val itemViewType: Int
    get() = 101
}
