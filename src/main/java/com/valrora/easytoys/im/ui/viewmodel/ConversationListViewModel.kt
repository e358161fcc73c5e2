/*
 * Builds the data behind a conversation list screen and publishes it through LiveData fields.
 * Local chat conversations are read, the user and group profiles they need are fetched, and each
 * conversation becomes a ConversationInfo; the list is sorted newest first. The official and
 * interactive entries are built separately from the last message of their own conversations.
 * refreshMyChatInfo caches the server's group list in myGroupInfo, refreshMyLocalChatInfo merges
 * that cache into the local list, and deleteExitGroup trims the cache. Each load runs inside
 * requestNetwork, whose second lambda logs the failure and, in several methods, posts null.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import im.request.IMUserManager
import app.im.core.chat.data.model.UserGroupInfoPair
import app.circle.network.GroupRequest
import app.chat.ChatUtils
import app.chat.ChatTimeFormatter
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMConversation.EMConversationType
import com.hyphenate.chat.EMMessage
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.easeim.bean.OfficialPushMessage
import com.valrora.easytoys.im.ui.bean.ConversationInfo
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.valrora.easytoys.im.ui.bean.IMUserInfo
import com.valrora.easytoys.im.ui.bean.MyGroupInfo
import com.valrora.easytoys.im.ui.bean.OfficialMsgInfo
import com.valrora.easytoys.im.ui.bean.UnreadCountEvent
import app.log.Logger

class ConversationListViewModel : BaseViewModel() {
    private val groupRequest: GroupRequest by lazy { GroupRequest() }
    /**
     * Server group list cached by refreshMyChatInfo. It stays null until getMyGroups returns a
     * list, and a thrown exception leaves the previous value in place. refreshMyLocalChatInfo
     * skips its merge while this is null.
     */
    private var myGroupInfo: MutableList<MyGroupInfo>? = null

    /**
     * 官方消息数据
     */
    val officialMsgData = MutableLiveData<OfficialMsgInfo>()

    /**
     * 互动消息数据
     */
    val interactiveMsgData = MutableLiveData<OfficialMsgInfo>()

    /**
     * 会话消息数据
     */
    val conversationMsgData = MutableLiveData<List<ConversationInfo>?>()

    /**
     * Carries a single rebuilt entry from refreshItemByConversationId, not a whole list.
     */
    val refreshItemData = MutableLiveData<ConversationInfo>()

    /**
     * Receives the merged list from refreshMyLocalChatInfo, or null on failure.
     * conversationMsgData is fed only the non-group conversations.
     */
    val conversationInfoData by lazy { MutableLiveData<List<ConversationInfo>?>() }

    /**
     * Maps one conversation to a ConversationInfo using profiles that were already fetched, so it
     * makes no lookups of its own. A missing map entry leaves nickname and avatar at their
     * ConversationInfo defaults. As a side effect, each group profile it finds writes its disturb
     * flag into disturbMap for the caller.
     */
    private fun buildConversationInfo(
        conversation: EMConversation,
        userInfoMap: Map<String, IMUserInfo?>,
        groupInfoMap: Map<String, IMGroupInfo?>,
        disturbMap: HashMap<String, Boolean>
    ): ConversationInfo {
        val conversationInfo = ConversationInfo(conversation)
        //timestamp
        if (conversation.allMsgCount > 0) {
            val message: EMMessage = conversation.lastMessage
            conversationInfo.timestamp = message.msgTime
        }
        val chatId = conversation.conversationId()
        // The system conversation is tagged type 1 and gets no profile data, whatever its chat
        // type.
        if (chatId == ChatUtils.systemConversationId()) {
            conversationInfo.type = 1
        } else {
            when (conversation.type) {
                EMConversationType.GroupChat -> {
                    conversationInfo.isGroup = true
                    val groupInfo = groupInfoMap[chatId]
                    if (groupInfo != null) {
                        conversationInfo.nickname = groupInfo.name
                        conversationInfo.avatarUrl = groupInfo.icon
                        conversationInfo.block = groupInfo.disturb
                        disturbMap[chatId] = groupInfo.disturb
                    }
                    //last message info
                    var lastMsgNickname = ""
                    // For a group, the sender of the last message is looked up so the row can show
                    // who wrote it. An unknown sender or a null nickname leaves an empty string.
                    if (conversation.allMsgCount > 0) {
                        val from = conversationInfo.conversation.lastMessage.from
                        val userInfo = userInfoMap[from]
                        if (userInfo?.nickName != null) {
                            lastMsgNickname = userInfo.nickName!!
                        }
                    }
                    conversationInfo.lastMsgNickname = lastMsgNickname
                }

                // A single chat uses the peer's profile, keyed by the conversation id itself.
                EMConversationType.Chat -> {
                    val userInfo = userInfoMap[chatId]
                    if (userInfo != null) {
                        conversationInfo.nickname = userInfo.nickName
                        conversationInfo.avatarUrl = userInfo.avatar
                    }
                }

                else -> {

                }
            }
        }
        return conversationInfo
    }


    /**
     * Starts three independent loads, each in its own requestNetwork call: the single-chat list,
     * the official entry and the interactive entry.
     */
    fun refreshAll() {
        fetchAllInfo()
    }

    private fun fetchAllInfo() {
        //执行网络任务
        fetchConversationMsgInfo()
        fetchOfficialMsgInfo()
        fetchInteractiveMsgInfo()
    }


    /**
     * Collects only the ids that need profiles: for group chats, the group id and the last
     * message's sender; for single chats, the peer id. Other types add nothing. The sets remove
     * duplicates, so two groups whose last message came from the same user request that user once.
     */
    private suspend fun fetchChatAndGroupInfo(
        conversations: List<EMConversation>
    ): UserGroupInfoPair {

        val groupIdSet = mutableSetOf<String>()
        val userIds = mutableSetOf<String>()
        for (conversation in conversations) {
            when (conversation.type) {
                EMConversationType.GroupChat -> {
                    val chatId = conversation.conversationId()
                    groupIdSet.add(chatId)
                    if (conversation.allMsgCount > 0) {
                        val from = conversation.lastMessage.from
                        userIds.add(from)
                    }
                }

                EMConversationType.Chat -> {
                    val chatId = conversation.conversationId()
                    userIds.add(chatId)
                }

                else -> {

                }
            }
        }
        // Users and groups are fetched one after the other, so the time logged by the caller
        // covers both requests.
        val imUserInfoMap = IMUserManager.getIMUserInfo(userIds.toList(), true)
        val groupInfoList = IMUserManager.getIMGroupInfo(groupIdSet.toList(), true)
        return UserGroupInfoPair(imUserInfoMap, groupInfoList)
    }

    /**
     * 获取会话信息
     * @param isGroup true群聊， false单聊，null群单聊
     */
    private suspend fun fetchConversationMsg(isGroup: Boolean? = null): List<ConversationInfo> {
        // Returns the conversations that have at least one message, filtered by isGroup (null
        // keeps both), with profiles filled in and sorted newest first.
        Logger.i("fetchChatAndGroupInfo, group = $isGroup")
        val start = System.currentTimeMillis()
        // When isGroup is null the event type is 100, otherwise it is 101. The event is posted on
        // both the empty path and the full path, so every load announces itself.
        val unreadType = if (isGroup == null) 100 else 101
        //step1: 获取有消息记录的会话对象
        val conversationInfoList = mutableListOf<ConversationInfo>()
        val allConversations = ChatUtils.getConversationsByIds(
            setOf(
                ChatUtils.officialConversationId(),
                ChatUtils.interactiveConversationId()
            )
        )

        // LinkedHashMap keeps the order from getConversationsByIds, though the list is sorted
        // again in step 3.
        val allMsgConversations = LinkedHashMap<String, EMConversation>()
        allConversations.forEach { (t, u) ->
            if (u.allMsgCount > 0) {
                // Example: with isGroup false, a group conversation (u.isGroup true) is dropped
                // and a single chat is kept.
                if (isGroup == null || isGroup == u.isGroup) {
                    allMsgConversations[t] = u
                }
            }
        }
        Logger.i("get all conversations, time = ${System.currentTimeMillis() - start} ms")
        // Returning here skips both profile requests when no conversation has messages.
        if (allMsgConversations.isEmpty()) {
            Logger.i("fetchConversationMsg is empty")
            UnreadCountEvent.post(unreadType)
            return conversationInfoList
        }

        //step2: 获取头像数据
        val t2 = System.currentTimeMillis()
        val userGroupInfoPair = fetchChatAndGroupInfo(allMsgConversations.values.toList())
        val userInfoMap = userGroupInfoPair.userInfoMap
        val groupInfoMap = userGroupInfoPair.groupInfoMap
        Logger.i("fetchChatAndGroupInfo, time = ${System.currentTimeMillis() - t2} ms")

        //step3: 生成会话消息对象并排序
        val start3 = System.currentTimeMillis()
        //需要更新的服务器返回的设置列表状态
        val disturbMap = HashMap<String, Boolean>()
        //1、生成会话
        for (conversation in allMsgConversations.values) {
            val conversationInfo = buildConversationInfo(conversation, userInfoMap, groupInfoMap, disturbMap)
            conversationInfoList.add(conversationInfo)
        }
        //2、排序
        conversationInfoList.sortWith { o1, o2 ->
            compareByTimestamp(o1, o2)
        }
        Logger.i("generate info and sort, time = ${System.currentTimeMillis() - start3} ms")
        // Only group conversations with a fetched group profile add entries, so a list of single
        // chats never calls updateDisturbStatus.
        if (disturbMap.isNotEmpty()) {
            ChatUtils.updateDisturbStatus(disturbMap)
        }
        UnreadCountEvent.post(unreadType)
        Logger.i("fetchConversationMsg, total time = ${System.currentTimeMillis() - start} ms")
        return conversationInfoList
    }

    /**
     * The operands are swapped to sort in descending order: timestamps 200 and 100 put the 200
     * entry first.
     */
    private fun compareByTimestamp(o1: ConversationInfo, o2: ConversationInfo): Int {
        return o2.timestamp.compareTo(o1.timestamp)
    }

    /**
     * 获取会话信息
     */
    fun fetchConversationMsgInfo() {
        // false restricts this list to non-group conversations.
        requestNetwork({
            val conversationInfoList = fetchConversationMsg(false)
            conversationMsgData.postOrSetValue(conversationInfoList)
        }, {
            Logger.i("fetchConversationMsgInfo failed, msg = ${it.message}")
            // Null rather than an empty list lets observers tell a failed load from an empty one.
            conversationMsgData.postOrSetValue(null)
        })
    }

    /**
     * 获取官方互动信息
     */
    fun fetchInteractiveMsgInfo() {
        requestNetwork({
            // Only the last message of the interactive conversation is shown. A missing
            // conversation, an empty one, or a message that toOfficialPushMessage cannot convert
            // all post null.
            val conversation = ChatUtils.getConversation(ChatUtils.interactiveConversationId(), false)
            if (conversation != null && conversation.allMsgCount > 0) {
                val normalMsg = conversation.lastMessage
                val pushMsg: OfficialPushMessage? = ChatTimeFormatter.toOfficialPushMessage(normalMsg)
                if (pushMsg != null) {
                    // The badge count comes from the conversation's unread count, not from the
                    // message.
                    val officialMsgInfo = OfficialMsgInfo(pushMsg, conversation.unreadMsgCount)
                    interactiveMsgData.postOrSetValue(officialMsgInfo)
                } else {
                    interactiveMsgData.postOrSetValue(null)
                }
            } else {
                interactiveMsgData.postOrSetValue(null)
            }
        }, {
            Logger.i("fetchInteractiveMsgInfo failed, msg = ${it.message}")
            interactiveMsgData.postOrSetValue(null)
        })
    }


    /**
     * 获取官方信息
     */
    fun fetchOfficialMsgInfo() {
        requestNetwork({
            // Same steps as fetchInteractiveMsgInfo, but for the official conversation id and
            // officialMsgData.
            val conversation = ChatUtils.getConversation(ChatUtils.officialConversationId(), false)
            if (conversation != null && conversation.allMsgCount > 0) {
                val normalMsg = conversation.lastMessage
                val pushMsg: OfficialPushMessage? = ChatTimeFormatter.toOfficialPushMessage(normalMsg)
                if (pushMsg != null) {
                    val officialMsgInfo = OfficialMsgInfo(pushMsg, conversation.unreadMsgCount)
                    officialMsgData.postOrSetValue(officialMsgInfo)
                } else {
                    officialMsgData.postOrSetValue(null)
                }
            } else {
                officialMsgData.postOrSetValue(null)
            }
        }, {
            Logger.i("fetchOfficialMsgInfo failed, msg = ${it.message}")
            officialMsgData.postOrSetValue(null)
        })
    }


    fun refreshItemByConversationId(conversationId: String, isGroup: Boolean? = null) {
        requestNetwork({
            // A null isGroup uses the one-argument getConversation; otherwise the type is passed.
            // If no conversation comes back, the block returns without posting anything.
            val conversation = if (isGroup == null) {
                ChatUtils.getConversation(conversationId)
            } else {
                ChatUtils.getConversation(conversationId, isGroup)
            } ?: return@requestNetwork
            val list = listOf(conversation)
            val userGroupInfoPair = fetchChatAndGroupInfo(list)
            // A fresh, discarded disturb map means refreshing one row never pushes disturb status.
            val conversationInfo = buildConversationInfo(conversation, userGroupInfoPair.userInfoMap, userGroupInfoPair.groupInfoMap, HashMap())
            refreshItemData.postOrSetValue(conversationInfo)
        }, {
            // Only a log is written, so refreshItemData keeps its last value.
            Logger.i("refreshItemByConversationId failed, id = $conversationId")
        })
    }

    /**
     * 刷新单群聊群组的名称、头像、通知状态
     */
    fun refreshMyChatInfo() {
        Logger.i("refreshMyChatInfo")
        requestNetwork({
            // The inner try stops a failing group request from aborting the block, so the local
            // list is still rebuilt with whatever myGroupInfo held before.
            try {
                // It is copied into a new ArrayList, so the cache does not share the list returned
                // by getMyGroups.
                myGroupInfo = groupRequest.getMyGroups()?.let { ArrayList(it) }
            } catch (e: Exception) {
                Logger.e(e)
            }
            // This is called after the assignment so the merge sees the new list. It starts its
            // own requestNetwork call.
            refreshMyLocalChatInfo()
        }, {
            Logger.i("refreshMyGroupInfo failed, msg = ${it.message}")
        })
    }

    /**
     * Builds the mixed list of groups and single chats from local conversations. It then appends
     * server groups that have no local messages, so a joined but silent group still appears. The
     * appended entries follow the sorted ones and are not sorted.
     */
    fun refreshMyLocalChatInfo() {
        Logger.i("refreshMyLocalChatInfo")
        requestNetwork({
            val t1 = System.currentTimeMillis()
            val imConversationInfoList = fetchConversationMsg()
            // With no server list cached, the local list is posted unchanged.
            if (myGroupInfo == null) {
                conversationInfoData.postOrSetValue(imConversationInfoList)
                return@requestNetwork
            }
            // Collects the ids of groups that already have rows, to avoid duplicates below.
            val localGroupIds = mutableSetOf<String>()
            for (conversationInfo in imConversationInfoList) {
                if (conversationInfo.isGroup) {
                    val groupId = conversationInfo.conversation.conversationId()
                    localGroupIds.add(groupId)
                }
            }
            val tempGroupInfo = mutableListOf<MyGroupInfo>()
            tempGroupInfo.addAll(myGroupInfo!!)
            Logger.i("before, tempGroupInfo = ${tempGroupInfo.size}")
            // Removes server groups that are already listed. Example: server groups A, B and C
            // with a local A leave B and C to append.
            val iterator = tempGroupInfo.iterator()
            while (iterator.hasNext()) {
                val groupInfo = iterator.next()
                val groupId = groupInfo.huanxinGroupId
                if (localGroupIds.contains(groupId)) {
                    iterator.remove()
                }
            }
            Logger.i("after, tempGroupInfo = ${tempGroupInfo.size}")
            val finalList = mutableListOf<ConversationInfo>()
            finalList.addAll(imConversationInfoList)
            for (groupInfo in tempGroupInfo) {
                // A group with no local conversation object is skipped rather than shown.
                val conversation = ChatUtils.getConversation(groupInfo.huanxinGroupId, true)
                if (conversation == null) {
                    continue
                }
                // Built straight from the server record, so name, icon and disturb flag come from
                // MyGroupInfo rather than from the profile lookup.
                val conversationInfo = ConversationInfo(
                    conversation,
                    isGroup = true,
                    block = groupInfo.disturb,
                    nickname = groupInfo.name,
                    avatarUrl = groupInfo.icon
                )
                finalList.add(conversationInfo)
            }
            Logger.i("refreshMyGroupLocalInfo, time = ${System.currentTimeMillis() - t1} ms")
            conversationInfoData.postOrSetValue(finalList)
        }, {
            Logger.i("refreshMyGroupLocalInfo failed, msg = ${it.message}")
            conversationInfoData.postOrSetValue(null)
        })
    }


    /**
     * Drops the group with this id from the cached server list, so the next local refresh no
     * longer appends it. Nothing happens while the cache is null. A new filtered list replaces the
     * reference rather than the old list being edited in place.
     */
    fun deleteExitGroup(conversationId: String) {
        val tempGroupInfo = myGroupInfo ?: return
        Logger.i("before deleteExitGroup, size = ${tempGroupInfo.size}")
        val tempGroupInfo2 = mutableListOf<MyGroupInfo>()
        tempGroupInfo2.addAll(tempGroupInfo)
        val finalGroupInfo = mutableListOf<MyGroupInfo>()
        for (groupInfo in tempGroupInfo2) {
            if (groupInfo.huanxinGroupId != conversationId) {
                finalGroupInfo.add(groupInfo)
            }
        }
        myGroupInfo = finalGroupInfo
        Logger.i("after deleteExitGroup, size = ${myGroupInfo?.size}")
    }
}
