/*
 * Reads and writes saved post drafts in SQLite through Room's runtime classes. One insert adapter
 * and one delete statement are built against db once and reused. The list query is wrapped in
 * LiveData that reruns when the table changes, and each write runs in a suspending transaction.
 * The column order in the insert and the argument order of the entity constructor in the read must
 * match the entity, or fields land in the wrong place.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.cache.converter.Converters
import com.valrora.easytoys.common.data.database.entities.ContentDraftEntity
import java.util.concurrent.Callable

/**
 * [ContentDraftDao] over the `content_draft` table of AppDatabase_Impl; pictures, topics and toys
 * are stored as JSON text through [Converters].
 */
class ContentDraftDaoImpl(private val db: RoomDatabase) : ContentDraftDao {

    /**
     * One converter instance turns the three lists into text on insert and back into lists on
     * read, so both directions share one format.
     */
    private val converters = Converters()

    private val insertionAdapter = object : EntityInsertionAdapter<ContentDraftEntity>(db) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `content_draft` (`id`,`title`,`content`,`circleId`,`circleName`,`pictures`,`topics`,`toys`,`isManualToSave`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Placeholders are 1-based and follow the column order of createQuery; e.g. circleId is
        // the 4th column, so it binds at 4.
        override fun bind(statement: SupportSQLiteStatement, entity: ContentDraftEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.content)
            statement.bindLong(4, entity.circleId)
            statement.bindString(5, entity.circleName)
            // The list fields have no SQLite type of their own, so each is stored as the
            // converter's text.
            statement.bindString(6, converters.pictureListToJson(entity.pictures))
            statement.bindString(7, converters.topicListToJson(entity.topics))
            statement.bindString(8, converters.toyListToJson(entity.toys))
            // SQLite has no boolean column: true is stored as 1 and false as 0, and the read
            // treats any non-zero value as true.
            statement.bindLong(9, if (entity.isManualToSave) 1L else 0L)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM content_draft"
    }

    /**
     * Column indexes are looked up by name, so the column order of SELECT * does not matter; a
     * missing column throws.
     */
    override fun getAllDrafts(): LiveData<List<ContentDraftEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM content_draft", 0)
        // The tables array tells the invalidation tracker which table changes rerun this query,
        // and false means it runs outside a transaction. The callable runs off the main thread
        // while the LiveData has active observers.
        return db.invalidationTracker.createLiveData(arrayOf("content_draft"), false, Callable {
            val cursor = db.query(query, null)
            try {
                val idIndex = cursor.getColumnIndexOrThrow("id")
                val titleIndex = cursor.getColumnIndexOrThrow("title")
                val contentIndex = cursor.getColumnIndexOrThrow("content")
                val circleIdIndex = cursor.getColumnIndexOrThrow("circleId")
                val circleNameIndex = cursor.getColumnIndexOrThrow("circleName")
                val picturesIndex = cursor.getColumnIndexOrThrow("pictures")
                val topicsIndex = cursor.getColumnIndexOrThrow("topics")
                val toysIndex = cursor.getColumnIndexOrThrow("toys")
                val isManualToSaveIndex = cursor.getColumnIndexOrThrow("isManualToSave")
                // The list is sized to the row count, so it does not grow while it fills.
                val result = ArrayList<ContentDraftEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        ContentDraftEntity(
                            cursor.getString(idIndex),
                            cursor.getString(titleIndex),
                            cursor.getString(contentIndex),
                            cursor.getLong(circleIdIndex),
                            cursor.getString(circleNameIndex),
                            converters.toPictureList(cursor.getString(picturesIndex)).toMutableList(),
                            converters.toTopicList(cursor.getString(topicsIndex)).toMutableList(),
                            converters.toToyList(cursor.getString(toysIndex)),
                            cursor.getInt(isManualToSaveIndex) != 0
                        )
                    )
                }
                result
            } finally {
                // The cursor is closed even if a column lookup or a converter throws.
                cursor.close()
            }
        })
    }

    /**
     * Wraps the DAO's own replaceDraft body in one transaction, so whatever it writes commits or
     * rolls back as a unit.
     */
    override suspend fun replaceDraft(contentDraftEntity: ContentDraftEntity) {
        db.withTransaction { super.replaceDraft(contentDraftEntity) }
    }

    /**
     * OR ABORT: a row that breaks a table constraint stops the statement, and the call throws and
     * rolls back the transaction.
     */
    override suspend fun insertDraft(contentDraftEntity: ContentDraftEntity) {
        db.withTransaction { insertionAdapter.insert(contentDraftEntity) }
    }

    /**
     * The shared statement is handed back in finally, so the next call can reuse it even after a
     * failure.
     */
    override suspend fun deleteAllDrafts() {
        db.withTransaction {
            val statement = deleteAllStatement.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                deleteAllStatement.release(statement)
            }
        }
    }

    companion object {
        /** No converter has to be handed to the database builder for this DAO. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
