/*
 * Submits an EvleTorReq by forwarding it to postToy on a lazily built Retrofit service.
 */
package app.evletor.api

import app.net.error.ApiClient
import com.valrora.easytoys.evletor.bean.EvleTorReq

/**
 * 提交玩具
 */
class EvleTorRepository {
    /**
     * Created on the first submitEvleTor call, not when the repository is constructed.
     */
    private val evleTorInterface: EvleTorApi by lazy {
        ApiClient.retrofit.create(EvleTorApi::class.java)
    }

    suspend fun submitEvleTor(evleTorReq: EvleTorReq) = evleTorInterface.postToy(evleTorReq)
}
