package com.valrora.easytoys.im.ui.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Links a chat message ([msgId]) to the message it quotes ([quoteMsgId]); stored in the
 * `msg_quote` table.
 */
@Entity(tableName = "msg_quote")
data class MsgQuote(
    @PrimaryKey
    @ColumnInfo(name = "msg_id", defaultValue = "")
    val msgId: String = "",
    @ColumnInfo(name = "conversation_id", defaultValue = "")
    val conversationId: String = "",
    @ColumnInfo(name = "quote_msg_id", defaultValue = "")
    val quoteMsgId: String = ""
)
