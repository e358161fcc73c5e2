/*
 * Tells DiffUtil how to compare two chat list entries. When the new item passes isUseful(),
 * entries match by message id and count as unchanged only if message, avatar, nickname, first user
 * label, message time and status all agree. Otherwise both matching and content use customEvent()
 * alone. The change payload comes from ChatListAdapter.changePayload.
 */
package com.valrora.easytoys.im.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

class ChatDiffUtil : DiffUtil.ItemCallback<ChatMessageInfo>() {
    override fun areContentsTheSame(
        oldItem: ChatMessageInfo,
        newItem: ChatMessageInfo
    ): Boolean {
        return if (newItem.isUseful()) {
            !ChatListAdapter.isMsgChanged(oldItem.msg, newItem.msg)
                    && oldItem.avatarUrl == newItem.avatarUrl
                    && oldItem.nickname == newItem.nickname
                    && oldItem.userLabels.firstOrNull() == newItem.userLabels.firstOrNull()
                    && oldItem.msg.msgTime == newItem.msg.msgTime
                    && !ChatListAdapter.isStatusChanged(oldItem.msg, newItem.msg)
        } else {
            // For these entries identity and content use the same test, so a matched pair is never
            // reported as changed.
            oldItem.customEvent() == newItem.customEvent()
        }
    }

    override fun areItemsTheSame(
        oldItem: ChatMessageInfo,
        newItem: ChatMessageInfo
    ): Boolean {
        // The branch is chosen from the new item only, so the old item's msg is read whenever the
        // new one passes isUseful().
        return if (newItem.isUseful()) {
            oldItem.msg.msgId == newItem.msg.msgId
        } else {
            oldItem.customEvent() == newItem.customEvent()
        }
    }

    override fun getChangePayload(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Any {
        return ChatListAdapter.changePayload(oldItem, newItem)
    }
}
