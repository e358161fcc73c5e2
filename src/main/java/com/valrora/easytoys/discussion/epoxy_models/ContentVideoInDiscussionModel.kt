/*
 * Shows one video item inside an Epoxy list, with a cover image, a blurred backdrop for
 * non-landscape clips and playback driven by scrolling. Epoxy sets playVideoInfo and the two
 * callbacks, then calls bindVideo, which configures the Jzvd player and loads the images. On
 * visibility changes, the item asks the host to start playback once over 60 percent of its height
 * shows and no Jzvd player is current. It releases all players when its own player is current and
 * it is fully off screen. Jzvd.CURRENT_JZVD is the shared state that coordinates the items.
 */
package com.valrora.easytoys.discussion.epoxy_models

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.jzvd.Jzvd
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.OnVisibilityChanged
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.databinding.ItemFollowContentVideoBinding
import com.valrora.easytoys.discovery.follow.bean.PlayVideoInfo
import app.blur.BlurTransformation
import app.glide.util.GlideHelper
import app.image.ImageLoaderProxy
import timber.log.Timber

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContentVideoInDiscussionModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first access; passing true attaches the layout to this FrameLayout.
     */
    private val binding: ItemFollowContentVideoBinding by lazy {
        ItemFollowContentVideoBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Invoked from the player's click callback with an empty first argument and the play URL as
     * the second.
     */
    @set:CallbackProp
    var listener: ((name: String, contentId: String) -> Unit)? = null

    /**
     * Receives the play URL when this item qualifies to start; the host performs the actual start.
     */
    @set:CallbackProp
    var onPlayListener: ((String) -> Unit)? = null

    companion object {
        const val TAG = "ContentVideoModel"
    }

    /**
     * Must be set before bindVideo or the visibility callbacks read it, or lateinit access throws.
     */
    @ModelProp
    public lateinit var playVideoInfo: PlayVideoInfo

    @OnViewRecycled
    public fun onViewRecycled() {
    }

    @OnVisibilityChanged
    public fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
    ) {
        Timber.tag(TAG).d("video--> onVisibleChanged ${percentVisibleHeight.toInt()} ${percentVisibleWidth.toInt()}")
        Timber.tag(TAG).d("video--> onVisibleSizeChanged $visibleHeight $visibleWidth")

        // Epoxy reports percentages from 0 to 100: 75 requests playback, 40 does nothing, and 0
        // may release the player.
        if (percentVisibleHeight > 60) {
            // Prevents a second item crossing 60 percent from starting while another player is
            // current.
            if (cn.jzvd.Jzvd.CURRENT_JZVD == null) {
                Timber.tag(TAG).d("startVideo")
                onPlayListener?.invoke(playVideoInfo.playUrl)
            }
        } else if (percentVisibleHeight <= 0) {
            // Only the item whose own video view equals Jzvd.CURRENT_JZVD reacts, so an item scrolling off
            // cannot act on another item's player.
            if (cn.jzvd.Jzvd.CURRENT_JZVD != null && binding.video == cn.jzvd.Jzvd.CURRENT_JZVD) {
                println("$TAG $this --> onInvisible")
                // Stops every Jzvd player, not only this item's.
                Jzvd.releaseAllVideos()
            }
        }
    }

    @OnVisibilityStateChanged
    public fun onVisibilityStateChanged(visibilityState: Int) {
        // Every branch only logs, so state changes here have no effect on playback.
        when (visibilityState) {

            VisibilityState.VISIBLE -> {
                Timber.tag(TAG).d("video--> Visible")
            }
            VisibilityState.INVISIBLE -> {
                Timber.tag(TAG).d("video--> Invisible")
            }
            VisibilityState.FOCUSED_VISIBLE -> {
                Timber.tag(TAG).d("video--> FocusedVisible")
            }
            VisibilityState.UNFOCUSED_VISIBLE -> {
                Timber.tag(TAG).d("video--> UnfocusedVisible")
            }
            VisibilityState.FULL_IMPRESSION_VISIBLE -> {
                Timber.tag(TAG).d("video--> FullImpressionVisible")
            }
            VisibilityState.PARTIAL_IMPRESSION_VISIBLE -> {
                Timber.tag(TAG).d("video--> PartialImpressionVisible")
            }
            VisibilityState.PARTIAL_IMPRESSION_INVISIBLE -> {
                Timber.tag(TAG).d("video--> PartialImpressionInVisible")
            }
        }
    }

    @AfterPropsSet
    public fun bindVideo() {
        setBackgroundColor(Color.WHITE)
        // The URL is set before the poster and blur images load.
        binding.video.setUp(playVideoInfo.playUrl, "")

        // A null cover URL falls back to an empty string instead of throwing.
        ImageLoaderProxy.getInstance().loadUrl(
            context, binding.video.posterImageView,
            playVideoInfo.coverUrl  ?: ""
        )
        // Float division, so a zero width logs infinity or NaN rather than throwing.
        Timber.tag(TAG).d("heightRatio --> ${playVideoInfo.height * 1.0f / playVideoInfo.width}")
        // landscape videos hide the blurred background
        if (playVideoInfo.width > playVideoInfo.height) {
            // For example, 1920x1080 hides the backdrop; a square video counts as non-landscape
            // and keeps it visible.
            binding.video.bgBlur.visibility = GONE
        } else {
            binding.video.bgBlur.visibility = VISIBLE
        }
        // The blur is loaded even when the view is hidden.
        GlideHelper.getRequestManager(binding.video.bgBlur)
            .load(playVideoInfo.coverUrl ?: "")
            .transform(BlurTransformation(BaseApplication.getInstance()))
            .into(binding.video.bgBlur)

        // The callback is re-registered on each bind and reads playVideoInfo when the click
        // happens.
        binding.video.setTriggerClickUiCallback {
            listener?.invoke("", playVideoInfo.playUrl)
        }
    }
}
