package app.net.error

/**
 * A failed request: the server's code and message, or a local code from ErrorMapper.
 */
class ApiError(
    val code: Int,
    override val message: String,
    override val cause: Throwable? = null
) : Exception(message, cause)
