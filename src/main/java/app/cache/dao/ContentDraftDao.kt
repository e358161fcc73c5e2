/*
 * Room DAO for the content_draft table. Drafts are observed as LiveData, and replaceDraft swaps
 * all existing rows for one new draft.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.valrora.easytoys.common.data.database.entities.ContentDraftEntity

@Dao
interface ContentDraftDao {
    @Query("SELECT * FROM content_draft")
    fun getAllDrafts(): LiveData<List<ContentDraftEntity>>

    /**
     * Inside one transaction, a failed insert also rolls back the delete.
     */
    @Transaction
    suspend fun replaceDraft(contentDraftEntity: ContentDraftEntity) {
        deleteAllDrafts()
        insertDraft(contentDraftEntity)
    }

    @Insert
    suspend fun insertDraft(contentDraftEntity: ContentDraftEntity)

    @Query("DELETE FROM content_draft")
    suspend fun deleteAllDrafts()
}
