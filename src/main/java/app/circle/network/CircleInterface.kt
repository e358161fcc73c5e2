/*
 * Declares suspending Retrofit calls under the coolplay-user circle paths, each returning an
 * ApiResult2. Most writes post one typed request object and set a JSON content-type header
 * explicitly. Lists page in three ways: by offset and pageSize; by a nextFrom string with a
 * sortType; or by a last-seen value, that is, lastShareTime with contentId, pageLastId, or
 * lastedCrowdId.
 */
package app.circle.network

import app.net.error.ApiResult2
import com.valrora.easytoys.im.ui.bean.CircleData
import com.valrora.easytoys.im.ui.bean.CircleDetailContentList
import com.valrora.easytoys.im.ui.bean.CircleDetailDiscussionList
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.valrora.easytoys.im.ui.bean.CircleInfo
import com.valrora.easytoys.im.ui.bean.CircleMember
import com.valrora.easytoys.im.ui.bean.DeleteCircleContent
import com.valrora.easytoys.im.ui.bean.DeleteCircleDiscussion
import com.valrora.easytoys.im.ui.bean.JoinCircleReq
import com.valrora.easytoys.im.ui.bean.JoinGroupResult
import com.valrora.easytoys.im.ui.bean.SetCircleAnnouncementReq
import com.valrora.easytoys.im.ui.bean.SetCircleCoverReq
import com.valrora.easytoys.im.ui.bean.SetCircleDesReq
import com.valrora.easytoys.im.ui.bean.SetCircleIconReq
import com.valrora.easytoys.im.ui.bean.SetCircleJoinReq
import com.valrora.easytoys.im.ui.bean.SetCircleNameReq
import com.valrora.easytoys.im.ui.bean.SmallCircle
import com.valrora.easytoys.im.ui.bean.SmallCircleData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for circles (big circles and the small circles, i.e. group chats, inside them).
 */
interface CircleInterface {

    /**
     * The DeleteCircleContent body is sent as JSON, and its result data is typed only as Any, so a
     * caller can check success but read nothing from it.
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/content/delete")
    suspend fun deleteCircleContent(@Body req: DeleteCircleContent): ApiResult2<Any>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/discussion/delete")
    suspend fun deleteCircleDiscussion(@Body req: DeleteCircleDiscussion): ApiResult2<Any>

    /**
     * All four query values are non-null, so every request carries circleId, lastShareTime,
     * contentId and size in its URL.
     */
    @GET("/coolplay-user/user/circle/content/listByShareTime")
    suspend fun getCircleContentsByShareTime(
        @Query("circleId") circleId: Long,
        @Query("lastShareTime") lastShareTime: Long,
        @Query("contentId") contentId: String,
        @Query("size") size: Int
    ): ApiResult2<CircleDetailContentList>

    /**
     * nextFrom is a non-null String, so even the first page has to send some value for it;
     * sortType is passed through unchanged as an Int.
     */
    @GET("/coolplay-user/user/circle/content/list")
    suspend fun getCircleContentsByFrom(
        @Query("size") size: Int,
        @Query("nextFrom") nextFrom: String,
        @Query("circleId") circleId: Long,
        @Query("sortType") sortType: Int
    ): ApiResult2<CircleDetailContentList>

    /**
     * Uses the same query shape as getCircleContentsByFrom, with size, nextFrom, circleId and
     * sortType, but the result is a discussion list instead of a content list.
     */
    @GET("/coolplay-user/user/circle/discussion/list")
    suspend fun getCircleDiscussions(
        @Query("size") size: Int,
        @Query("nextFrom") nextFrom: String,
        @Query("circleId") circleId: Long,
        @Query("sortType") sortType: Int
    ): ApiResult2<CircleDetailDiscussionList>

    /**
     * Returns the circle's CircleDetailInfo for a circleId, with a contentId sent alongside it as
     * a query parameter.
     */
    @GET("/coolplay-user/user/circle/getCircleDetail")
    suspend fun getCircleContentDetail(
        @Query("circleId") circleId: Long,
        @Query("contentId") contentId: String
    ): ApiResult2<CircleDetailInfo>

    /**
     * Only circleId is sent, and the result is a CircleInfo, not the CircleDetailInfo from
     * getCircleContentDetail.
     */
    @GET("/coolplay-user/user/circle/getCircleInfo")
    suspend fun getCircleInfo(@Query("circleId") circleId: Long): ApiResult2<CircleInfo>

    /**
     * A null keyword or pageLastId is left out of the request.
     */
    @GET("/coolplay-user/user/circle/getCircleMembers")
    suspend fun getCircleMembers(
        @Query("circleId") circleId: Long,
        @Query("keyword") keyword: String?,
        @Query("pageLastId") pageLastId: Long?,
        @Query("pageSize") pageSize: Int
    ): ApiResult2<CircleMember>

    /**
     * All circles the current user is in.
     */
    @GET("/coolplay-user/user/circle/getMyAllCircles")
    suspend fun getCircleDetailList(): ApiResult2<List<CircleDetailInfo>>

    /**
     * The current user's circles, a page at a time.
     */
    @GET("/coolplay-user/user/circle/getMyCircles")
    suspend fun getCircleData(
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResult2<CircleData>

    /**
     * The small circles (group chats) the current user is in, a page at a time.
     */
    @GET("/coolplay-user/user/circle/getMySmallCircles")
    suspend fun getSmallCircleData(
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResult2<SmallCircleData>

    /**
     * Returns all small circles of one big circle as a plain list, with no paging parameters.
     */
    @GET("/coolplay-user/user/circle/getSmallCircles")
    suspend fun getSmallCircles(@Query("circleId") circleId: Long): ApiResult2<List<SmallCircle>>

    /**
     * The circle square, paged by the last circle id; a null id (first page) is left out.
     */
    @GET("/coolplay-user/user/circle/getSquareCircles")
    suspend fun getCircleDataFrom(
        @Query("lastedCrowdId") lastedCrowdId: Long?,
        @Query("pageSize") pageSize: Int
    ): ApiResult2<CircleData>

    /**
     * The JoinCircleReq body is sent as JSON; the result data is Any.
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/join")
    suspend fun joinCircle(@Body req: JoinCircleReq): ApiResult2<Any>

    /**
     * Posts a raw String map, so its keys are whatever the caller puts in. Unlike the other posts,
     * it sets no content-type header, leaving that to the converter. It is also the only write
     * with a typed result, JoinGroupResult.
     */
    @POST("/coolplay-user/user/crowd/joinNew")
    suspend fun joinGroup(@Body body: HashMap<String, String>): ApiResult2<JoinGroupResult>

    /**
     * This and the four setters below each post one typed request as JSON, change a single circle
     * property, and return Any data.
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/setAnnouncement")
    suspend fun setCircleAnnouncement(@Body req: SetCircleAnnouncementReq): ApiResult2<Any>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/setCover")
    suspend fun setCircleCover(@Body req: SetCircleCoverReq): ApiResult2<Any>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/setDescription")
    suspend fun setCircleDes(@Body req: SetCircleDesReq): ApiResult2<Any>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/setIcon")
    suspend fun setCircleIcon(@Body req: SetCircleIconReq): ApiResult2<Any>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/setJoinManner")
    suspend fun setCircleJoinManner(@Body req: SetCircleJoinReq): ApiResult2<Any>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/circle/setName")
    suspend fun setCircleName(@Body req: SetCircleNameReq): ApiResult2<Any>
}
