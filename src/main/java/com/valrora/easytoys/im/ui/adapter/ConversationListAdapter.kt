/*
 * Binds conversation rows in two layouts, chosen by the item's group-notification flag. Rows
 * change either through a DiffUtil callback or through the single-row helpers. Rows are matched by
 * conversation id, and the contents check compares the fields the row draws, so a change in any of
 * them rebinds the row. updateConversation and removeConversation locate a row by the same id
 * before changing the list.
 */
package com.valrora.easytoys.im.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.chat.ChatTimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ConversationInfo
import com.xiaomi.common.widget.AvatarView

/**
 * The group chats and single chats of the Circles tab, newest first: avatar, name, last message
 * (with its sender in a group), its time and the unread count; the group notification account
 * has a row of its own.
 */
class ConversationListAdapter : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.item_conversation_list, null) {

    companion object {
        private const val TYPE_CONVERSATION = 0
        private const val TYPE_GROUP_NOTIFICATION = 1
        private const val PICTURE_PLACEHOLDER = "[Picture]"
        private const val MESSAGE_PLACEHOLDER = "[Message]"
    }

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<ConversationInfo>() {
            override fun areItemsTheSame(oldItem: ConversationInfo, newItem: ConversationInfo): Boolean =
                oldItem.conversationId == newItem.conversationId

            override fun areContentsTheSame(oldItem: ConversationInfo, newItem: ConversationInfo): Boolean =
                oldItem.timestamp == newItem.timestamp && oldItem.nickname == newItem.nickname &&
                    oldItem.avatarUrl == newItem.avatarUrl && oldItem.block == newItem.block &&
                    oldItem.unreadMsgCount == newItem.unreadMsgCount && oldItem.lastMsgNickname == newItem.lastMsgNickname &&
                    oldItem.lastMessage?.msgId == newItem.lastMessage?.msgId
        })
    }

    override fun getDefItemViewType(position: Int): Int =
        if (getItem(position).isGroupNotification) TYPE_GROUP_NOTIFICATION else TYPE_CONVERSATION

    /**
     * The layout passed to the constructor is not used here; each view type inflates its own
     * layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == TYPE_GROUP_NOTIFICATION) createBaseViewHolder(parent, R.layout.item_conversation_group_notification)
        else createBaseViewHolder(parent, R.layout.item_conversation_list)

    override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
        val unread = item.unreadMsgCount
        if (item.isGroupNotification) {
            // The notification row shows only the unread count and hides it when the count is zero
            // or below.
            holder.setText(R.id.group_notification_unread_count, ChatTimeFormatter.formatCount(unread))
            holder.setGone(R.id.group_notification_unread_count, unread <= 0)
            return
        }
        holder.getView<AvatarView>(R.id.iv_icon).setAvatarUrl(item.avatarUrl)
        // Falls back to the conversation id while no nickname is known.
        holder.setText(R.id.user_name, item.nickname ?: item.conversationId)
        val last = item.lastMessage
        holder.setText(R.id.last_msg_time, if (last != null) ChatTimeFormatter.format(last.msgTime) else "")
        val content = if (last == null) "" else summary(last)
        // A group with a known last sender shows "Sender: hello". A single chat, or a group whose
        // sender name is empty, shows the summary alone.
        holder.setText(R.id.latest_msg,
            if (item.isGroup && item.lastMsgNickname.isNotEmpty()) "${item.lastMsgNickname}: $content" else content)
        holder.setGone(R.id.special_tip, true)
        // A muted group shows a dot instead of the count.
        holder.setText(R.id.user_unread_count, ChatTimeFormatter.formatCount(unread))
        // With 3 unread, an unblocked row shows the count and hides the dot, while a blocked row
        // hides the count and shows the dot. With 0 unread, both are hidden.
        holder.setGone(R.id.user_unread_count, unread <= 0 || item.block)
        holder.setGone(R.id.user_unread_count_2, unread <= 0 || !item.block)
    }

    /**
     * A text body whose message is null gives an empty string. Bodies other than text and image
     * all share the generic placeholder.
     */
    private fun summary(message: EMMessage): String = when (val body = message.body) {
        is EMTextMessageBody -> body.message ?: ""
        is EMImageMessageBody -> PICTURE_PLACEHOLDER
        else -> MESSAGE_PLACEHOLDER
    }

    /** Replaces the row of [info]'s conversation, or puts it first when the list lacks it. */
    fun updateConversation(info: ConversationInfo) {
        // A new conversation goes to index 0, the top of the newest-first list. An existing one
        // keeps its position even if its time changed.
        val index = data.indexOfFirst { it.conversationId == info.conversationId }
        if (index >= 0) {
            setData(index, info)
        } else {
            addData(0, info)
        }
    }

    fun removeConversation(conversationId: String) {
        val index = data.indexOfFirst { it.conversationId == conversationId }
        // An id that is not in the list is ignored.
        if (index >= 0) removeAt(index)
    }
}
