/*
 * Declares the Retrofit endpoints for the phone login flow: sending a captcha, logging in with
 * phone plus captcha, one-key login and one-key phone binding. Every argument is sent as a URL
 * query parameter on a POST, and each suspend call returns an ApiResult2 wrapper.
 */
package app.login.api

import app.net.error.ApiResult2
import com.xiaomi.common.bean.Account
import retrofit2.http.POST
import retrofit2.http.Query

// 声明Service接口
interface LoginApi {
    /**
     * The result type is Nothing, so no payload value can be read from it, only the status.
     */
    @POST("/coolplay-user/user/account/captcha/send")
    suspend fun sendCaptcha(
        @Query("phoneNo") phoneNumber: String
    ): ApiResult2<Nothing>

    @POST("/coolplay-user/user/account/loginByPhone")
    suspend fun loginByPhone(
        @Query("phoneNo") phoneNumber: String,
        @Query("captcha") captcha: String
    ): ApiResult2<Account>

    /**
     * loginType defaults to 0, so a caller that omits it still sends loginType=0.
     */
    @POST("/coolplay-user/user/account/login")
    suspend fun loginByOneKey(
        @Query("loginType") loginType: Int = 0,
        @Query("accessToken") accessToken: String,
        @Query("token") token: String
    ): ApiResult2<Account>

    /**
     * bindType and accountType default to 0 and are sent with that value when not given.
     */
    @POST("/coolplay-user/user/account/bind")
    suspend fun bindPhoneByOneKey(
        @Query("bindType") bindType: Int = 0,
        @Query("accessToken") accessToken: String,
        @Query("token") token: String,
        @Query("phoneNo") phoneNumber: String,
        @Query("captcha") captcha: String,
        @Query("accountType") accountType: Int = 0,
        @Query("thirdUserId") thirdUserId: String
    ): ApiResult2<Account>

}
