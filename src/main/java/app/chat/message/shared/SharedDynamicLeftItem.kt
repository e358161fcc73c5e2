/*
 * Pairs the shared dynamic provider with its left layout and view type 105.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class SharedDynamicLeftItem : SharedDynamicProvider(), ChatItemBinder {
    override val itemViewType: Int
        get() = 105

    override val layoutId: Int
        get() = R.layout.item_chat_shared_dynamic_left
}
