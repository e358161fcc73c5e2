package app.share

/**
 * The outcome of one share: [onError] gets a negative code (-10 chat not connected, -100 send failed).
 */
interface ShareListener {
    fun onSuccess()

    fun onError(code: Int, message: String)
}
