// Stand-in for the app's in-house JiaoZi addition cn.jzvd.PlayErrorView: the "playback failed" overlay of the video
// players, with a retry action.
package cn.jzvd

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class PlayErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val message = TextView(context)
    private val retry = TextView(context)
    private var onClickRetry: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.BLACK)
        message.setTextColor(Color.WHITE)
        retry.setTextColor(Color.WHITE)
        retry.text = "重试"
        val pad = (12 * resources.displayMetrics.density).toInt()
        retry.setPadding(pad, pad / 2, pad, pad / 2)
        addView(message)
        addView(retry)
        retry.setOnClickListener { onClickRetry?.invoke() }
        showError()
    }

    /** Shows the failure message and the retry button. */
    fun showError() {
        message.text = "视频加载失败"
        retry.visibility = VISIBLE
    }

    /** Shows that a new attempt is under way. */
    fun showLoading() {
        message.text = "正在重新加载…"
        retry.visibility = GONE
    }

    fun setOnClickRetry(callback: () -> Unit) {
        onClickRetry = callback
    }
}
