/*
 * Pairs the shared discussion provider with its left layout and view type 121.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class SharedDiscussLeftItem : SharedDiscussProvider(), ChatItemBinder {

    override val layoutId: Int =
        R.layout.item_chat_shared_discuss_left

    override val itemViewType: Int =
        121
}
