/*
 * A WorkManager coroutine worker that waits for a delay taken from its input, then parses a JSON
 * content draft from its input data and writes it through the draft DAO, returning success only
 * after that write returns.
 */
package com.valrora.easytoys.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.valrora.easytoys.common.data.database.AppDatabase
import com.valrora.easytoys.common.data.database.entities.ContentDraftEntity
import kotlinx.coroutines.delay
import timber.log.Timber

class ContentDraftSaveWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val appDatabase: AppDatabase by lazy {
        AppDatabase.getInstance(applicationContext)
    }

    /**
     * Lazy, so the database and DAO are first reached at the write, after the delay and parsing.
     */
    private val contentDraftDao by lazy {
        appDatabase.contentDraftDao()
    }

    override suspend fun doWork(): Result {
        return try {
            // A missing delay key yields 0L, so the worker goes on without waiting.
            val delay = inputData.getLong(KEY_WORKER_DELAY, 0L)
            //挂起等待一定的时间
            delay(delay)
            // A missing key or a non-String value skips the write and returns failure.
            val value = inputData.keyValueMap[KEY_CONTENT_DRAFT]

            if (value is String) {
                val contentDraftEntity = Gson().fromJson(value, ContentDraftEntity::class.java)
                Timber.tag("HYY--->").d("updateContentDraftEntity")
                contentDraftDao.replaceDraft(
                    contentDraftEntity
                )
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            // Parse or database exceptions also end as failure, not retry.
            Result.failure()
        }
    }

    companion object {
        const val TAG = "ContentDraftSaveWorker"
        const val KEY_CONTENT_DRAFT = "key_content_draft"
        const val KEY_WORKER_DELAY = "key_worker_delay"
    }
}
