/*
 * Records which chat messages quote which, in SQLite behind MsgQuoteDao. The lookup and both
 * targeted deletes are blocking calls on the caller's thread that refuse to run inside a
 * suspending transaction; the deletes open their own transaction. deleteAll and insertAll suspend
 * and use withTransaction. Shared statements are acquired and released per call, while the IN
 * delete compiles a new statement each time.
 */
package app.cache.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.valrora.easytoys.im.ui.bean.MsgQuote

/**
 * [MsgQuoteDao] over the `msg_quote` table of AppDatabase_Impl. The non-suspending calls run on
 * the caller's thread, which must not be the main thread.
 */
class MsgQuoteDaoImpl(private val db: RoomDatabase) : MsgQuoteDao {

    private val insertionAdapter = object : EntityInsertionAdapter<MsgQuote>(db) {
        // OR ABORT: a row that breaks a table constraint makes insertAll throw, and the
        // transaction rolls back the whole batch.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `msg_quote` (`msg_id`,`conversation_id`,`quote_msg_id`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MsgQuote) {
            statement.bindString(1, entity.msgId)
            statement.bindString(2, entity.conversationId)
            statement.bindString(3, entity.quoteMsgId)
        }
    }

    private val deleteByMsgIdStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM msg_quote WHERE msg_id = ?"
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM msg_quote"
    }

    override fun findByQuoteMsgIds(quoteMsgIdList: List<String>): List<MsgQuote> {
        // One placeholder per quoted id, bound from index 1: ["m1","m2"] becomes "?,?" with m1 at
        // 1 and m2 at 2.
        val placeholders = quoteMsgIdList.joinToString(",") { "?" }
        val query = RoomSQLiteQuery.acquire("SELECT * FROM msg_quote WHERE quote_msg_id IN ($placeholders) ", quoteMsgIdList.size)
        quoteMsgIdList.forEachIndexed { index, id -> query.bindString(index + 1, id) }
        // Room throws here if this thread is inside a suspending transaction, before any query
        // runs.
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        try {
            val msgIdIndex = cursor.getColumnIndexOrThrow("msg_id")
            val conversationIdIndex = cursor.getColumnIndexOrThrow("conversation_id")
            val quoteMsgIdIndex = cursor.getColumnIndexOrThrow("quote_msg_id")
            val result = ArrayList<MsgQuote>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    MsgQuote(
                        cursor.getString(msgIdIndex),
                        cursor.getString(conversationIdIndex),
                        cursor.getString(quoteMsgIdIndex)
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun deleteByQuoteMsgIds(quoteMsgIdList: List<String>) {
        db.assertNotSuspendingTransaction()
        val placeholders = quoteMsgIdList.joinToString(",") { "?" }
        // The placeholder count changes with the list, so this statement is compiled fresh on each
        // call instead of shared, and it is closed in the finally.
        val statement = db.compileStatement("DELETE FROM msg_quote WHERE quote_msg_id IN ($placeholders) ")
        quoteMsgIdList.forEachIndexed { index, id -> statement.bindString(index + 1, id) }
        // Without setTransactionSuccessful, the endTransaction in finally rolls the delete back,
        // so a delete that throws leaves the table unchanged.
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            statement.close()
        }
    }

    override fun deleteByMsgId(msgId: String) {
        db.assertNotSuspendingTransaction()
        // The shared statement is bound before the transaction starts and released after it ends,
        // so the next call can reuse it.
        val statement = deleteByMsgIdStatement.acquire()
        statement.bindString(1, msgId)
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            deleteByMsgIdStatement.release(statement)
        }
    }

    override suspend fun deleteAll() {
        db.withTransaction {
            val statement = deleteAllStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                deleteAllStatement.release(statement)
            }
        }
    }

    /**
     * The whole list goes in under one transaction, so a failing row leaves none of the batch
     * stored.
     */
    override suspend fun insertAll(msgQuoteList: List<MsgQuote>) {
        db.withTransaction { insertionAdapter.insert(msgQuoteList) }
    }

    companion object {
        /** No converter has to be handed to the database builder for this DAO. */
        @JvmStatic
        fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
