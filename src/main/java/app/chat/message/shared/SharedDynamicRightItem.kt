/*
 * Pairs the shared dynamic provider with its right layout, view type 106 and the status-aware
 * binder.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class SharedDynamicRightItem : SharedDynamicProvider(), StatusAwareBinder {
    override val itemViewType: Int
        get() = 106

    override val layoutId: Int
        get() = R.layout.item_chat_shared_dynamic_right
}
