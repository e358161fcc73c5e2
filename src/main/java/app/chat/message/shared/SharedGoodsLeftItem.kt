/*
 * Pairs the shared goods base with its left layout and view type 115.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class SharedGoodsLeftItem : SharedGoodsItemBase(), ChatItemBinder {

    override val layoutId: Int
        get() = R.layout.item_chat_shared_goods_left

    override val itemViewType: Int
        get() = 115
}
