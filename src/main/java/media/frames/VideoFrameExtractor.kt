/*
 * Reads a video's size, duration and rotation once at construction, then decodes frames nearest a
 * given microsecond time, optionally downscaled. getFrameAtTime blocks and decodes in the calling
 * thread, while getFrameAsync hands the timestamp and duration to a lazily created loader thread
 * and delivers each frame to a callback. All decoding shares one retriever, so after release it is
 * gone and frame requests return null.
 */
package media.frames

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import androidx.annotation.WorkerThread
import app.log.Logger

class VideoFrameExtractor(val path: String) {
    private val localThread: FrameLoaderThread by lazy {
        FrameLoaderThread()
    }

    var width = 0
        private set
    var height = 0
        private set
    var duration = 0L
        private set
    var rotation = 0
        private set

    private var metadataRetriever: MediaMetadataRetriever? = null

    /**
     * setDataSource sits outside the try, so its failure escapes the constructor; a bad metadata
     * value inside the try leaves that field and all later ones at 0.
     */
    init {
        metadataRetriever = MediaMetadataRetriever()
        metadataRetriever?.setDataSource(path)
        try {
            width =
                metadataRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            height =
                metadataRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            duration =
                metadataRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            rotation =
                metadataRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
        } catch (e: Exception) {
            Logger.e("params error ${e.message}")
        }
    }

    @WorkerThread
    fun getFrameAtTime(timestamp: Long, scale: Int = 1): Bitmap? {
        Logger.d("get frame timestamp = $timestamp")
        val start = System.currentTimeMillis()
        val frame: Bitmap?
        if (scale == 1) {
            frame = metadataRetriever?.getFrameAtTime(timestamp, MediaMetadataRetriever.OPTION_CLOSEST)
        } else {
            // Above API 27 the retriever scales while decoding; otherwise the full frame is
            // decoded, shrunk with integer division, and the full-size bitmap recycled to free its
            // memory.
            if (Build.VERSION.SDK_INT > 27) {
                frame = metadataRetriever?.getScaledFrameAtTime(
                    timestamp, MediaMetadataRetriever.OPTION_CLOSEST, width/scale, height/scale
                )
            } else {
                val temp = metadataRetriever?.getFrameAtTime(timestamp, MediaMetadataRetriever.OPTION_CLOSEST)
                frame = temp?.let {
                    val tp = Bitmap.createScaledBitmap(it, it.width / scale, it.height / scale, false)
                    temp.recycle()
                    tp
                }
            }
        }

        Logger.d("get frame cost ${System.currentTimeMillis() - start}")
        return frame
    }


    /**
     * interval is passed on as the scale divisor, so the default 4 turns a 1920x1080 video into
     * 480x270 frames.
     */
    fun getFrameAsync(timestamp: Long, interval: Int = 4, callback: FrameCallback) {
        localThread.requestFrames(timestamp, duration) {
            // milliseconds to microseconds
            callback.onFrame(getFrameAtTime(it * 1000, interval))
        }
    }

    /**
     * Nulling the retriever makes later frame calls return null instead of touching a released
     * object.
     */
    fun release() {
        metadataRetriever?.release()
        metadataRetriever = null
    }

    interface FrameCallback {
        fun onFrame(frame: Bitmap?)
    }
}
