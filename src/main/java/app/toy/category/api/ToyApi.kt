/*
 * Declares the Retrofit HTTP endpoints behind a toy's detail screen: the detail itself, page
 * config, recommended and related items, collecting, the image set and its edit mode, and content
 * listed by toy. Every method is a suspend call whose response body is decoded into ApiResult2.
 * Because each path starts with "/", Retrofit resolves it against the base URL's host and replaces
 * any path the base URL carries.
 */
package app.toy.category.api

import app.net.error.ApiResult2
import com.valrora.easytoys.category.bean.AllToyImageList
import com.valrora.easytoys.category.bean.DetailPageTabList
import com.valrora.easytoys.category.bean.EditPics
import com.valrora.easytoys.category.bean.ToyDetail
import com.valrora.easytoys.category.bean.ToyDetailProductList
import com.valrora.easytoys.category.bean.ToyDetailRecommendList
import com.valrora.easytoys.category.bean.ToyPicEditReq
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paging differs per call. getRelatedProducts uses a lastId cursor, while getToyImages and
 * getToyContents use page numbers. getRecommendToys sends every entry of lastIdMap as its own
 * query parameter, so the map's keys become the parameter names. collectToy and cancelCollectToy
 * put the id into the URL path rather than the query. saveToyPics sends its request object as the
 * body through the configured converter. Results typed ApiResult2<Nothing> carry no data.
 */
interface ToyApi {

    /**
     * 获取商品详情
     */
    @GET("/coolplay-trade/toy/detail")
    suspend fun getToyDetail(@Query("toyId") toyId: Long): ApiResult2<ToyDetail>

    /**
     * 获取详情页配置信息
     */
    @GET("/coolplay-trade/toy/config")
    suspend fun getDetailPageConfig(): ApiResult2<DetailPageTabList>

    /**
     * 获取推荐商品列表
     */
    @GET("/coolplay-trade/toy/detail/recommend_list")
    suspend fun getRecommendToys(
        @Query("toyId") toyId: Long,
        @QueryMap lastIdMap: Map<String, Long>,
        @Query("size") size: Int
    ): ApiResult2<ToyDetailRecommendList>

    /**
     * 获取相关商品
     */
    @GET("/coolplay-trade/toy/detail/relation_product")
    suspend fun getRelatedProducts(
        @Query("toyId") toyId: Long,
        @Query("lastId") lastId: Long,
        @Query("size") size: Int
    ): ApiResult2<ToyDetailProductList>

    /**
     * 收藏商品
     */
    @POST("/coolplay-trade/toy/collect/{toyId}")
    suspend fun collectToy(@Path("toyId") toyId: String): ApiResult2<Nothing>

    /**
     * 取消收藏商品
     */
    @POST("/coolplay-trade/toy/cancel_collect/{toyId}")
    suspend fun cancelCollectToy(@Path("toyId") toyId: String): ApiResult2<Nothing>

    /**
     * 获取图集
     */
    @GET("/coolplay-trade/toy/toy_pics")
    suspend fun getToyImages(
        @Query("toyId") toyId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResult2<AllToyImageList>

    /**
     * 获取toy的市场内容
     */
    @GET("/coolplay-content/content/getContentListByToyId")
    suspend fun getToyContents(
        @Query("toyId") toyId: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ApiResult2<FollowContentList>

    /**
     * 获取图集编辑模式
     */
    @GET("/coolplay-trade/toy/detail/pic_edit/query")
    suspend fun getEditPics(@Query("toyId") toyId: Long): ApiResult2<ArrayList<EditPics>>

    /**
     * 保存图集
     */
    @POST("/coolplay-trade/toy/detail/pic_edit")
    suspend fun saveToyPics(@Body toyPicEditReq: ToyPicEditReq): ApiResult2<Nothing>
}
