package app.net.error

import com.google.gson.JsonParseException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException

object ErrorMapper {

    val instance: ErrorMapper get() = this

    private const val UNAUTHORIZED = 401
    private const val FORBIDDEN = 403
    private const val NOT_FOUND = 404
    private const val REQUEST_TIMEOUT = 408
    private const val INTERNAL_SERVER_ERROR = 500
    private const val BAD_GATEWAY = 502
    private const val SERVICE_UNAVAILABLE = 503
    private const val GATEWAY_TIMEOUT = 504

    /**
     * 解析异常
     */
    private const val PARSE_ERROR = 600
    private const val NETWORK_ERROR = 601
    private const val SSL_ERROR = 602
    private const val TIMEOUT_ERROR = 603

    /**
     * Local codes from 600 up stay clear of HTTP statuses copied from HttpException.
     */
    private const val UNKNOWN_ERROR = 800
    const val CANCELLATION_ERROR = 801 //协程取消错误

    const val CONTENT_DELETE = 3002 //帖子已删除
    const val CONTENT_VIOLATION = 3004 //帖子违规
    const val CONTENT_NOT_EXIST_IN_CIRCLE = 3006//帖子不属于该圈子
    const val CIRCLE_NOT_EXIST = 2100 //圈子不存在/已删除

    /**
     * Branches are tried top to bottom, so the first matching type decides the code and message.
     */
    fun toApiException(e: Throwable): ApiError {
        var ex: ApiError
        when (e) {
            is HttpException -> {
                // For HttpException the HTTP status itself becomes the error code; codes not listed here,
                // such as 408 or 504, get the generic network text.
                val message = when (e.code()) {
                    UNAUTHORIZED -> "服务不可用"
                    FORBIDDEN, NOT_FOUND, BAD_GATEWAY, SERVICE_UNAVAILABLE -> "服务不可用"

                    INTERNAL_SERVER_ERROR -> "内部服务错误"

                    else -> "网络连接错误！"
                }
                ex = ApiError(e.code(), message, e)
            }

            is JsonParseException, is JSONException, is ParseException -> {
                ex = ApiError(PARSE_ERROR, "JSON解析错误！", e)
            }
            is ConnectException -> {
                ex = ApiError(NETWORK_ERROR, "网络连接错误！", e)
            }
            is SSLHandshakeException -> {
                ex = ApiError(SSL_ERROR, "网络连接错误！", e)
            }
            is ConnectTimeoutException -> {
                ex = ApiError(TIMEOUT_ERROR, "网络连接错误！", e)
            }
            is UnknownHostException -> {
                // A host lookup failure gets the same code, 603, as a connect timeout.
                ex = ApiError(TIMEOUT_ERROR, "网络连接错误！", e)
            }
            is CancellationException -> {
                ex = ApiError(CANCELLATION_ERROR, "网络连接错误！", e)
            }

            else -> {
                // The throwable's own message is kept when present, and the
                // throwable itself is stored as the cause.
                ex = ApiError(UNKNOWN_ERROR, e.message ?: "未知错误", e)
            }
        }
        return ex
    }
}
