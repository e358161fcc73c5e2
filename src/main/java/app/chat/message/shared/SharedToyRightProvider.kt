/*
 * Concrete SharedToyProvider2 that pairs view type 108 with the item_chat_shared_toy_right layout.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class SharedToyRightProvider :
    SharedToyProvider2(), StatusAwareBinder {
    override val itemViewType: Int
        get() = 108

    override val layoutId: Int
        get() = R.layout.item_chat_shared_toy_right
}
