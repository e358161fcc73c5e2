package media.frames

import android.os.Handler
import android.os.HandlerThread

/**
 * The background thread that extracts a video's frames: [requestFrames] hands every frame time, one
 * [interval] apart from 0 up to the video's [duration] (milliseconds), to the frame callback on
 * this thread, one after another.
 */
class FrameLoaderThread : HandlerThread("video-frame-loader") {

    private val handler: Handler by lazy {
        start()
        Handler(looper)
    }

    fun requestFrames(interval: Long, duration: Long, onFrameTime: (Long) -> Unit) {
        if (interval <= 0) return
        handler.post {
            var time = 0L
            while (time < duration) {
                onFrameTime(time)
                time += interval
            }
        }
    }
}
