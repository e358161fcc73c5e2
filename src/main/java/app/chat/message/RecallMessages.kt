/*
 * Holds the attribute keys and helpers for message auditing and recall. The audit helpers read or
 * stamp an integer audit result and a client message id on any message. createRecallMessage builds
 * a command message announcing that a message was withdrawn. Every recall attribute is written as
 * a string, including role and group flags, so receivers compare text values.
 */
package app.chat.message

import app.chat.ChatClient
import app.log.Logger
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage

class RecallMessages {

    companion object {

        const val KEY_OPERATOR_ID = "operator_id"
        const val KEY_OPERATOR_NAME = "operator_name"

        // auditResult 为 0 时返回 true
        @JvmStatic
        fun isAuditPassed(msg: EMMessage): Boolean = (msg.ext()[KEY_AUDIT_RESULT] as? Int)?.let {
            // A missing result, or one not stored as an Int, falls through to false. For example,
            // a result of 1 and an absent key both report not passed.
            it == 0
        } ?: run { false }

        /**
         * Presence is tested by letting getIntAttribute throw, and any exception counts as no
         * result.
         */
        @JvmStatic
        fun hasAuditResult(msg: EMMessage): Boolean = try {
            msg.getIntAttribute(KEY_AUDIT_RESULT)
            true
        } catch (e: Exception) {
            Logger.log("no Audit Result ")
            false
        }

        @JvmStatic
        fun addAuditAttributes(msg: EMMessage) {
            // Stamps 0, the value isAuditPassed treats as passed, but only when auditing is on and
            // no result exists, so an earlier result is never overwritten.
            if (ChatClient.isAuditEnabled() && !hasAuditResult(msg)) {
                msg.setAttribute(KEY_AUDIT_RESULT, 0)
            }

            // The client message id is copied from the message's own id only when reading it as a
            // string throws, so an existing value is kept.
            try {
                msg.getStringAttribute(KEY_CLIENT_MSG_ID)
            } catch (e: Exception) {
                Logger.log("add client msg id success")
                msg.setAttribute(KEY_CLIENT_MSG_ID, msg.msgId)
            }
        }

        /**
         * operateId  操作人id
         * operateName 操作人姓名
         * operateRole 操作人角色 1 -群主, 2 -群管理员, 3 - 普通成员
         * senderId 被撤回的消息发送者id
         * senderName 被撤回的消息发送者姓名
         * conversationId 单聊时候为发消息人对应id,群聊为当前群id
         * recallMsgId 被撤回消息对应id
         * conversationName 会话名称,单聊时使用操作人姓名,群聊消息会话名称为群名称
         */
        @JvmStatic
        fun createRecallMessage(
                conversationId: String,
                isGroup: Boolean,
                operateId: String,
                operateName: String,
                operateRole: Int,
                senderId: String,
                senderName: String,
                recallMsgId: String,
                conversationName : String
        ): EMMessage {
            // This is a command message whose action is ACTION_RECALL, and its source attribute is
            // always "0".
            return EMMessage.createSendMessage(EMMessage.Type.CMD).apply {
                addBody(EMCmdMessageBody(ACTION_RECALL))
                setAttribute(KEY_SOURCE, "0")
                setAttribute(KEY_OPERATOR_ID, operateId)
                setAttribute(KEY_OPERATOR_NAME, operateName)
                setAttribute(KEY_RECALLED_MSG_SENDER_ID, senderId)
                setAttribute(KEY_RECALLED_MSG_SENDER_NAME, senderName)
                setAttribute(KEY_RECALLED_MSG_ID, recallMsgId)
                setTo(conversationId)

                if (isGroup) {
                    chatType = EMMessage.ChatType.GroupChat
                    // Roles map 1 to "0", 2 to "1" and anything else to "2". For example,
                    // operateRole 3 or an unexpected 7 both become "2". The literal key equals
                    // KEY_OPERATOR_ROLE.
                    setAttribute("operator_role", when (operateRole) {
                        1 -> "0" // 群主
                        2 -> "1" // 群管理员
                        else -> "2" // 普通成员, 单聊默认是普通成员
                    })
                    setAttribute(KEY_CONVERSATION_ID, conversationId)
                    setAttribute(KEY_CONVERSATION_NAME, conversationName)
                    setAttribute(KEY_IS_GROUP, "1")
                } else {
                    // In one-to-one chats the role is fixed at "2". The conversation id and name
                    // carry the operator's id and name rather than conversationId and
                    // conversationName.
                    setAttribute("operator_role", "2")
                    setAttribute(KEY_CONVERSATION_ID, operateId)
                    setAttribute(KEY_CONVERSATION_NAME, operateName)
                    setAttribute(KEY_IS_GROUP, "0")
                }
            }
        }


        /**
         * 撤回
         */
        const val KEY_SOURCE = "source"
        const val KEY_RECALLED_MSG_SENDER_ID = "recalled_msg_sender_id"
        const val KEY_RECALLED_MSG_SENDER_NAME = "recalled_msg_sender_name"
        const val KEY_RECALLED_MSG_ID = "recalled_msg_id"
        const val KEY_OPERATOR_ROLE = "operator_role"
        const val KEY_CONVERSATION_ID = "conversation_id"
        const val KEY_CONVERSATION_NAME = "conversation_name"
        const val KEY_IS_GROUP = "is_group"

        const val ACTION_RECALL = "action_recall"

        const val ACTION_AUDIT_RESULT = "action_auditResult"
        const val KEY_BODY = "body"
        const val KEY_MSG_ID = "msgId"
        const val KEY_MSG_TYPE = "type"
        const val KEY_FROM_UID = "fromUid"
        /**
         * This integer attribute is read by isAuditPassed and hasAuditResult and written by
         * addAuditAttributes.
         */
        const val KEY_AUDIT_RESULT = "auditResult"
        /**
         * addAuditAttributes fills this from the message's own msgId when it is absent.
         */
        const val KEY_CLIENT_MSG_ID = "client_msg_id"

        // 护航
        const val ACTION_ESCORT_OPTION = "action_convoyOption"
        const val KEY_OPT = "opt"

        // 抽卡
        const val ACTION_FETCH_DRAW_CARD = "action_drawCard"
        const val KEY_ONCE_OBTAIN_COUNT = "onceObtainCount"

    }
}
