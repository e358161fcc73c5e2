/*
 * Room access to msg_quote rows, matched by a set of quote_msg_id values or one msg_id; only
 * deleteAll and insertAll suspend, so the others block their calling thread.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.valrora.easytoys.im.ui.bean.MsgQuote

@Dao
interface MsgQuoteDao {

    @Query("SELECT * FROM msg_quote WHERE quote_msg_id IN (:quoteMsgIdList) ")
    fun findByQuoteMsgIds(quoteMsgIdList:List<String>):List<MsgQuote>

    @Query("DELETE FROM msg_quote WHERE quote_msg_id IN (:quoteMsgIdList) ")
    fun deleteByQuoteMsgIds(quoteMsgIdList:List<String>)

    @Query("DELETE FROM msg_quote WHERE msg_id = :msgId")
    fun deleteByMsgId(msgId:String)

    @Query("DELETE FROM msg_quote")
    suspend fun deleteAll()

    /**
     * Default conflict handling aborts, so inserting a row with an existing key throws.
     */
    @Insert
    suspend fun insertAll(msgQuoteList:List<MsgQuote>)
}
