/*
 * An Epoxy item view that plays one followed-content video inside a scrolling list. Epoxy first
 * sets the props, then calls bindVideo, which loads the play URL, poster and blurred backdrop and
 * sizes the player from the video's pixel dimensions. Visibility callbacks then start and stop
 * playback. All items share the static Jzvd.CURRENT_JZVD, so at most one item starts playing at a
 * time.
 */
package com.valrora.easytoys.discovery.follow.epoxy_models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.jzvd.Jzvd

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityChanged
import com.airbnb.epoxy.OnVisibilityStateChanged

import app.blur.BlurTransformation
import app.glide.util.GlideHelper
import app.image.ImageLoaderProxy
import app.util.dpInt

import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.databinding.ItemFollowContentVideoBinding
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo

import kotlin.math.min

import timber.log.Timber

/**
 * Epoxy generates a model for this view and sizes it to match the parent's width, with height
 * wrapping the content.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContentVideoModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "ContentVideoModel"
    }

    /**
     * Called on a player tap with an empty content id and the play URL.
     */
    @set:CallbackProp
    var listener: ((contentId: String, url: String) -> Unit)? = null

    /**
     * Receives the play URL each time this item starts autoplay.
     */
    @set:CallbackProp
    var onPlayListener: ((String) -> Unit)? = null

    /**
     * Must be set before bindVideo runs, or reading it throws.
     */
    @ModelProp
    lateinit var playVideoInfo: PlayVideoInfo

    /**
     * The layout is inflated and attached to this view on first access only.
     */
    private val binding: ItemFollowContentVideoBinding by lazy {
        ItemFollowContentVideoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Epoxy calls this after every prop is set, so playVideoInfo is ready here.
     */
    @AfterPropsSet
    fun bindVideo() {
        setBackgroundColor(Color.WHITE)
        binding.video.setUp(playVideoInfo.playUrl, "")

        ImageLoaderProxy.lazyInstance.loadUrl(
            context,
            binding.video.posterImageView,
            playVideoInfo.coverUrl ?: ""
        )

        Timber.tag(TAG).d("heightRatio --> " + playVideoInfo.height * 1.0f / playVideoInfo.width)

        // Landscape videos hide the blurred background and keep their own aspect ratio
        val widthMode = playVideoInfo.width > playVideoInfo.height
        binding.video.bgBlur.visibility = if (widthMode) View.GONE else View.VISIBLE
        GlideHelper.getRequestManager(binding.video.bgBlur).load(playVideoInfo.coverUrl ?: "")
            .transform(BlurTransformation(BaseApplication.instance()))
            .into(binding.video.bgBlur)

        // The available width is the screen width minus 24dp, and each height below scales from
        // it.
        val maxHeight = resources.displayMetrics.widthPixels - 24.dpInt()

        if (widthMode) {
            // A 1920x1080 video gives a ratio of 0.5625, so a 1008px maxHeight yields 567px.
            val ratioHeight = playVideoInfo.height * 1.0f / playVideoInfo.width.toFloat()
            binding.video.layoutParams = binding.video.layoutParams.apply {
                height = (maxHeight * ratioHeight).toInt()
            }
        } else {
            // Portrait video is capped at a square: 1080x1920 gives 1.78, clamped to 1.0, so the
            // height equals maxHeight.
            val ratioHeight =
                min(1.0f, playVideoInfo.height * 1.0f / playVideoInfo.width.toFloat())
            binding.video.layoutParams = binding.video.layoutParams.apply {
                height = (maxHeight * ratioHeight).toInt()
            }
        }

        binding.video.setTriggerClickUiCallback {
            listener?.invoke("", playVideoInfo.playUrl)
        }
    }

    @OnVisibilityChanged
    fun onVisibleChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int
    ) {
        Timber.tag(TAG).d("video--> onVisibleChanged ${percentVisibleHeight.toInt()} ${percentVisibleWidth.toInt()}")
        Timber.tag(TAG).d("video--> onVisibleSizeChanged $visibleHeight $visibleWidth")
        // Start playback once more than 60% of the height is visible and nothing else is playing
        if (percentVisibleHeight > 60) {
            // Checking the shared global player keeps a second item from starting while one
            // already plays.
            if (Jzvd.CURRENT_JZVD == null) {
                Timber.tag(TAG).d("startVideo")
                binding.video.startVideo()
                onPlayListener?.invoke(playVideoInfo.playUrl)
            }
        } else {
            // Release happens only when this view is fully off screen and is the current player,
            // so scrolling away from some other item does not stop playback.
            if (percentVisibleHeight <= 0 &&
                Jzvd.CURRENT_JZVD != null &&
                binding.video == Jzvd.CURRENT_JZVD
            ) {
                println("${TAG} $this --> onInvisible")
                Jzvd.releaseAllVideos()
            }
        }
    }

    @OnVisibilityStateChanged
    fun onVisibilityStateChanged(visibilityState: Int) {
        // Each state value is only logged.
        when (visibilityState) {
            0 -> {
                Timber.tag(TAG).d("video--> Visible")
            }
            1 -> {
                Timber.tag(TAG).d("video--> Invisible")
            }
            2 -> {
                Timber.tag(TAG).d("video--> FocusedVisible")
            }
            3 -> {
                Timber.tag(TAG).d("video--> UnfocusedVisible")
            }
            4 -> {
                Timber.tag(TAG).d("video--> FullImpressionVisible")
            }
            5 -> {
                Timber.tag(TAG).d("video--> PartialImpressionVisible")
            }
            6 -> {
                Timber.tag(TAG).d("video--> PartialImpressionInVisible")
            }
        }
    }

    @OnViewRecycled
    fun clearState() {

    }
}
