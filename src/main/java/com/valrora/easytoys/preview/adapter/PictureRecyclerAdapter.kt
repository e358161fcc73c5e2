package com.valrora.easytoys.preview.adapter

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.glide.util.GlideHelper
import app.glide.util.ProgressClient
import app.mmkv.getValue
import app.mmkv.putValue
import app.store.MmkvHolder
import app.util2.FileUtils
import app.util2.ImageFileUtil
import app.util2.ScreenUtils
import app.util2.appendThumbParams
import app.util2.isAllowedHost
import app.util2.setSingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.valrora.easytoys.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber
import java.io.File
import java.lang.ref.WeakReference

/**
 * des:列表查看大图适配器
 */
class PictureRecyclerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_preview) {

    /**
     * Maps adapter position to a local file path, filled by convert and by every PictureTarget
     * that shares this same map instance; getFilePath returns null until a path is recorded for
     * that position.
     */
    private var fileMap = HashMap<Int, String>()
    fun getFilePath(position: Int): String? = fileMap[position]

    var onClickOrPressListener: OnClickOrPressListener? = null

    /**
     * Sends a payload instead of a full rebind, so the thumbnail stays on screen while the
     * original downloads.
     */
    fun refreshOriginImage(position: Int) {
        val params = Bundle()
        params.putBoolean(PARAMS_IS_ORIGIN, true)
        notifyItemChanged(position, params)
    }

    /**
     * 本地是否已经下载过原图
     */
    private fun isLocalFile(url: String): Boolean {
        // Reads the path PictureTarget saved under this URL; a URL with no saved path, or a file
        // that was deleted or is unreadable, counts as not local.
        val path = MmkvHolder.getCommonInstance().getValue(url, "")
        return File(path).run { exists() && canRead() }
    }

    /**
     * Decodes only the bounds. For example, a 2000x6000 image on a 1080 px wide screen gives
     * factor 0.54 and a display height of 3240; if that exceeds the view height, the image is
     * scaled to 0.54 and centered at (1000, 0), so it fills the width starting from the top.
     * Otherwise the view keeps its default fit.
     */
    private fun SubsamplingScaleImageView.scaleToFitWidth(imagePath: String) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, options)
        val imageWidth = options.outWidth.toFloat()
        val imageHeight = options.outHeight.toFloat()

        //实际显示图像宽度=屏幕宽度
        val displayImageWidth = ScreenUtils.getScreenWidth().toFloat()
        val factor = displayImageWidth / imageWidth
        val displayImageHeight = factor * imageHeight


        //图像高度大于控件高度时，将图像放大使得图像宽度填充手机屏幕 且 从水平居中,垂直居上位置开始展示大图
        if (displayImageHeight > measuredHeight) {
            setScaleAndCenter(factor, PointF(imageWidth.div(2), 0f))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, originUrl: String) {
        val progressView = holder.getView<CircularProgressIndicator>(R.id.progress)
        val photoView = holder.getView<SubsamplingScaleImageView>(R.id.photo_view)
        (photoView.tag as? PictureTarget)?.let { GlideHelper.getRequestManager(photoView.context).clear(it) }
        // The position is captured at bind time; the gesture and click callbacks below report this
        // value.
        val position = holder.adapterPosition
        // A long press reports whether the original is already saved locally and the isAllowedHost
        // result for the URL.
        val gd = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent?) {
                onClickOrPressListener?.onLongPress2(
                    position,
                    isLocalFile(originUrl),
                    originUrl.isAllowedHost()
                )
                super.onLongPress(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                onClickOrPressListener?.onSingleTap(position)
                return super.onSingleTapConfirmed(e)
            }
        })

        val tvOrigin = holder.getView<TextView>(R.id.tv_origin)
        photoView.maxScale = 5f
        photoView.setOnTouchListener { _, event -> gd.onTouchEvent(event) }
        when {
            originUrl.isEmpty() -> {
                photoView.setImage(ImageSource.resource(R.drawable.ic_avatar_unknown))
                fileMap[position] = ""
                progressView.visibility = View.GONE
                tvOrigin.visibility = View.GONE
            }
            // Local URIs skip the network; the resolved path, or an empty string if resolution
            // returns null, feeds fileMap, the EXIF rotation and the fit-to-width check.
            originUrl.startsWith("content://") || originUrl.startsWith("file://") -> {
                //内容Uri
                photoView.setImage(ImageSource.uri(originUrl))
                val path = FileUtils.getPathFromUri(context, Uri.parse(originUrl)).orEmpty()
                fileMap[position] = path
                photoView.orientation = ImageFileUtil.getExifRotation(path)
                progressView.visibility = View.GONE
                tvOrigin.visibility = View.GONE
                photoView.scaleToFitWidth(path)
            }
            else -> {
                //网络库
                if (isLocalFile(originUrl)) {
                    val path = MmkvHolder.getCommonInstance().getValue(originUrl, "")
                    photoView.setImage(ImageSource.uri(Uri.fromFile(File(path))))
                    photoView.orientation = ImageFileUtil.getExifRotation(path)
                    fileMap[position] = path //更新
                    progressView.visibility = View.GONE
                    tvOrigin.visibility = View.GONE
                    photoView.scaleToFitWidth(path)
                } else {
                    // Only reports the position; loading the original goes through
                    // refreshOriginImage.
                    tvOrigin.setSingleClickListener { //点击查看原图
                        onClickOrPressListener?.onOriginClick(position)
                    }

                    //图像缩略图的首选宽度
                    val url = originUrl.appendThumbParams(DEFAULT_THUMBNAIL_WIDTH)
                    // The target is kept in the tag so the next bind or an origin request can
                    // clear it.
                    photoView.tag = GlideHelper.getRequestManager(photoView.context).asFile().load(url).into(
                        PictureTarget(
                            originPic = WeakReference(photoView),
                            progressBar = WeakReference(progressView),
                            tvOrigin = WeakReference(tvOrigin),
                            fileMap = fileMap,
                            url = url,
                            position = position
                        )
                    )

                    // Registered under the same thumbnail URL the target unregisters. The
                    // indicator reappears when progress arrives while it is hidden and hides on
                    // completion.
                    ProgressClient.register(url) { isComplete, percentage, _, _ ->
                        progressView.apply {
                            progress = percentage
                            if (isComplete) {
                                visibility = View.GONE
                            } else if (visibility == View.GONE) {
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first payload is examined; a non-Bundle payload, or a Bundle without the flag set,
     * changes nothing.
     */
    override fun convert(holder: BaseViewHolder, originUrl: String, payloads: List<Any>) {
        super.convert(holder, originUrl, payloads)
        val bundle = payloads[0]
        if (bundle is Bundle) {
            val isOrigin = bundle.getBoolean(PARAMS_IS_ORIGIN)
            val progressView = holder.getView<CircularProgressIndicator>(R.id.progress)
            val photoView = holder.getView<SubsamplingScaleImageView>(R.id.photo_view)
            val tvOrigin = holder.getView<TextView>(R.id.tv_origin)
            val position = holder.adapterPosition
            if (isOrigin) {
                tvOrigin.visibility = View.GONE
                (photoView.tag as? PictureTarget)?.let { GlideHelper.getRequestManager(photoView.context).clear(it) }
                // Loads the unmodified URL. The empty tvOrigin reference means the button is not
                // toggled again, and isOrigin selects the region-keeping branch in
                // onResourceReady.
                photoView.tag = GlideHelper.getRequestManager(photoView.context).asFile().load(originUrl).into(
                    PictureTarget(
                        originPic = WeakReference(photoView),
                        progressBar = WeakReference(progressView),
                        tvOrigin = WeakReference<TextView>(null),
                        fileMap = fileMap,
                        url = originUrl,
                        position = position,
                        isOrigin = true
                    )
                )

                ProgressClient.register(originUrl) { isComplete, percentage, _, _ ->
                    progressView.run {
                        progress = percentage
                        if (isComplete) {
                            visibility = View.GONE
                        } else if (visibility == View.GONE) {
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求完成时通用的回调
     */
    class PictureTarget(
        private val originPic: WeakReference<SubsamplingScaleImageView>,
        val progressBar: WeakReference<CircularProgressIndicator>,
        val tvOrigin: WeakReference<TextView>,
        val fileMap: HashMap<Int, String>,
        val url: String,
        val position: Int,
        val isOrigin: Boolean = false,
    ) : CustomTarget<File>() {
        /**
         * Stops progress updates for a cancelled load, such as one cleared on rebind.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            ProgressClient.unregister(url)
        }

        /**
         * A failed load leaves the current image and indicator as they are and only drops the
         * progress listener.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            ProgressClient.unregister(url)
        }

        /**
         * Bounds are decoded before setImage so the width can drive the button visibility, the
         * fit-to-width scale and the thumbnail-to-original ratio.
         */
        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            originPic.get()?.run {
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(resource.absolutePath, options)
                val imageWidth = options.outWidth.toFloat()
                val imageHeight = options.outHeight.toFloat()

                Timber.d("imageWidth = $imageWidth, imageHeight = $imageHeight")
                // The condition reduces to a width of exactly 1080. The view-original button shows
                // only when the loaded file has the thumbnail width; any other width hides it.
                tvOrigin.get()?.visibility = if (imageWidth >= DEFAULT_THUMBNAIL_WIDTH &&
                    imageWidth.toInt() == DEFAULT_THUMBNAIL_WIDTH
                ) View.VISIBLE else View.GONE

                //实际显示图像宽度=屏幕宽度
                val displayImageWidth = ScreenUtils.getScreenWidth().toFloat()
                val factor = displayImageWidth / imageWidth
                val displayImageHeight = factor * imageHeight

                // The view's current center in source coordinates. It is null when no image is
                // ready yet, and then the branch below falls back to the fit-to-width display.
                val centerCrop = center
                if (isOrigin && centerCrop != null) {
                    // keep the visible region when switching from the thumbnail to the original
                    val originDefaultSubSample =
                        imageWidth / DEFAULT_THUMBNAIL_WIDTH
                    // Converts thumbnail coordinates to original ones. For example, an original
                    // 4320 wide gives a ratio of 4, so scale 0.25 with center (540, 800) on the
                    // thumbnail becomes scale 0.0625 with center (2160, 3200), the same on-screen
                    // region.
                    val scale = scale / originDefaultSubSample
                    val newWidtheCenter =
                        centerCrop.x * originDefaultSubSample
                    val newHeightCenter =
                        centerCrop.y * originDefaultSubSample
                    // The new source is set before the scale and center are applied, so they refer
                    // to the original's coordinates.
                    setImage(ImageSource.uri(Uri.fromFile(resource)))
                    orientation =
                        ImageFileUtil.getExifRotation(resource.absolutePath)
                    setScaleAndCenter(
                        scale,
                        PointF(newWidtheCenter, newHeightCenter)
                    )
                } else {
                    setImage(ImageSource.uri(Uri.fromFile(resource)))
                    orientation =
                        ImageFileUtil.getExifRotation(resource.absolutePath)
                    //图像高度大于控件高度时，将图像放大使得图像宽度填充手机屏幕 且 从水平居中,垂直居上位置开始展示大图
                    if (displayImageHeight > measuredHeight) {
                        setScaleAndCenter(
                            factor,
                            PointF(imageWidth.div(2), 0f)
                        )
                    }
                }
            }
            // The indicator is hidden even if the image view has already been collected.
            progressBar.get()?.visibility = View.GONE

            // Keyed by the URL this target loaded. For an origin load this is the same key
            // isLocalFile checks, so later binds and long presses treat the original as saved.
            fileMap[position] = resource.absolutePath
            MmkvHolder.getCommonInstance().putValue(url, resource.absolutePath) //记录
            //完成之后无论如何，进度条都不再关注
            ProgressClient.unregister(url)
        }
    }

    /**
     * Implemented by the hosting screen. The isOrigin argument of onLongPress2 receives the
     * isLocalFile result, and isThumbnail receives the isAllowedHost result.
     */
    interface OnClickOrPressListener {
        fun onOriginClick(position: Int)
        fun onLongPress2(position: Int, isOrigin: Boolean, isThumbnail: Boolean)
        fun onSingleTap(position: Int)
    }

    companion object {
        /**
         * Used as the thumbnail request width, as the width that shows the view-original button,
         * and as the divisor for the thumbnail-to-original ratio.
         */
        const val DEFAULT_THUMBNAIL_WIDTH: Int = 1080
        const val PARAMS_IS_ORIGIN = "params_is_origin"
    }
}
