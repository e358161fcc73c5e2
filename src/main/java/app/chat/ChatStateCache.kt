/*
 * Keeps chat state per conversation in MMKV storage. Unsent drafts and browsing records go to the
 * per-user instance, while the fetched-history flag and two click flags go to the common instance.
 * It also tracks which groups hold a text message that mentions the current user. That map lives
 * in memory, is loaded once when the object initializes, and is rewritten whole as one JSON string
 * after each change. Drafts and records are stored as Gson JSON. insertAtMention builds mention
 * spans in an Editable.
 */
package app.chat

import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.style.ImageSpan
import app.chat.message.QuoteMessageProcessor
import app.log.Logger
import app.mmkv.getValue
import app.mmkv.putValue
import app.store.MmkvHolder
import app.ui.record.BrowserRecord
import com.valrora.easytoys.im.ui.span.WordImageSpan
import com.google.gson.Gson
import com.hyphenate.chat.EMMessage
import org.json.JSONObject

object ChatStateCache {

    private const val SUFFIX_UNSEND_MSG: String = "_unsend"
    private const val SUFFIX_BROWSER_RECORD: String = "_browser_record"
    private const val SUFFIX_FETCH_HISTORY: String = "_fetch_history"

    private const val KEY_AT_ME_GROUP: String = "key_at_me_group"
    private const val KEY_ENTER_GROUP_TAB: String = "key_enter_group_tab"
    private const val KEY_CIRCLE_GROUP_CLICK: String = "key_circle_group_click"

    // group id -> id of the latest message that mentions the current user
    @Suppress("JoinDeclarationAndAssignment")
    private val atMeGroup: MutableMap<String, String>

    /**
     * A malformed stored string fails in the JSONObject constructor, so loadAtMeGroups returns an
     * empty map and startup continues.
     */
    init {
        atMeGroup = HashMap<String, String>()
        atMeGroup.putAll(loadAtMeGroups())
    }

    private fun loadAtMeGroups(): Map<String, String> {
        val map = HashMap<String, String>()
        try {
            val atMeStr = MmkvHolder.obtainUserInstance().getValue(KEY_AT_ME_GROUP, "")
            Logger.debug("get, atMeStr = $atMeStr")
            // An empty string means no mentions have been saved yet.
            if (atMeStr.isEmpty()) {
                return map
            }
            val jsonObject = JSONObject(atMeStr)
            for (key in jsonObject.keys()) {
                val value = jsonObject.optString(key)
                map[key] = value
            }
            Logger.debug("get, at group = $map")
        } catch (e: Exception) {
            Logger.error(e)
        }
        return map
    }

    /**
     * API 29 and above gets centered alignment through ALIGN_CENTER; older versions use the
     * two-argument constructor.
     */
    private fun createAtSpan(word: String, id: String): WordImageSpan {
        return if (Build.VERSION.SDK_INT >= 29) {
            WordImageSpan(word, id, ImageSpan.ALIGN_CENTER)
        } else WordImageSpan(word, id)
    }

    /**
     * For example, conversation c9 gives "c9_browser_record" in the user instance.
     */
    private fun getBrowserRecordKey(conversationId: String): String = "$conversationId$SUFFIX_BROWSER_RECORD"

    // Fetch history flag is kept per current user
    private fun getFetchHistoryKey(conversationId: String): String = "${ChatUtils.currentUserId()}_$conversationId$SUFFIX_FETCH_HISTORY"

    private fun getUnsendDraftKey(conversationId: String): String = "$conversationId$SUFFIX_UNSEND_MSG"

    /**
     * Writes the whole map each time. A failure is only logged, so memory and storage can then
     * differ until the next successful save.
     */
    private fun saveAtMeGroups() {
        try {
            val jsonObject = JSONObject()
            for ((key, value) in atMeGroup) {
                jsonObject.put(key, value)
            }
            val atMeStr = jsonObject.toString()
            Logger.debug("save, atMeStr = $atMeStr")
            MmkvHolder.obtainUserInstance().putValue(KEY_AT_ME_GROUP, atMeStr)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    fun insertAtMention(editable: Editable, nickname: String, id: String, hasAt: Boolean = true) {
        if (hasAt) {
            editable.delete(editable.length - 1, editable.length)
        }
        val text = "@$nickname "
        val startIndex = editable.length
        editable.append(text)
        val spanText = text
        editable.setSpan(createAtSpan(spanText, id), startIndex, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The fetch-history flag is removed from the common instance only when clearFetchHistory is
     * true.
     */
    fun clearConversation(conversationId: String, clearFetchHistory: Boolean = true) {
        MmkvHolder.obtainUserInstance().remove(getUnsendDraftKey(conversationId));
        MmkvHolder.obtainUserInstance().remove(getBrowserRecordKey(conversationId));
        if (clearFetchHistory) {
            MmkvHolder.obtainCommonInstance().remove(getFetchHistoryKey(conversationId));
        }
    }

    /**
     * Stores an empty string instead of removing the key; getDraft treats empty as no draft and
     * returns null.
     */
    fun clearDraft(conversationId: String) {
        MmkvHolder.obtainUserInstance().putValue(getUnsendDraftKey(conversationId), "")
    }

    fun markCircleGroupClicked() {
        MmkvHolder.obtainCommonInstance().putBoolean(KEY_CIRCLE_GROUP_CLICK, true)
    }

    fun markEnterGroupTab() {
        MmkvHolder.obtainCommonInstance().putBoolean(KEY_ENTER_GROUP_TAB, true)
    }

    fun markFetchHistory(conversationId: String) {
        MmkvHolder.obtainCommonInstance().putBoolean(getFetchHistoryKey(conversationId), true)
    }

    /**
     * Returns null both when nothing is stored and when the JSON cannot be parsed.
     */
    fun getBrowserRecord(conversationId: String): BrowserRecord? {
        val text = MmkvHolder.obtainUserInstance().getValue(getBrowserRecordKey(conversationId), "")
        var record: BrowserRecord? = null
        if (text.isNotEmpty()) {
            try {
                record = Gson().fromJson(text, BrowserRecord::class.java)
            } catch (ignore: Exception) {
            }
        }
        return record
    }

    /**
     * If the stored text is not valid draft JSON, the raw text is wrapped as ChatDraft(text), so
     * plain-string values still load.
     */
    fun getDraft(conversationId: String): ChatDraft? {
        val text = MmkvHolder.obtainUserInstance().getValue(getUnsendDraftKey(conversationId), "")
        var draft: ChatDraft? = null
        if (text.isNotEmpty()) {
            draft = try {
                Gson().fromJson(text, ChatDraft::class.java)
            } catch (ignore: Exception) {
                ChatDraft(text)
            }
        }
        return draft
    }

    /**
     * An entry holding an empty id counts as no mention.
     */
    fun hasAtMe(groupId: String): Boolean = atMeGroup[groupId]?.isNotEmpty() == true

    fun isCircleGroupClicked(): Boolean =
        MmkvHolder.obtainCommonInstance().getBoolean(KEY_CIRCLE_GROUP_CLICK, false)

    fun isEnterGroupTabClicked(): Boolean =
        MmkvHolder.obtainCommonInstance().getBoolean(KEY_ENTER_GROUP_TAB, false)

    fun hasFetchHistory(conversationId: String): Boolean =
        MmkvHolder.obtainCommonInstance().getBoolean(getFetchHistoryKey(conversationId), false)

    /**
     * Only group text messages are considered, and msg.to is used as the group id. A newer mention
     * overwrites the older one, so only the latest message id per group is kept.
     */
    fun recordAtMeMessage(msg: EMMessage) {
        if (msg.chatType != EMMessage.ChatType.GroupChat) {
            return
        }
        if (msg.type !== EMMessage.Type.TXT) {
            return
        }
        val userIds: List<String>? = QuoteMessageProcessor.getAtUserIds(msg)
        if (userIds?.contains(ChatUtils.currentUserId()) == true) {
            val groupId = msg.to
            val msgId = msg.msgId
            atMeGroup[groupId] = msgId
            saveAtMeGroups()
        }
    }

    /**
     * The mark is cleared only when the recalled message is the recorded one. Recalling an older
     * mention leaves a newer mark in place.
     */
    fun onMessageRecalled(msg: EMMessage) {
        if (msg.chatType != EMMessage.ChatType.GroupChat) {
            return
        }
        if (msg.type !== EMMessage.Type.TXT) {
            return
        }
        val userIds: List<String>? = QuoteMessageProcessor.getAtUserIds(msg)
        if (userIds?.contains(ChatUtils.currentUserId()) == true) {
            val groupId = msg.to
            val atMeMsgId = atMeGroup[groupId]
            if (atMeMsgId != null) {
                Logger.debug("recallAtMeInfo, at me msg id = $atMeMsgId, msgId  = ${msg.msgId}")
                if (atMeMsgId == msg.msgId) {
                    removeAtMeGroup(groupId)
                }
            }
        }
    }

    /**
     * Writes only when the new time is strictly later. With a stored 100, a new 100 is skipped and
     * 101 is written. An unparseable stored record counts as absent and is overwritten.
     */
    fun saveBrowserRecord(conversationId: String, record: BrowserRecord) {
        val oldRecord = getBrowserRecord(conversationId)
        Logger.debug("refresh record, last = $oldRecord, this = $record")
        if (oldRecord != null) {
            Logger.debug("last time = ${oldRecord.time}, new time = ${record.time}")
            if (record.time <= oldRecord.time) {
                return
            }
        }
        Logger.debug("refresh record success")
        MmkvHolder.obtainUserInstance().putValue(getBrowserRecordKey(conversationId), Gson().toJson(record))
    }

    /**
     * Storage is rewritten only when a non-empty id was actually removed.
     */
    fun removeAtMeGroup(groupId: String) {
        val removedMsgId = atMeGroup.remove(groupId)
        if (removedMsgId != null && removedMsgId.isNotEmpty()) {
            saveAtMeGroups()
        }
    }

    /**
     * An invalid draft is ignored without clearing any draft already stored; use clearDraft to
     * empty it.
     */
    fun saveDraft(conversationId: String, draft: ChatDraft) {
        if (!draft.isValid()) {
            return
        }
        MmkvHolder.obtainUserInstance().putValue(getUnsendDraftKey(conversationId), Gson().toJson(draft))
    }
}
