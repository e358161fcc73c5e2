/*
 * Caches chat users' profiles in SQLite behind IMUserInfoDao. Inserts replace conflicting rows
 * through a shared adapter, and deletes reuse one shared statement; both run inside suspending
 * transactions. findByIds builds an IN query with one placeholder per id and maps the rows on
 * Room's executor through CoroutinesRoom.
 */
package app.cache.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.valrora.easytoys.im.ui.bean.IMUserInfo
import java.util.concurrent.Callable

/**
 * [IMUserInfoDao] over the `im_user_info` table of AppDatabase_Impl.
 */
class ImUserInfoDaoImpl(private val db: RoomDatabase) : IMUserInfoDao {

    private val insertionAdapter = object : EntityInsertionAdapter<IMUserInfo>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `im_user_info` (`userId`,`im_id`,`nickName`,`avatar`,`tag`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: IMUserInfo) {
            statement.bindLong(1, entity.userId)
            // huanXinUid is stored in the im_id column, which findByIds filters on.
            statement.bindString(2, entity.huanXinUid)
            statement.bindString(3, entity.nickName)
            statement.bindString(4, entity.avatar)
            // tag is the only nullable column: null binds SQL NULL, and the read maps NULL back to
            // null instead of reading a string.
            val tag = entity.tag
            if (tag == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, tag)
            }
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM im_user_info"
    }

    override suspend fun findByIds(ids: List<String>): List<IMUserInfo> {
        // For ids ["u1","u2"] this yields "?,?", and u1 and u2 are bound at 1 and 2.
        val placeholders = ids.joinToString(",") { "?" }
        val query = RoomSQLiteQuery.acquire("SELECT * FROM im_user_info WHERE im_id IN ($placeholders) ", ids.size)
        ids.forEachIndexed { index, id -> query.bindString(index + 1, id) }
        return CoroutinesRoom.execute(db, false, Callable {
            val cursor = db.query(query, null)
            try {
                val userIdIndex = cursor.getColumnIndexOrThrow("userId")
                val imIdIndex = cursor.getColumnIndexOrThrow("im_id")
                val nickNameIndex = cursor.getColumnIndexOrThrow("nickName")
                val avatarIndex = cursor.getColumnIndexOrThrow("avatar")
                // Indexes are found once before the loop and reused for every row.
                val tagIndex = cursor.getColumnIndexOrThrow("tag")
                val result = ArrayList<IMUserInfo>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        IMUserInfo(
                            cursor.getLong(userIdIndex),
                            cursor.getString(imIdIndex),
                            cursor.getString(nickNameIndex),
                            cursor.getString(avatarIndex),
                            if (cursor.isNull(tagIndex)) null else cursor.getString(tagIndex)
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                // Returns the query to Room's pool after the cursor is closed, even if mapping
                // throws.
                query.release()
            }
        })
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
     * OR REPLACE lets a refreshed list overwrite cached users, and the transaction makes the batch
     * all or nothing.
     */
    override suspend fun insertAll(infoList: List<IMUserInfo>) {
        db.withTransaction { insertionAdapter.insert(infoList) }
    }

    companion object {
        /** No converter has to be handed to the database builder for this DAO. */
        @JvmStatic
        fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
