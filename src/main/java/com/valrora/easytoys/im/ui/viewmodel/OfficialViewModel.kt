/*
 * Holds a public-account chat screen's messages. It reads a conversation's messages from the local
 * chat database, turns each one into an OfficialMessageInfo, sorts them newest first, and posts
 * the list to officialMsgData for the latest messages or to moreOfficialMsgData for older pages.
 * Button actions go through MessageRepository, with a loading indicator and a toast. In the three
 * load methods, a missing conversation or an error posts null, so observers must treat null as
 * nothing to show.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkWithError
import app.chat.ChatClient
import app.chat.ChatTimeFormatter
import app.circle.network.MessageRepository
import com.hyphenate.chat.EMMessage
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.easeim.bean.OfficialMessageInfo

/**
 * 描述: 公众号消息 ViewModel
 */
class OfficialViewModel: BaseViewModel() {
    val officialMsgData = MutableLiveData<List<OfficialMessageInfo>?>()
    val moreOfficialMsgData = MutableLiveData<List<OfficialMessageInfo>?>()
    val messageRequest: MessageRepository by lazy { MessageRepository() }

    /**
     * A requestType of 2 sends params along with the link. A type of 1, or any other value,
     * fetches the link alone.
     */
    fun createBtnRequest(requestType: Int, link: String, params: String) {
        requestNetwork({
            when (requestType) {
                1 -> messageRequest.fetchUrl(link)
                2 -> messageRequest.fetchWithParams(link, params)
                else -> messageRequest.fetchUrl(link)
            }
        },
            {
               showLoading(false, false)
            },
            { result ->
            dismissLoading()
                // an answer whose data is a word shows it
                showToast(result.data as? String)
            },
            { error ->
                dismissLoading()
                showToast(error.message)
            }
        )
    }

    /**
     * startMsgId is the id before which older messages are read from the database, at most
     * PAGE_SIZE of them. The result goes only to moreOfficialMsgData, leaving officialMsgData
     * untouched.
     */
    fun fetchMoreOfficialMsg(conversationId: String, startMsgId: String) {
            requestNetworkWithError(
                {
                    val conversation = ChatClient.getConversation(conversationId, false) ?: run {
                        postOrSetValue(moreOfficialMsgData, null)
                        return@requestNetworkWithError
                    }
                    val messages = conversation.loadMoreMsgFromDB(startMsgId, PAGE_SIZE)
                    postOrSetValue(moreOfficialMsgData, convertMessages(messages))

                },
                onError = {
                    postOrSetValue(moreOfficialMsgData, null)
                }
            )
    }

    fun fetchOfficialMsg(conversationId: String) {
        requestNetworkWithError(
            {
                val conversation = ChatClient.getConversation(conversationId, false) ?: run {
                    postOrSetValue(officialMsgData, null)
                    return@requestNetworkWithError
                }
                // A null start loads the latest 20 messages into the conversation's memory and
                // discards the returned list. refreshLatest then reads allMessages, which includes
                // them.
                conversation.loadMoreMsgFromDB(null, 20)
                refreshLatest(conversationId)
            },
            onError = {
                postOrSetValue(officialMsgData, null)
            }
        )
    }

    fun refreshLatest(conversationId: String) {
        requestNetworkWithError(
            {
                val conversation = ChatClient.getConversation(conversationId, false) ?: run {
                    postOrSetValue(officialMsgData, null)
                    return@requestNetworkWithError
                }
                // An empty conversation posts null, not an empty list.
                if (conversation.allMsgCount <= 0) {
                    postOrSetValue(officialMsgData, null)
                    return@requestNetworkWithError
                }
                val messages = conversation.allMessages
                postOrSetValue(officialMsgData, convertMessages(messages))
            },
            onError = {
                postOrSetValue(officialMsgData, null)
            }
        )
    }

    /**
     * The list is sorted by timestamp, newest first. For example, times 100, 300 and 200 come out
     * as 300, 200, 100.
     */
    private fun convertMessages(messages: List<EMMessage>): List<OfficialMessageInfo> {
        return messages.map { message ->
            OfficialMessageInfo(
                ChatTimeFormatter.toOfficialPushMessage(message),
                message.msgId,
                message.msgTime
            )
        }.sortedByDescending { it.timestamp }
    }

    companion object {
        /**
         * Only fetchMoreOfficialMsg uses this; fetchOfficialMsg passes its own literal 20.
         */
        const val PAGE_SIZE = 20
    }
}
