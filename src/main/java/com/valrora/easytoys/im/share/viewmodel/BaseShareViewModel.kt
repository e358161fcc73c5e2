/*
 * Builds the list of chats a share can be sent to. Conversations are loaded for three keys, and
 * their ids are split into group and one-to-one sets. Those ids drive one IMUserManager update for
 * users and one for groups. Empty conversations and groups the user no longer belongs to are
 * dropped. Each remaining conversation becomes a ShareMemberInfo with its name, avatar and last
 * message time, and the list is sorted newest first.
 */
package com.valrora.easytoys.im.share.viewmodel

import app.chat.ChatUtils
import im.request.IMUserManager
import app.build.im.share.model.ShareMemberInfo
import com.hyphenate.chat.EMConversation
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * @description
 * 分享
 */
open class BaseShareViewModel : BaseViewModel() {

    suspend fun fetchChatInfo(): List<ShareMemberInfo> {
        val conversationMap = ChatUtils.loadConversations(
            setOf(
                ChatUtils.getKeyOne(),
                ChatUtils.getKeyTwo(),
                ChatUtils.getKeyThree()
            )
        )
        // LinkedHashSet drops repeated ids but keeps them in the order the conversations were met.
        val groupIds = LinkedHashSet<String>()
        val userIds = LinkedHashSet<String>()
        conversationMap.values.forEach {
            when(it.type) {
                EMConversation.EMConversationType.GroupChat -> {
                    groupIds.add(it.conversationId())
                }
                EMConversation.EMConversationType.Chat -> {
                    userIds.add(it.conversationId())
                }
                else -> Unit
            }
        }

        // Both calls return maps keyed by conversation id. An id with no entry leaves that item
        // without a nickname or avatar.
        val userInfoMap = IMUserManager.updateIMUserInfo(userIds.toList(), true)
        val crowdInfoMap = IMUserManager.updateIMGroupInfo(groupIds.toList(), true)

        // Group chats are kept only while the user is still a member of the group
        val conversations =
            conversationMap.values.filter { it.allMsgCount > 0 }
            .filter {
                when(it.type) {
                    EMConversation.EMConversationType.GroupChat -> {
                        val id = it.conversationId()
                        // A group needs two checks to pass: ChatUtils must report it joined, and
                        // its fetched info must say inCrowd. A group with no fetched info counts
                        // as left.
                        if (ChatUtils.isGroupJoined(id)) {
                            crowdInfoMap[id]?.inCrowd == true
                        } else {
                            false
                        }
                    }
                    else -> true
                }
            }

        val list = ArrayList<ShareMemberInfo>()
        conversations.forEach { conversation ->
            val c = ShareMemberInfo()
            if (conversation.allMsgCount > 0) {
                c.timestamp = conversation.lastMessage.msgTime
            }
            c.conversationId = conversation.conversationId()
            when(conversation.type) {
                EMConversation.EMConversationType.GroupChat -> {
                    c.group = true
                    val info = crowdInfoMap[c.conversationId]
                    if (info != null) {
                        c.nickName = info.name
                        c.avatar = info.icon
                    }
                }
                EMConversation.EMConversationType.Chat -> {
                    c.group = false
                    val info = userInfoMap[c.conversationId]
                    if (info != null) {
                        c.nickName = info.nickName
                        c.avatar = info.avatar
                        // The user's badge picture becomes the item's one tag picture.
                        info.tag?.let { c.tagPics = arrayListOf(it) }
                    }
                }
                else -> Unit
            }
            list.add(c)
        }
        list.sortWith(::compareByTimestamp)
        return list
    }

    /**
     * Arguments are swapped so the larger timestamp comes first: times 200 and 100 sort as 200,
     * 100. If timestamp can be null, a null sorts after every set time.
     */
    private fun compareByTimestamp(a: ShareMemberInfo, b: ShareMemberInfo): Int {
        return compareValues(b.timestamp, a.timestamp)
    }
}
