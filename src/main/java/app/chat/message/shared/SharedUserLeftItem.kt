/*
 * Pairs the shared user base with its left layout and view type 117.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class SharedUserLeftItem : SharedUserItemBase(), ChatItemBinder {
    override val layoutId: Int
        get() = R.layout.item_chat_shared_user_left

    override val itemViewType: Int
        get() = 117
}
