package app.post.network

import app.net.error.ApiResult2
import com.valrora.easytoys.post.bean.PostGoodReq
import com.valrora.easytoys.post.bean.Quality
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PostService {

    /**
     * The conditions a toy can be sold in, with the price suggested for each.
     */
    @GET("/coolplay-trade/goods/condition/list")
    suspend fun queryGoodQuality(@Query("toyId") toyId: Long): ApiResult2<List<Quality>>

    /**
     * Puts the toy up for sale; the data is the new goods' id.
     */
    @POST("/coolplay-trade/goods/post")
    suspend fun postGood(@Body req: PostGoodReq): ApiResult2<String>
}
