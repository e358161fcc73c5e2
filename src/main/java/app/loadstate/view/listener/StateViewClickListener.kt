package app.loadstate.view.listener

import android.view.View

/**
 * Told of a tap on a page's state view: the empty view or the error view's retry.
 */
interface StateViewClickListener {
    fun onClickEmpty(emptyView: View)

    fun onClickRetry(retryView: View)
}
