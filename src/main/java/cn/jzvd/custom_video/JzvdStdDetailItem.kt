package cn.jzvd.custom_video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.util2.setSingleClickListener as setOnClickAction
import app.player.PlayProgress
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import cn.jzvd.PlayErrorView
import cn.jzvd.R

/**
 * A custom video controller for display inside the detail page
 */
class JzvdStdDetailItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JzvdStd(context, attrs) {

    private val topMaskBg = findViewById<View>(R.id.bg_layout_top)
    private val bottomMaskBg = findViewById<View>(R.id.bg_layout_bottom)
    private val contentDes = findViewById<TextView>(R.id.content_des)
    private val share = findViewById<AppCompatImageView>(R.id.share)
    private val playErrorView = findViewById<PlayErrorView>(R.id.play_error_view)
    val bgBlur: AppCompatImageView = findViewById(R.id.iv_blur_bg)
    private var lastTranslationY: Float = 0f
    private var shareClickCallback: ((View) -> Unit)? = null

    /**
     * Callback when back button clicked
     */
    private var backClickCallback: ((View) -> Unit)? = null

    /**
     * Callback when the error view is clicked
     */
    private var errorClickCallback: (() -> Unit)? = null

    init {
        share.setOnClickListener {
            shareClickCallback?.invoke(it)
        }

        playErrorView.setOnClickAction {
            // The error view shows its retrying state before the client callback runs.
            playErrorView.showLoading()
            errorClickCallback?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.jz_layout_std_detail
    }

    /**
     * The requested size is ignored; the small start-button dimension is always used.
     */
    override fun changeStartButtonSize(size: Int) {
        super.changeStartButtonSize(resources.getDimension(R.dimen.jz_start_button_w_h_small).toInt())
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        playErrorView.visibility = View.GONE
    }

    /**
     * Shows the masks and title, clears the container backgrounds
     * and sets the bottom margin by orientation.
     */
    override fun setScreenFullscreen() {
        super.setScreenFullscreen()
        // Saved so setScreenNormal() can restore the translation; it is zeroed while in this mode. If setScreenNormal() runs
        // without an earlier setScreenFullscreen(), the translation becomes 0.
        lastTranslationY = translationY
        translationY = 0f
        batteryTimeLayout.visibility = View.GONE
        fullscreenButton.visibility = View.GONE
        topMaskBg.visibility = View.VISIBLE
        bottomMaskBg.visibility = View.VISIBLE
        titleTextView.visibility = View.VISIBLE
        topContainer.setBackgroundColor(Color.TRANSPARENT)
        bottomContainer.setBackgroundColor(Color.TRANSPARENT)
        // Any nonzero Jzvd.FULLSCREEN_ORIENTATION takes the "JZVD_SCREEN_FULLSCREEN" branch, so only 0 selects the
        // other bottom margin.
        val screen = if (Jzvd.FULLSCREEN_ORIENTATION == 0)
            "JZVD_SCREEN_NORMAL" else "JZVD_SCREEN_FULLSCREEN"
        val bottomContainerLp = bottomContainer.layoutParams
        // The margin is changed only when the layout params are MarginLayoutParams; otherwise the
        // bottom container keeps its current margin.
        if (bottomContainerLp != null && bottomContainerLp is ViewGroup.MarginLayoutParams) {
            var marginBottom = 0
            when (screen) {
                "JZVD_SCREEN_FULLSCREEN" -> marginBottom =
                    resources.getDimension(R.dimen.jz_bottom_margin_portrait).toInt()

                "JZVD_SCREEN_NORMAL" -> marginBottom =
                    resources.getDimension(R.dimen.jz_bottom_margin_landscape).toInt()
            }
            bottomContainerLp.bottomMargin = marginBottom
            // Reassigning the params makes the view lay out again with the new margin.
            bottomContainer.layoutParams = bottomContainerLp
        }
    }

    override fun onCompletion() {
        // When screen is 1, the superclass is skipped: onStateAutoComplete() runs and 0 is stored as the saved progress
        // for jzDataSource.getCurrentUrl().
        if (screen == 1) {
            onStateAutoComplete()
            PlayProgress.saveProgress(jzDataSource.getCurrentUrl(), 0L)
        } else {
            super.onCompletion()
        }
    }

    override fun clickBack() {
        // Only when screen is 1 does the superclass handle back. Otherwise the registered callback
        // receives backButton, and nothing happens if no callback is set.
        if (screen == 1) {
            super.clickBack()
        } else {
            backClickCallback?.invoke(backButton)
        }
    }

    fun hideErrorView() {
        playErrorView.visibility = View.GONE
    }

    fun showErrorView() {
        playErrorView.visibility = View.VISIBLE
        playErrorView.showError()
        topContainer.visibility = View.VISIBLE
    }

    fun setOnErrorRetryCallback(callback: () -> Unit) {
        errorClickCallback = callback
        playErrorView.setOnClickRetry(callback)
    }

    /**
     * Restores the container backgrounds and hides the masks and title.
     */
    override fun setScreenNormal() {
        super.setScreenNormal()
        backButton.visibility = View.VISIBLE
        translationY = lastTranslationY
        batteryTimeLayout.visibility = View.GONE
        fullscreenButton.visibility = View.VISIBLE
        titleTextView.visibility = View.GONE
        topContainer.setBackgroundResource(R.drawable.jz_top_bg_new)
        bottomContainer.setBackgroundResource(R.drawable.jz_bottom_bg_new)
        topMaskBg.visibility = View.GONE
        bottomMaskBg.visibility = View.GONE

        // Undoes the bottom margin set in setScreenFullscreen(). The progress bar margins are cleared as well.
        val ll = bottomContainer.layoutParams
        if (ll != null && ll is ViewGroup.MarginLayoutParams) {
            ll.bottomMargin = 0
            bottomContainer.layoutParams = ll
        }
        val bm = bottomProgressBar.layoutParams
        if (bm != null && bm is ViewGroup.MarginLayoutParams) {
            bm.bottomMargin = 0
            bm.leftMargin = 0
            bm.rightMargin = 0
            bottomProgressBar.layoutParams = bm
        }
    }

    override fun setAllControlsVisiblity(
        topCon: Int, bottomCon: Int, startBtn: Int,
        loadingPro: Int, posterImg: Int, bottomPro: Int, retryLayout: Int
    ) {
        super.setAllControlsVisiblity(
            topCon,
            bottomCon,
            startBtn,
            loadingPro,
            posterImg,
            bottomPro,
            retryLayout
        )
        // Masks are visible only while the bottom progress bar is hidden
        if (screen == 1) {
            topMaskBg.visibility =
                if (bottomProgressBar.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            bottomMaskBg.visibility =
                if (bottomProgressBar.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    override fun dissmissControlView() {
        // States 0, 7 and 8 leave the controls as they are. The hiding is posted, so it runs later
        // on the UI thread, after the current pass.
        if (state != 0 && state != 8 && state != 7) {
            post {
                bottomContainer.visibility = View.INVISIBLE
                topContainer.visibility = View.INVISIBLE
                startButton.visibility = View.INVISIBLE

                // The progress bar is forced visible unless screen is 2. The masks are then recomputed
                // from it, so they are never shown together with the bar.
                if (screen != 2) {
                    bottomProgressBar.visibility = View.VISIBLE
                }

                if (screen == 1) {
                    topMaskBg.visibility =
                        if (bottomProgressBar.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    bottomMaskBg.visibility =
                        if (bottomProgressBar.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }

            }
        }
    }

    // Start button icon and replay view per state
    override fun updateStartImage() {
        when (state) {
            5 -> {
                startButton.visibility = View.VISIBLE
                startButton.setImageResource(cn.jzvd.R.drawable.ic_video_pause)
                replayTextView.visibility = View.GONE
            }

            7 -> {
                startButton.visibility = View.VISIBLE
                startButton.setImageResource(cn.jzvd.R.drawable.ic_video_play)
                replayTextView.visibility = View.VISIBLE
            }

            // State 8 hides the start button. The else branch changes only the icon and keeps the
            // current visibility.
            8 -> {
                startButton.visibility = View.INVISIBLE
                replayTextView.visibility = View.GONE
            }

            else -> {
                startButton.setImageResource(cn.jzvd.R.drawable.ic_video_play)
                replayTextView.visibility = View.GONE
            }
        }

    }

    /**
     * 点击返回键
     */
    fun setOnBackPressCallback(callback: (View) -> Unit) {
        backClickCallback = callback
    }

    fun setOnShareClickCallback(callback: (View) -> Unit) {
        shareClickCallback = callback
    }

    fun setTitleText(des: String) {
        titleTextView.text = des
    }

}
