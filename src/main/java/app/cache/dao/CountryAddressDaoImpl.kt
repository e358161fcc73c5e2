/*
 * Stores the region list in SQLite behind CountryAddressDao. A shared insert adapter and a shared
 * delete statement are built once against db, and every write runs inside a suspending
 * transaction. Reads go through CoroutinesRoom, which runs the query on Room's executor and
 * suspends the caller until the rows are mapped.
 */
package app.cache.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.valrora.easytoys.common.data.address.bean.CountryAddress
import com.valrora.easytoys.common.data.address.bean.RegionListConverter
import java.util.concurrent.Callable

/**
 * [CountryAddressDao] over the `country_address` table of [AppDatabase_Impl]
 * (com.valrora.easytoys.common.data.database); the region list is stored as JSON text.
 */
class CountryAddressDaoImpl(private val db: RoomDatabase) : CountryAddressDao() {

    private val converter = RegionListConverter()

    private val insertionAdapter = object : EntityInsertionAdapter<CountryAddress>(db) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `country_address` (`version`,`data`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CountryAddress) {
            // version is bound as text, and the region list goes through the converter as one text
            // value; getFirst reverses both.
            statement.bindString(1, entity.version)
            statement.bindString(2, converter.regionListToJson(entity.data))
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM country_address"
    }

    /**
     * Runs the base class's replaceAddress inside one transaction, so its steps commit or roll
     * back together.
     */
    override suspend fun replaceAddress(address: CountryAddress) {
        db.withTransaction { super.replaceAddress(address) }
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

    override suspend fun insert2(countryAddress: CountryAddress) {
        // OR ABORT: a row that breaks a table constraint makes the call throw and the transaction
        // roll back.
        db.withTransaction { insertionAdapter.insert(countryAddress) }
    }

    override suspend fun getFirst(): Array<CountryAddress> {
        // LIMIT 1 means the array holds at most one row; on an empty table it is empty, not null.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM country_address LIMIT 1", 0)
        return CoroutinesRoom.execute(db, false, Callable {
            val cursor = db.query(query, null)
            try {
                val versionIndex = cursor.getColumnIndexOrThrow("version")
                val dataIndex = cursor.getColumnIndexOrThrow("data")
                val result = ArrayList<CountryAddress>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        CountryAddress(
                            cursor.getString(versionIndex),
                            converter.toRegionList(cursor.getString(dataIndex))
                        )
                    )
                }
                result.toTypedArray()
            } finally {
                cursor.close()
                // The acquired query goes back to Room's pool after the cursor is closed, whatever
                // the outcome.
                query.release()
            }
        })
    }

    companion object {
        /** No converter has to be handed to the database builder for this DAO. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
