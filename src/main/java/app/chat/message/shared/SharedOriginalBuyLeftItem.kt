/*
 * Left-side variant of the shared purchase message, supplying its layout and view type.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class SharedOriginalBuyLeftItem : SharedOriginalBuyBaseItem(), ChatItemBinder {
    override val itemViewType: Int = 119

    override val layoutId: Int = R.layout.item_chat_shared_original_buy_left
}
