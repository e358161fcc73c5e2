/*
 * Binds shared-topic rows as view type 113, using the left topic layout.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

class ShareTopicLeftProvider : ShareTopicProvider(), ChatItemBinder {

    override val itemViewType: Int = 113

    override val layoutId: Int = R.layout.item_chat_share_topic_left
}
