package app.circle.network

import app.net.error.ApiResult2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface RawUrlApi {

    /**
     * GET request to an absolute URL, returning the raw body as a string.
     */
    @GET
    suspend fun fetchRaw(@Url url: String): ApiResult2<String>

    @POST
    suspend fun postRaw(@Url url: String, @Body req: String): ApiResult2<String>
}
