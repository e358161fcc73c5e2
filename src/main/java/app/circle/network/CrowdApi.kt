/*
 * Declares the Retrofit suspend endpoints for group (crowd) features: membership, join settings,
 * announcements, creation and paged listings. Every call returns an ApiResult2 wrapper, and most
 * calls name a group by its huanxinGroupId string. POST calls send a JSON body with an explicit
 * content-type header. getJoinStatus returns JoinApplyStatus items, the same type that
 * submitJoinResult takes as its body.
 */
package app.circle.network

import app.net.error.ApiResult2
import com.valrora.easytoys.im.ui.bean.AddCrowdParameter
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import com.valrora.easytoys.im.ui.bean.JoinApplyReq
import com.valrora.easytoys.im.ui.bean.JoinApplyStatus
import com.valrora.easytoys.im.ui.bean.JoinManner
import com.valrora.easytoys.im.ui.bean.MyGroupInfo
import com.valrora.easytoys.im.ui.bean.RemoveUserReq
import com.valrora.easytoys.im.ui.bean.SetGroupJoinReq
import com.valrora.easytoys.im.ui.bean.UpdateAnnouncementReq
import com.valrora.easytoys.mine.bean.GroupInfo
import com.valrora.easytoys.mine.bean.GroupList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CrowdApi {

    /**
     * Unlike getGroupUsers, this call takes no offset, page size or keyword.
     */
    @GET("/coolplay-user/user/crowd/getCrowdUserInfosHaveIdentity")
    suspend fun getGroupUsersWithIdentity(
        @Query("huanxinGroupId") groupId: String,
    ): ApiResult2<List<GroupUserInfo>>

    /**
     * 提交入群申请结果
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/crowd/join/result")
    suspend fun submitJoinResult(
        @Body req: JoinApplyStatus
    ): ApiResult2<Int>


    /**
     * Returns a JoinManner, the same type that getJoinConfig reads back.
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/crowd/join_config/set")
    suspend fun setJoinConfig(
        @Body req: SetGroupJoinReq,
    ): ApiResult2<JoinManner>

    /**
     * The Int result's meaning is set by the server, not here.
     */
    @GET("/coolplay-user/user/crowd/canCreateCrowd")
    suspend fun canCreateCrowd(): ApiResult2<Int>

    /**
     * A GET that changes state: the disturb flag goes in the query string, and Nothing as the data
     * type means callers can only check success.
     */
    @GET("/coolplay-user/user/crowd/setDisturb")
    suspend fun setDisturb(
        @Query(value = "huanxinGroupId") groupId: String,
        @Query(value = "disturb") block: Boolean
    ): ApiResult2<Nothing>

    /**
     * Pages by offset and pageSize for the crowds of the given masterUid.
     */
    @GET("/coolplay-user/user/crowd/getCrowdsByMaster")
    suspend fun getCrowdsByMaster(
        @Query(value = "offset") offset: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "masterUid") masterUid: Long
    ): ApiResult2<GroupList>

    /**
     * 查询加入配置
     */
    @GET("/coolplay-user/user/crowd/join_config/get")
    suspend fun getJoinConfig(
        @Query("huanxinGroupId") groupId: String
    ): ApiResult2<JoinManner>

    /**
     * 查询群加入配置
     */
    @GET("/coolplay-user/user/crowd/join_config/all")
    suspend fun getAllJoinConfigs(): ApiResult2<List<JoinManner>>

    /**
     * keyword defaults to an empty string, so Retrofit still sends it as an empty value.
     */
    @GET("/coolplay-user/user/crowd/getMyRelevantCrowds")
    suspend fun getMyRelevantCrowds(
        @Query("offset") offset: Int,
        @Query("pageSize") pageSize: Int,
        @Query(value = "keyword") keyword: String = "",
    ): ApiResult2<GroupList>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/crowd/batchRemoveGroupUser")
    suspend fun removeGroupUsers(@Body req: RemoveUserReq): ApiResult2<Nothing>

    /**
     * The offset goes out as "offSet", not "offset" as in the other calls. A null keyword is left
     * out of the URL by Retrofit.
     */
    @GET("/coolplay-user/user/crowd/getCrowdUserInfos")
    suspend fun getGroupUsers(
        @Query("huanxinGroupId") groupId: String,
        @Query("offSet") offset: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String? = null,
    ): ApiResult2<List<GroupUserInfo>>

    /**
     * This path is under /circle/ rather than /crowd/.
     */
    @GET("/coolplay-user/user/circle/getMyCrowdsList")
    suspend fun getMyCrowdsList(): ApiResult2<List<MyGroupInfo>>

    @GET("/coolplay-user/user/crowd/exitCrowd")
    suspend fun exitCrowd(
        @Query("huanxinGroupId") groupId: String,
    ): ApiResult2<Nothing>

    /**
     * Paged by a cursor, not an offset. A null lastedCrowdId is left out of the query.
     */
    @GET("/coolplay-user/user/crowd/getRecommendCrowds")
    suspend fun getRecommendCrowds(
        @Query("lastedCrowdId") lastedCrowdId: Long?,
        @Query("pageSize") pageSize: Int
    ): ApiResult2<GroupList>

    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/crowd/changeAnnouncement")
    suspend fun changeAnnouncement(@Body req: UpdateAnnouncementReq): ApiResult2<Nothing>

    /**
     * 查询群基本信息
     */
    @GET("/coolplay-user/user/crowd/getCrowd")
    suspend fun getCrowd(
        @Query("huanxinGroupId") groupId: String,
    ): ApiResult2<GroupInfo>

    /**
     * The response carries a Long value.
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/crowd/addCrowd")
    suspend fun addCrowd(@Body addCrowdReq: AddCrowdParameter): ApiResult2<Long>

    /**
     * 获取群入群申请状态
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/user/crowd/join/status")
    suspend fun getJoinStatus(
        @Body req: JoinApplyReq
    ): ApiResult2<List<JoinApplyStatus>>
}
