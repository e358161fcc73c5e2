/*
 * Gives a full-screen dialog a blurred snapshot of the activity behind it, which fades in and out
 * with the dialog. When the root view is created, addBlurLayer captures the activity's decor view,
 * crops and blurs that capture, and shows it at alpha 0 in an ImageView stretched over the
 * dialog's decor view. onDialogShow then runs the fade-in animator and onDismissStart reverses it,
 * so onRootViewCreated must run first for the animator to exist. onDestroyView releases both
 * bitmaps and drops the view and the animator.
 */
package com.xiaomi.common.widget

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.renderscript.RenderScript
import app.util.blur.BitmapCapture
import app.util.blur.RenderScriptBlur

abstract class FullScreenBlurDialogFragment : FullScreenDialogFragment() {

    //模糊显示图层
    private var blurImageView: ImageView? = null

    //原始截图
    private var originBitmap: Bitmap? = null

    //模糊截图
    private var blurBitmap: Bitmap? = null

    //模糊动画
    private var blurAnimator: ObjectAnimator? = null

    /**
     * Fades alpha from 0 to 1 over shouldAnimDuration(). Subclasses may override it, and the same
     * animator is reversed on dismiss.
     */
    protected open fun createBlurAnimator(blurView: View): ObjectAnimator {
        val animator =
            ObjectAnimator.ofFloat(blurView, View.ALPHA, 0f, 1f)
        animator.apply {
            interpolator = FastOutSlowInInterpolator()
            duration = shouldAnimDuration()
        }
        return animator
    }

    private fun addBlurLayer(decorView: FrameLayout) {
        if (blurImageView == null) {
            blurImageView = ImageView(decorView.context)
        }
        blurImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        decorView.addView(
            blurImageView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val activityView: View = mActivity.window.decorView
        // Bitmaps from an earlier call are recycled before being replaced, so repeated calls do
        // not keep stale captures.
        recycleBitmap(originBitmap)
        originBitmap = null
        originBitmap = BitmapCapture.captureView(
            null, activityView,
            8, Bitmap.Config.ARGB_8888
        )
        recycleBitmap(blurBitmap)
        blurBitmap = null
        // The RenderScript context lives only for this one blur and is destroyed right after it.
        val renderScript: RenderScript = RenderScript.create(mActivity, RenderScript.ContextType.NORMAL)
        val invertBlur: RenderScriptBlur =
            RenderScriptBlur(renderScript)
        originBitmap?.let { bitmap ->
            blurBitmap = invertBlur.blur(
                7,
                cropBitmap(
                    bitmap.copy(bitmap.config, true), activityView,
                    8
                )
            )
        }
        renderScript.destroy()
        blurImageView?.setImageBitmap(blurBitmap)
        // The overlay starts invisible so it only appears as the animator runs.
        blurImageView?.alpha = 0f
        blurAnimator?.cancel()
        // The animator is built once per view lifetime; later calls only cancel the one already
        // running.
        if (blurImageView != null && blurAnimator == null) {
            blurImageView?.let {
                blurAnimator = createBlurAnimator(it)
            }
        }
    }

    /**
     * Divides the view's size and position by scale and cuts out that region. For example, a
     * 1080x1920 view at (0,0) with scale 8 yields a 135x240 crop at (0,0). A null input returns
     * null.
     */
    private fun cropBitmap(bitmap: Bitmap?, startView: View, scale: Int): Bitmap? {
        if (null == bitmap) {
            return null
        }
        val scaleFactor = 1.0f / scale
        val width =
            Math.floor((startView.width * scaleFactor).toDouble()).toInt()
        val height =
            Math.floor((startView.height * scaleFactor).toDouble())
                .toInt()
        val x = Math.floor(
            (ViewCompat.getX(startView) * scaleFactor).toDouble()
        ).toInt()
        val y =
            Math.floor((ViewCompat.getY(startView) * scaleFactor).toDouble())
                .toInt()
        //根据传进来的View截取对应的Bitmap
        return Bitmap.createBitmap(bitmap, x, y, width, height)
    }

    private fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    override fun onDismissStart() {
        // reverse plays alpha back toward 0 from its current value.
        blurAnimator?.reverse()
        super.onDismissStart()
    }

    override fun onDialogShow(dialog: DialogInterface) {
        blurAnimator?.start()
        super.onDialogShow(dialog)
    }

    override fun onRootViewCreated(decorView: FrameLayout) {
        addBlurLayer(decorView)
        super.onRootViewCreated(decorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The image is detached before recycling so the view never draws a recycled bitmap.
        blurImageView?.setImageBitmap(null)
        blurImageView = null
        blurAnimator = null
        recycleBitmap(blurBitmap)
        recycleBitmap(originBitmap)
        blurBitmap = null
        originBitmap = null
    }
}
