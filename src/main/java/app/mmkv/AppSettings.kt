package app.mmkv

import app.store.MmkvHolder

/**
 * The login state: the signed-in user's id and token, kept in MMKV. A user id of -1 means
 * nobody is signed in.
 */
class AppSettings private constructor() {

    companion object {
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_USER_TOKEN = "key_user_token"

        @JvmField
        val mIns: AppSettings = AppSettings()

        @JvmStatic
        fun getInstance(): AppSettings = mIns
    }

    fun getUserId(): Long = MmkvHolder.obtainCommonInstance().getValue(KEY_USER_ID, -1L)

    fun getCurrentUid(): Long = getUserId()

    fun getUserToken(): String = MmkvHolder.obtainCommonInstance().getValue(KEY_USER_TOKEN, "")

    fun getToken(): String = getUserToken()

    val accessToken: String
        get() = getUserToken()

    fun isLoggedIn(): Boolean = getUserId() != -1L && getUserToken().isNotEmpty()

    fun isLogin(): Boolean = isLoggedIn()

    /**
     * Stores the account the server returned on login.
     */
    fun saveLogin(userId: Long, token: String) {
        MmkvHolder.obtainCommonInstance().putValue(KEY_USER_ID, userId)
        MmkvHolder.obtainCommonInstance().putValue(KEY_USER_TOKEN, token)
    }

    fun clear() {
        MmkvHolder.obtainCommonInstance().removeValueForKey(KEY_USER_ID)
        MmkvHolder.obtainCommonInstance().removeValueForKey(KEY_USER_TOKEN)
    }
}
