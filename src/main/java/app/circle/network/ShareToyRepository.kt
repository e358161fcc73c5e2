/*
 * Exposes the share-toy list and post calls through a ShareToyApi that ApiClient builds on first
 * use.
 */
package app.circle.network

import app.net.error.ApiClient
import com.valrora.easytoys.im.ui.bean.ShareToyReq

class ShareToyRepository {
    private val shareToyApiLazy by lazy { ApiClient.create(ShareToyApi::class.java) }
    private val shareToyApi: ShareToyApi get() = shareToyApiLazy

    /**
     * from may be null, and all three arguments go to the API unchanged.
     */
    suspend fun fetchShareToyList(size: Int, from: String?, circleId: Long) =
        shareToyApi.fetchShareToyList(size, from, circleId)

    suspend fun postShareToy(req: ShareToyReq) = shareToyApi.postShareToy(req)
}
