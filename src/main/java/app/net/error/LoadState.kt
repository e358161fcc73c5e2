package app.net.error

/**
 * Loading state of a list request, observed by the page that shows it.
 */
sealed class LoadState {
    object Loading : LoadState()

    data class Error(val message: String) : LoadState()
}
