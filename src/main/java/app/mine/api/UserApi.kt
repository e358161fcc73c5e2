package app.mine.api

import app.net.error.ApiResult2
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.discovery.follow.bean.FollowContentList
import com.valrora.easytoys.mine.bean.AvatarUrl
import com.valrora.easytoys.mine.bean.CollectionList
import com.valrora.easytoys.mine.bean.DiscussionList
import com.valrora.easytoys.mine.bean.ToastInfo
import com.valrora.easytoys.mine.bean.UpdateGenderReq
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Https请求
 */
interface UserApi {
    /**
     * 获用户头像，昵称等信息
     */
    @GET("/coolplay-user/user/attribute/info/get")
    suspend fun getUserInfo(@Query("coolUserId") userId: Long): ApiResult2<UserInfo>

    /**
     * 修改用户昵称
     */
    @POST("/coolplay-user/user/account/info/nick/update")
    suspend fun updateNickname(@Query("nickName") nickname:String): ApiResult2<ToastInfo>

    /**
     * 修改用户个人简介
     */
    @POST("/coolplay-user/user/account/info/introduction/update")
    suspend fun updateIntroduction(@Query("introduction") introduction:String): ApiResult2<ToastInfo>

    /**
     * 修改用户生日
     */
    @POST("/coolplay-user/user/account/info/birth/update")
    suspend fun updateBirth(@Query("birth") birth:String): ApiResult2<Nothing>

    /**
     * 修改用户绑定的城市
     */
    @POST("/coolplay-user/user/account/info/city/update")
    suspend fun updateCity(@Query("provinceCode") provinceCode:String,
                           @Query("cityCode") cityCode:String): ApiResult2<Nothing>
    /**
     * 修改用户头像
     */
    @Multipart
    @POST("/coolplay-user/user/account/info/avatar/update")
    suspend fun updateAvatar(@Part avatar: MultipartBody.Part): ApiResult2<AvatarUrl>

    /**
     * 修改用户性别
     */
    @POST("/coolplay-user/user/account/info/gender/update")
    suspend fun updateGender(@Body updateGenderReq: UpdateGenderReq): ApiResult2<Nothing>


    /**
     * 获取我的内容列表
     */
    @GET("/coolplay-content/content/getMyContentList")
    suspend fun getMyContentList(@Query("userId") userId: String,
                                 @Query("page") page: String,
                                 @Query("pageSize") pageSize: String,
                                 @Query("contentType") contentType: String) : ApiResult2<FollowContentList>

    /**
     * 获取讨论列表
     */
    @GET("/coolplay-content/discussion/get_discussion_list")
    suspend fun getDiscussionList(@Query("page") page: String,
                                  @Query("pageSize") pageSize: String,
                                  @Query("contentType") contentType: String) : ApiResult2<DiscussionList>


    /**
     * 获取收藏列表
     */
    @GET("/coolplay-user/user/action/collection")
    suspend fun getCollection(@Query("userId") userId: Long,
                              @Query("type") type: String,
                              @Query("offset") offset: Long,
                              @Query("size") size: Int): ApiResult2<CollectionList>
}
