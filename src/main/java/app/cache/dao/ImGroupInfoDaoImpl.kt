/*
 * Caches chat group details in SQLite behind ImGroupInfoDao. Writes go through a shared insert
 * adapter that replaces conflicting rows and through a shared delete statement, each inside a
 * suspending transaction. Both reads build a RoomSQLiteQuery and hand it to one private read
 * helper. That helper maps every row through toGroupInfo and releases the query.
 */
package app.cache.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import java.util.concurrent.Callable

/**
 * [ImGroupInfoDao] over the `im_group_info` table of AppDatabase_Impl.
 */
class ImGroupInfoDaoImpl(private val db: RoomDatabase) : ImGroupInfoDao {

    private val insertionAdapter = object : EntityInsertionAdapter<IMGroupInfo>(db) {
        // OR REPLACE: a row that conflicts with an existing key makes SQLite delete the old row
        // and insert the new one, so a refreshed list overwrites cached groups instead of failing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `im_group_info` (`im_group_id`,`name`,`icon`,`disturb`,`person_count`,`announcement`,`inCrowd`,`userRole`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: IMGroupInfo) {
            // The huanxinGroupId field is stored in the im_group_id column; toGroupInfo and
            // getByIds read it back from there.
            statement.bindString(1, entity.huanxinGroupId)
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.icon)
            // disturb and inCrowd are stored as 1 or 0, and any non-zero value reads back as true.
            statement.bindLong(4, if (entity.disturb) 1L else 0L)
            statement.bindLong(5, entity.personCount.toLong())
            statement.bindString(6, entity.announcement)
            statement.bindLong(7, if (entity.inCrowd) 1L else 0L)
            statement.bindLong(8, entity.userRole.toLong())
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM im_group_info"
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

    override suspend fun insertAll(infoList: List<IMGroupInfo>) {
        // The adapter inserts each element of the list; inside one transaction, a failure leaves
        // none of them written.
        db.withTransaction { insertionAdapter.insert(infoList) }
    }

    override suspend fun getAll(): List<IMGroupInfo> {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM im_group_info", 0))
    }

    override suspend fun getByIds(ids: List<String>): List<IMGroupInfo> {
        // One placeholder per id: ["g1","g2","g3"] gives "?,?,?", and the loop below binds g1 at
        // 1, g2 at 2 and g3 at 3. acquire is given ids.size so the query has room for that many
        // arguments.
        val placeholders = ids.joinToString(",") { "?" }
        val query = RoomSQLiteQuery.acquire("SELECT * FROM im_group_info WHERE im_group_id IN ($placeholders) ", ids.size)
        ids.forEachIndexed { index, id -> query.bindString(index + 1, id) }
        return read(query)
    }

    /**
     * Used by both reads. CoroutinesRoom runs the callable on Room's executor, and the finally
     * closes the cursor and returns the query to the pool.
     */
    private suspend fun read(query: RoomSQLiteQuery): List<IMGroupInfo> {
        return CoroutinesRoom.execute(db, false, Callable {
            val cursor = db.query(query, null)
            try {
                val result = ArrayList<IMGroupInfo>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(toGroupInfo(cursor))
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * Looks up each column index by name for every row, so column order does not matter; a missing
     * column throws.
     */
    private fun toGroupInfo(cursor: Cursor): IMGroupInfo {
        return IMGroupInfo(
            huanxinGroupId = cursor.getString(cursor.getColumnIndexOrThrow("im_group_id")),
            name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
            icon = cursor.getString(cursor.getColumnIndexOrThrow("icon")),
            disturb = cursor.getInt(cursor.getColumnIndexOrThrow("disturb")) != 0,
            personCount = cursor.getInt(cursor.getColumnIndexOrThrow("person_count")),
            announcement = cursor.getString(cursor.getColumnIndexOrThrow("announcement")),
            inCrowd = cursor.getInt(cursor.getColumnIndexOrThrow("inCrowd")) != 0,
            userRole = cursor.getInt(cursor.getColumnIndexOrThrow("userRole"))
        )
    }

    companion object {
        /** No converter has to be handed to the database builder for this DAO. */
        @JvmStatic
        fun requiredConverters(): List<Class<*>> = emptyList()
    }
}
