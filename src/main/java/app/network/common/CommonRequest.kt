/*
 * Wraps CommonApi calls and turns each ApiResult2 reply into a plain value for callers: the
 * payload, a success Boolean, or null. The API proxy is built lazily through ApiClient on first
 * use. downloadFile runs its Call with execute(), so that step blocks the calling thread.
 */
package app.network.common

import com.valrora.easytoys.common.data.network.bean.UploadResult
import com.valrora.easytoys.im.ui.bean.RecallRecordBean
import com.valrora.easytoys.im.ui.bean.RecallRecordReq
import com.valrora.easytoys.im.ui.emotion.RemoteEmotionPack
import app.net.error.ApiClient
import app.net.error.ApiResult2
import app.util2.saveToFile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CommonRequest {
    /**
     * The default lazy is synchronized, so concurrent first calls share one proxy instance.
     */
    private val commonApi: CommonApi by lazy { ApiClient.create(CommonApi::class.java) }

    suspend fun blockUser(userId: Long): ApiResult2<*> {
        return commonApi.blockUser(userId)
    }

    suspend fun downloadFile(url: String, filePath: String): Boolean {
        // A null body yields false; otherwise the result is whatever saveToFile reports.
        val body = commonApi.downloadFile(url).execute().body()
        body?.let {
            return saveToFile(filePath, it.byteStream())
        }
        return false
    }

    suspend fun fetchIMRecallRecords(
        isGroup: Boolean,
        conversationId: String,
    ): List<RecallRecordBean>? {
        // chat type 1 = group chat, 0 = single chat
        val chatType = if (isGroup) 1 else 0
        // The same id goes into both conversationId and huanxinId for group and single chats
        // alike.
        val api = commonApi.fetchRecallRecords(chatType, conversationId, conversationId)
        // The data is returned without checking isSuccess.
        return api.data
    }

    suspend fun fetchRemoteEmoji(): List<RemoteEmotionPack>? {
        val api = commonApi.fetchRemoteEmoji()
        return if (api.isSuccess) {
            // The payload is asserted non-null only on success, so a successful reply with no data
            // throws.
            api.data!!
        } else {
            null
        }
    }

    suspend fun reportIMRecall(isGroup: Boolean, msgId: String, conversationId: String): Boolean {
        // Group chats put the id in the conversation slot, and single chats in the next slot; the
        // 1/0 chat type matches fetchIMRecallRecords.
        val req = if (isGroup) {
            RecallRecordReq(1, conversationId, null, msgId)
        } else {
            RecallRecordReq(0, null, conversationId, msgId)
        }
        val api = commonApi.reportIMRecall(req)
        return api.isSuccess
    }

    suspend fun uploadFile(filePath: String): UploadResult? {
        val formData = createFilePart(filePath)
        return commonApi.uploadFile(formData).data
    }

    private fun createFilePart(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        // The check is case-sensitive: "a.png" gives image/png, but "a.PNG" or "a.gif" is labelled
        // image/jpeg.
        val type = if (file.name.endsWith("png")) "image/png" else "image/jpeg"
        return MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody(
                type.toMediaType()
            )
        )
    }
}
