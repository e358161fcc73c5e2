package app.chat.message.shared

import com.valrora.easytoys.R

/**
 * A product card sent, with its send state.
 */
class SharedGoodsRightItem : SharedGoodsItemBase(), StatusAwareBinder {

    override val itemViewType: Int = 116

    override val layoutId: Int = R.layout.item_chat_shared_goods_right
}
