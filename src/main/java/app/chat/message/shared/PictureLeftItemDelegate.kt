package app.chat.message.shared

import com.valrora.easytoys.R

/**
 * A picture received, with its sender's name and badge.
 */
class PictureLeftItemDelegate : PictureItemBase(), ChatItemBinder {

    override val itemViewType: Int = 103

    override val layoutId: Int = R.layout.item_chat_picture_left
}
