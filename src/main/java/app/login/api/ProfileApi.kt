/*
 * Declares profile endpoints: saveProfile posts a SaveProfileReq as the request body and returns
 * the stored user info. checkAvatar uploads an image for a compliance check.
 */
package app.login.api

import app.net.error.ApiResult2
import com.valrora.easytoys.login.bean.CheckAvatar
import com.valrora.easytoys.login.bean.CompleteUserInfo
import com.valrora.easytoys.login.bean.SaveProfileReq
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProfileApi {
    //编辑个人信息
    @POST("/coolplay-user/user/account/info/save_bind")
    suspend fun saveProfile(@Body saveProfileReq: SaveProfileReq): ApiResult2<CompleteUserInfo>

    //头像合规检测
    @Multipart
    @POST("/coolplay-user/user/account/info/avatar/check")
    suspend fun checkAvatar(@Part avatar: MultipartBody.Part): ApiResult2<CheckAvatar>
}
