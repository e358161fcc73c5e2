/*
 * Room DAO that keeps a country address in the country_address table. It replaces all rows in one
 * transaction and reads back the first row.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.valrora.easytoys.common.data.address.bean.CountryAddress

@Dao
abstract class CountryAddressDao {

    //更新地址，删除全部数据然后添加新的
    @Transaction
    open suspend fun replaceAddress(address: CountryAddress) {
        deleteAll()
        insert2(address)
    }

    @Query(value = "DELETE FROM country_address")
    abstract suspend fun deleteAll()

    @Insert
    abstract suspend fun insert2(countryAddress: CountryAddress)

    /**
     * The array holds zero or one address, so callers must handle an empty array when nothing is
     * saved.
     */
    @Query(value = "SELECT * FROM country_address LIMIT 1")
    abstract suspend fun getFirst(): Array<CountryAddress>

}
