/*
 * Declares the HTTP calls for content items (likes, the follow feed, detail lookup, deletion,
 * favourites and shares) as Retrofit suspend functions whose responses arrive wrapped in
 * ApiResult2. Each call suspends until the server replies and holds no state; ContentRepository
 * gets an implementation from ApiClient and forwards to it.
 */
package app.discovery.content.api

import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import com.valrora.easytoys.discovery.publish.bean.PublishRemoteConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Methods marked FormUrlEncoded send their arguments as form fields in a POST body, while the GET
 * methods put them in the query string, so page and pageSize travel as text such as
 * page=2&pageSize=10. Calls typed ApiResult2<Nothing> carry no payload and report only success or
 * failure. Retrofit leaves out a Field whose value is null, so operateShare with a null crowdId
 * sends only contentId.
 */
interface ContentApi {
    /**
     * 更新点赞数
     */
    @FormUrlEncoded
    @POST("/coolplay-content/content/calcLikeCount")
    suspend fun calcLikeCount(
        @Field("contentId") contentId: String,
        @Field("type") type: Int,
        @Field("inspectStatus") inspectStatus: Int
    ): ApiResult2<Nothing>

    /**
     * 获取发布内容绑定玩具个数
     */
    @GET("/coolplay-content/content/getBindToyCountAndPicture")
    suspend fun getBindToyCountAndPicture(): ApiResult2<PublishRemoteConfig>

    /**
     * 获取关注内容
     */
    @GET("/coolplay-content/content/getContentListByFollow")
    suspend fun getFollowContentList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ApiResult2<FollowContentList>

    /**
     * 根据ID 查询内容详情
     */
    @GET("/coolplay-content/content/getContentById")
    suspend fun getContentById(
        @Query("contentId") contentId: String,
        @Query("inspectStatus") inspectStatus: Int
    ): ApiResult2<ContentDetail>


    /**
     * 删除内容
     */
    @GET("/coolplay-content/content/delContentById")
    suspend fun deleteContentById(
        @Query("contentId") contentId: String,
        @Query("inspectStatus") inspectStatus: Int
    ): ApiResult2<Nothing>

    /**
     * 保存我的收藏
     */
    @FormUrlEncoded
    @POST("/coolplay-content/content/saveMyCollection")
    suspend fun saveMyCollection(
        @Field("contentId") contentId: String,
        @Field("inspectStatus") inspectStatus: Int
    ): ApiResult2<Nothing>


    /**
     * 删除我的收藏
     */
    @FormUrlEncoded
    @POST("/coolplay-content/content/removeMyCollection")
    suspend fun removeMyCollection(
        @Field("contentId") contentId: String
    ): ApiResult2<Nothing>


    /**
     * 调用分享接口
     */
    @FormUrlEncoded
    @POST("/coolplay-content/content/operateShare")
    suspend fun operateShare(
        @Field("contentId") contentId: String,
        @Field("crowdId") crowdId: String?
    ): ApiResult2<Nothing>

}
