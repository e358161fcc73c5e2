package app.chat.message.shared

import com.valrora.easytoys.R

/**
 * A topic card sent, with its send state.
 */
class ShareTopicRightProvider : ShareTopicProvider(), StatusAwareBinder {

    override val itemViewType: Int = 114

    override val layoutId: Int = R.layout.item_chat_share_topic_right
}
