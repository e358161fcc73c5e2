/*
 * Keeps quote and @-mention metadata as attributes on EMMessage objects. createTxtMessage builds
 * an outgoing text message tagged with the quoted message id, a Gson-serialized QuoteContent and a
 * JSON array of mentioned user ids. addQuoteRelation stores quoting relations through
 * IMUserManager; addQuoteRecalledTag later looks those relations up, flags the quoting messages as
 * recalled, saves them through EMClientManager and deletes the relations. The getters read the
 * attributes back and return null when they are absent.
 */
package app.chat.message

import android.text.Editable
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.bean.MsgQuote
import com.valrora.easytoys.im.ui.bean.QuoteContent
import com.valrora.easytoys.im.ui.span.WordImageSpan
import im.request.IMUserManager
import app.chat.EMClientManager
import timber.log.Timber
import org.json.JSONArray

class QuoteMessageProcessor {
    companion object{
        private const val quoteMsgIdKey = "key_quote_msg_id"
        private const val atInfoKey = "key_at_info"
        const val quoteMsgContentKey = "key_quote_msg_content"
        const val quoteRecalledKey = "key_quote_recalled"
        const val hasQuoteKey = "key_has_quote"


        @JvmStatic
        @WorkerThread
        suspend fun addQuoteRelation(list : List<EMMessage>){
            val msgQuoteList = mutableListOf<MsgQuote>()
            list.forEach { message->
                if(false == message.getBooleanAttribute(hasQuoteKey,false)){
                    return@forEach
                }
                // If the flag is set but the id attribute is missing, an empty string is recorded
                // as the quoted id.
                val quoteMsgId = message.getStringAttribute(quoteMsgIdKey,"")
                msgQuoteList.add(
                    MsgQuote(message.msgId,message.conversationId(),quoteMsgId)
                )
            }
            Timber.d("addMsgQuoteRelation, list = $msgQuoteList")
            // An empty batch returns here, so IMUserManager is not called.
            if(msgQuoteList.isEmpty()){
                return
            }
            Timber.d("addMsgQuoteRelation, size = ${msgQuoteList.size}")
            val insert = IMUserManager.insertMsgQuote(msgQuoteList)
            Timber.d("insert = $insert")
        }

        @JvmStatic
        @WorkerThread
        suspend fun markQuoteRecalled(message: EMMessage){
            // The attribute change only persists once the message is saved on the next line.
            message.setAttribute(quoteRecalledKey,true)
            EMClientManager.saveMessage(message)
        }


        @JvmStatic
        @WorkerThread
        suspend fun addQuoteRecalledTag(msgIdList : Set<String>){
            // Each returned relation's msgId is the quoting message, as built in addQuoteRelation.
            val msgQuoteList = IMUserManager.getMsgQuotes(msgIdList.toList())
            Timber.d("add recall tag, msgQuoteList = $msgQuoteList")
            if(msgQuoteList.isNullOrEmpty()){
                return
            }
            msgQuoteList.forEach { msgQuote ->
                val message = EMClientManager.getMessage(msgQuote.msgId)
                Timber.d("find message, quote msg id = ${msgQuote.msgId}, msg = $message")
                // A quoting message that no longer exists locally is skipped, but its relation is
                // still deleted below.
                if(null == message){
                    return@forEach
                }
                message.setAttribute(quoteRecalledKey,true)
                EMClientManager.saveMessage(message)
            }

            // Relations are removed after tagging, so a later call with the same ids finds nothing
            // to update.
            val result = IMUserManager.deleteMsgQuotes(msgIdList.toList())
            Timber.d("delete by quote msg id, result = $result")
        }

        @JvmStatic
        suspend fun createTxtMessage(toUserId : String,content : Editable,isGroupChat : Boolean = false,quote: QuoteContent? = null) : EMMessage{
            // Only the plain text is sent, and the mention spans are lost, which is why their user
            // ids are extracted separately below.
            val message = EMMessage.createTxtSendMessage(content.toString(), toUserId)
            CmdMessageProcessor.addAuditInfo(message)
            if(isGroupChat){
                message.chatType = EMMessage.ChatType.GroupChat
            }
            quote?.let {
                message.setAttribute(hasQuoteKey,true)
                message.setAttribute(quoteMsgIdKey,it.msgId)
                // The full QuoteContent is embedded so the quote can be shown even after the
                // quoted message disappears; updateQuoteNickname rewrites this JSON.
                message.setAttribute(quoteMsgContentKey,Gson().toJson(quote))
                // The quoted message is gone locally, so it counts as recalled
                if(EMClientManager.getMessage(it.msgId) == null){
                    message.setAttribute(quoteRecalledKey,true)
                }
            }
            // Two spans for user a and one for user b give the set {a, b}, stored as ["a","b"];
            // with no spans, no attribute is written.
            val atUserIds = getAtInfo2(content)
            if(atUserIds.isNotEmpty()){
                val jsonArray = JSONArray()
                atUserIds.forEach {
                    jsonArray.put(it)
                }
                val atInfo = jsonArray.toString()
                message.setAttribute(atInfoKey,atInfo)
                Timber.d("add at info,json = $atInfo, attribute = ${message.getStringAttribute(atInfoKey)}")
            }
            return message
        }

        // Collects the user ids of the @-mention spans in the text
        @JvmStatic
        private fun getAtInfo2(editable: Editable): Set<String> {
            val spans = editable.getSpans(0, editable.length, WordImageSpan::class.java)
            return mutableSetOf<String>().apply {
                spans.forEach { span->
                    add(span.userId)
                }
            }
        }

        @JvmStatic
        fun getAtUserIds(msg: EMMessage): List<String>?{
            // Only text messages carry mention info.
            if(msg.type != EMMessage.Type.TXT){
                return null
            }
            try {
                Timber.d("get info, ext = ${msg.ext()}")
                // A missing attribute, an empty array or any parsing exception all yield null,
                // never an empty list.
                val atUserIdsStr = msg.getStringAttribute(atInfoKey) ?: return null
                val jsonArray = JSONArray(atUserIdsStr)
                val size = jsonArray.length()
                if(size <= 0){
                    return null
                }
                val atUserList = mutableListOf<String>()
                for (index in 0 until size){
                    val userId = jsonArray.getString(index)
                    atUserList.add(userId)
                }
                return atUserList
            }catch (e: Exception){
                return null
            }
        }

        @JvmStatic
        fun getQuoteMsgId(msg: EMMessage) : String?{
            return if(msg.getBooleanAttribute(hasQuoteKey,false)){
                // If the flag is set but the id is missing, this returns an empty string rather
                // than null.
                msg.getStringAttribute(quoteMsgIdKey,"")
            }else{
                null
            }
        }

        @JvmStatic
        @WorkerThread
        suspend fun updateQuoteNickname(quoteMsgId : String,newNickname : String){
            // The message named by quoteMsgId is the one whose embedded quote content gets
            // rewritten.
            val msg = EMClientManager.getMessage(quoteMsgId)
            if(msg == null){
                return
            }
            Timber.d("update nickname, find message")
            val quoteContentJson = msg.getStringAttribute(quoteMsgContentKey,"")
            val gson = Gson()
            // An empty attribute makes Gson return null, so messages without quote content are
            // left untouched.
            val content = gson.fromJson(quoteContentJson, QuoteContent::class.java) ?: return
            content.fromNickname = newNickname
            msg.setAttribute(quoteMsgContentKey,gson.toJson(content))
            EMClientManager.saveMessage(msg)
            Timber.d("update nickname success, msg id = $quoteMsgId")
        }
    }
}
