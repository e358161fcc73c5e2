/*
 * Declares suspend Retrofit-style endpoints for managing convoy users. One GET loads the member
 * info, and three POSTs each send an EscortMemberOperatorReq as a JSON body to enable, disable or
 * remove a user. Every result is wrapped in ApiResult2, and the three POSTs carry no payload type
 * (Nothing).
 */
package app.escort.api

import app.net.error.ApiResult2
import com.valrora.easytoys.escort.bean.EscortMemberInfo
import com.valrora.easytoys.escort.bean.EscortMemberOperatorReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every method is suspend, so callers must invoke them from a coroutine.
 */
interface ConvoyUserApi {
    /**
     * 获取陪验成员
     */
    @GET("/coolplay-user/convoyUserInfo/getConvoyUsers")
    suspend fun getConvoyUsers(): ApiResult2<EscortMemberInfo>

    /**
     * 启用用户
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/convoyUserInfo/upUser")
    suspend fun upUser(@Body req: EscortMemberOperatorReq): ApiResult2<Nothing>

    /**
     * 禁用用户
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/convoyUserInfo/downUser")
    suspend fun downUser(@Body req:  EscortMemberOperatorReq): ApiResult2<Nothing>

    /**
     * 移除用户
     */
    @Headers("Content-type: application/json;charset=UTF-8")
    @POST("/coolplay-user/convoyUserInfo/removeUser")
    suspend fun removeUser(@Body req:  EscortMemberOperatorReq): ApiResult2<Nothing>
}
