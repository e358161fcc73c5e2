package app.net.error

/**
 * The backend's reply envelope: {"code": 200, "message": "...", "data": ...}; code 200 is success.
 */
data class ApiResult2<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
) {
    val isSuccess: Boolean
        @JvmName("isSuccessful") get() = code == SUCCESS_CODE

    fun isSuccess(): Boolean = code == SUCCESS_CODE

    fun errorMsg(): String = message

    val status: Int get() = code

    companion object {
        const val SUCCESS_CODE = 200
    }
}
