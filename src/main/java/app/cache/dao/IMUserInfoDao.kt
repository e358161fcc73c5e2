/*
 * Room access to cached IM user info in im_user_info, all as suspend calls.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valrora.easytoys.im.ui.bean.IMUserInfo

@Dao
interface IMUserInfoDao {

    @Query("SELECT * FROM im_user_info WHERE im_id IN (:ids) ")
    suspend fun findByIds(ids:List<String>):List<IMUserInfo>

    @Query("DELETE FROM im_user_info")
    suspend fun deleteAll()

    /**
     * With REPLACE, inserting a user whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(infoList:List<IMUserInfo>)
}
