/*
 * Registers shared-toy rows as view type 107 with the left toy layout.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class SharedToyProvider : SharedToyProvider2(), ChatItemBinder {

    override val itemViewType: Int
        get() = 107

    override val layoutId: Int
        get() = R.layout.item_chat_shared_toy_left

}
