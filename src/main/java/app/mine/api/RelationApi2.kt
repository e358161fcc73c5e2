/*
 * Declares Retrofit calls for following, unfollowing, blocking and unblocking users, paging fan,
 * follow and block lists, reading relation counts, sending feedback, joining a group and fetching
 * group and circle data. Every call is a suspend function, so it must run inside a coroutine, and
 * its reply comes back wrapped in ApiResult2. Most lists page by an offset and size pair. The
 * circle list instead pages by the last id already seen, and a null pageLastId drops that query
 * parameter, as Retrofit does for null query values.
 */
package app.mine.api

import app.net.error.ApiResult2
import com.valrora.easytoys.im.ui.bean.JoinGroupResult
import com.valrora.easytoys.mine.bean.BlockList
import com.valrora.easytoys.mine.bean.FansList
import com.valrora.easytoys.mine.bean.FollowList
import com.valrora.easytoys.mine.bean.GroupInfo
import com.valrora.easytoys.mine.bean.OtherUserCircleInfo
import com.valrora.easytoys.mine.bean.RelationCode
import com.valrora.easytoys.mine.bean.RelationNum
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * ignores any path the base URL has. The four relation actions send the target user as the
 * operateUserId query on a GET request. getBlockList takes no user id.
 */
interface RelationApi2 {

    /**
     * 关注用户
     */
    @GET("/coolplay-user/user/relation/follow")
    suspend fun follow(@Query("operateUserId") targetUid: Long): ApiResult2<RelationCode>

    /**
     * 取消关注用户
     */
    @GET("/coolplay-user/user/relation/unfollow")
    suspend fun unfollow(@Query("operateUserId") targetUid: Long): ApiResult2<RelationCode>

    /**
     * 屏蔽用户
     */
    @GET("/coolplay-user/user/relation/block")
    suspend fun block(@Query("operateUserId") targetUid: Long): ApiResult2<RelationCode>


    /**
     * 取消屏蔽用户
     */
    @GET("/coolplay-user/user/relation/unblock")
    suspend fun unblock(@Query("operateUserId") targetUid: Long): ApiResult2<RelationCode>

    /**
     * 获取粉丝列表
     */
    @GET("/coolplay-user/user/relation/fansList")
    suspend fun getFansList(@Query("userId") userId: Long,
                            @Query("offset") offset: Int,
                            @Query("size") size: Int): ApiResult2<FansList>

    /**
     * 获取关注列表
     */
    @GET("/coolplay-user/user/relation/followList")
    suspend fun getFollowList(@Query("userId") userId: Long,
                              @Query("offset") offset: Int,
                              @Query("size") size: Int): ApiResult2<FollowList>

    /**
     * 获取屏蔽列表
     */
    @GET("/coolplay-user/user/relation/blockList")
    suspend fun getBlockList(@Query("offset") offset: Int,
                             @Query("size") size: Int): ApiResult2<BlockList>

    /**
     * 获取关系数量
     */
    @GET("/coolplay-user/user/attribute/num/get")
    suspend fun getRelationNum(@Query("userId") userId: Long): ApiResult2<RelationNum>

    /**
     * 提交用户反馈
     */
    @POST("/coolplay-others/feedback")
    suspend fun feedback(@Body body: RequestBody): ApiResult2<Nothing>

    /**
     * 加群
     */
    @POST("/coolplay-user/user/crowd/joinNew")
    suspend fun joinNew(@Body joinCrowdReq: HashMap<String, String>): ApiResult2<JoinGroupResult>

    /**
     * 根据群主id获取群数据
     */
    @GET("/coolplay-user/user/crowd/getCrowdByMaster")
    suspend fun getCrowdByMaster(@Query("masterUid") masterUid: Long): ApiResult2<GroupInfo>

    /**
     * 获取其他用户的圈子列表
     */
    @GET("/coolplay-user/user/circle/getOtherUserCircleList")
    suspend fun getOtherUserCircleList(@Query("otherUserId") userId: Long,
                                       @Query("size") size: Long,
                                       @Query("pageLastId") pageLastId: Long?): ApiResult2<OtherUserCircleInfo>
}
