// Stand-in for the app's in-house JiaoZi addition cn.jzvd.custom_video.JzvdStdListItem: the feed's video player, a
// JzvdStd with a blurred-cover background view and a callback for taps on the video.
package cn.jzvd.custom_video

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import cn.jzvd.JzvdStd

class JzvdStdListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs) {
    val bgBlur = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var triggerClickUiCallback: (() -> Unit)? = null

    init {
        addView(bgBlur, 0, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setTriggerClickUiCallback(callback: () -> Unit) {
        triggerClickUiCallback = callback
    }

    override fun onClickUiToggle() {
        triggerClickUiCallback?.invoke()
        super.onClickUiToggle()
    }
}
