package app.circle.network

import app.net.error.ApiResult2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface RawUrlApi {

    /**
     * GET request to an absolute URL; the answer's data is read as it comes (a string, an object, ...).
     */
    @GET
    suspend fun fetchRaw(@Url url: String): ApiResult2<Any>

    @POST
    suspend fun postRaw(@Url url: String, @Body req: String): ApiResult2<Any>
}
