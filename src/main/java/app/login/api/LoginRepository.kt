/*
 * Wraps LoginApi in plain suspend methods so callers never touch Retrofit directly. ApiClient
 * builds the service on first use through a lazy delegate, which is then reused. Each method
 * forwards its arguments and returns the ApiResult2 as received.
 */
package app.login.api

import app.net.error.ApiClient
import app.net.error.ApiResult2
import com.xiaomi.common.bean.Account

class LoginRepository {
    /**
     * lazy uses synchronized mode by default, so concurrent first calls still create only one
     * service.
     */
    private val loginInterfaceLazy: Lazy<LoginApi> = lazy { ApiClient.create(LoginApi::class.java) }

    private val loginInterface: LoginApi
        get() = loginInterfaceLazy.value

    suspend fun bindPhoneByOneKey(
            accessToken: String,
            token: String,
            phoneNumber: String,
            captcha: String,
            thirdUserId: String
    ): ApiResult2<Account> {
        // Only the variable fields are passed, so bindType and accountType fall back to the
        // interface defaults of 0.
        return loginInterface.bindPhoneByOneKey(
        accessToken = accessToken,
        token =token,
        phoneNumber = phoneNumber,
        captcha = captcha,
        thirdUserId = thirdUserId
    )
    }

    suspend fun sendCaptcha(phoneNumber: String): ApiResult2<Nothing> {
        return loginInterface.sendCaptcha(phoneNumber)
    }

    /**
     * loginType is left at its interface default of 0.
     */
    suspend fun loginByOneKey(accessToken: String, token: String): ApiResult2<Account> {
        return loginInterface.loginByOneKey(
            accessToken = accessToken,
            token = token
        )
    }

    suspend fun loginByPhone(phoneNumber: String, captcha: String): ApiResult2<Account> {
        return loginInterface.loginByPhone(phoneNumber, captcha)
    }
}
