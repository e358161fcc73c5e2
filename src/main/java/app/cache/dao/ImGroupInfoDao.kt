/*
 * Room DAO caching IM group info in im_group_info. It can clear the table, bulk upsert, read every
 * row, or look rows up by im_group_id.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valrora.easytoys.im.ui.bean.IMGroupInfo

@Dao
interface ImGroupInfoDao {

    @Query(value = "DELETE FROM im_group_info")
    suspend fun deleteAll()

    /**
     * On a key conflict the existing row is overwritten, so reinserting a group refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(infoList: List<IMGroupInfo>);

    @Query(value = "SELECT * FROM im_group_info")
    suspend fun getAll(): List<IMGroupInfo>

    @Query(value = "SELECT * FROM im_group_info WHERE im_group_id IN (:ids) ")
    suspend fun getByIds(ids: List<String>): List<IMGroupInfo>


}
