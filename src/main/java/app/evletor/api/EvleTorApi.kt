/*
 * A single Retrofit POST that sends the request object as its body and gets back a result with no
 * data.
 */
package app.evletor.api

import app.net.error.ApiResult2
import com.valrora.easytoys.evletor.bean.EvleTorReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 提交玩具库里找不到的玩具
 */
interface EvleTorApi {

    @POST("/coolplay-trade/toy/feedback/missing_toy")
    suspend fun postToy(@Body evleTorReq: EvleTorReq): ApiResult2<Nothing>
}
