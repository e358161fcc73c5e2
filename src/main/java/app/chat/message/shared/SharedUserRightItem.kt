package app.chat.message.shared

import com.valrora.easytoys.R

/**
 * A user card sent, with its send state.
 */
class SharedUserRightItem : SharedUserItemBase(), StatusAwareBinder {

    override val itemViewType: Int = 118

    override val layoutId: Int = R.layout.item_chat_shared_user_right
}
