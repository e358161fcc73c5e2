/*
 * Lets the user pick a cover frame from a video. loadVideo opens a VideoFrameExtractor, splits the
 * duration into evenly spaced frames and publishes a list of empty slots, which extractFrames
 * fills with thumbnails as callbacks arrive. The scroll offset maps to a frame index, and
 * getOriginBitmap loads that frame at full quality into selectedCoverBitmap. loadVideo must run
 * first, because the other calls do nothing while the extractor is null.
 */
package com.valrora.easytoys.discovery.publish

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.livedata.postOrSetValue
import app.viewmodel.zip.timeConsumingOperation
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import media.frames.VideoFrameExtractor

class SelectCoverViewModel : BaseViewModel() {
    companion object {
        const val QUALITY_THUMBNAIL = 4
        const val QUALITY_ORIGIN = 1
        const val DEFAULT_INTERVAL_TIME = 1_000L
        const val MAX_FRAME = 150
    }

    private var retrieverManager: VideoFrameExtractor? = null

    private val horizontalOffset = MutableLiveData<Int>()
    private val bitmapListLiveData = MutableLiveData(mutableListOf<Bitmap?>())

    private val singleWith: Float =
        BaseApplication.getInstance().resources.getDimension(R.dimen.dimen_dp_67)

    val selectCoverPosition: LiveData<Int> by lazy {
        horizontalOffset.switchMap { offset ->
            MutableLiveData<Int>().apply {
                // Each thumbnail is singleWith pixels wide, so with a width of 200 an offset of
                // 450 truncates to position 2.
                val position = (offset / singleWith).toInt()
                val currentValue = selectCoverPosition.value
                // A position is emitted only when the index changes, so scrolling within one
                // thumbnail does not notify observers again.
                if (currentValue == null || currentValue != position) {
                    postOrSetValue(this, position)
                }
            }
        }
    }

    val selectedCoverBitmap by lazy {
        MutableLiveData<Bitmap?>()
    }

    //视频时长
    var duration: Long = DEFAULT_INTERVAL_TIME
        private set

    //当前展示的帧数
    var currentFrame: Int = MAX_FRAME
        private set

    //当前请求帧的间隔时间
    var currentIntervalTime: Long = DEFAULT_INTERVAL_TIME
        private set

    fun loadVideo(path: String) {
        retrieverManager = VideoFrameExtractor(path)
        duration = retrieverManager!!.duration
        val list = mutableListOf<Bitmap?>()
        // One frame per whole second, at least one, capped at MAX_FRAME.
        val frameNum = minOf((duration / 1000).toInt(), MAX_FRAME).coerceAtLeast(1)
        currentFrame = frameNum
        // For a 4500 ms video, frameNum is 4 and each interval is 1125.
        currentIntervalTime = (duration / frameNum.toFloat()).toLong()
        repeat(frameNum) {
            list.add(null)
        }
        postOrSetValue(bitmapListLiveData, list)
    }

    fun setHorizontalOffset(offset: Int) {
        postOrSetValue(horizontalOffset, offset)
    }

    override fun onCleared() {
        super.onCleared()
        retrieverManager?.release()
    }

    fun getBitmapList(): LiveData<MutableList<Bitmap?>> {
        return bitmapListLiveData
    }

    fun extractFrames() {
        retrieverManager?.getFrameAsync(currentIntervalTime, QUALITY_THUMBNAIL, object : VideoFrameExtractor.FrameCallback {
            override fun onFrame(bitmap: Bitmap?) {
                val list = bitmapListLiveData.value ?: mutableListOf()
                // Each thumbnail fills the first empty slot, so frames are placed in the order
                // they arrive, and once no null slot remains, later frames are dropped.
                val index = list.indexOfFirst { it == null }
                if (index >= 0 && index < list.size) {
                    list[index] = bitmap
                    postOrSetValue(bitmapListLiveData, list)
                }
            }
        })
    }

    fun getOriginBitmap() {
        // Falls back to the first frame when no offset has been set.
        val position = selectCoverPosition.value ?: 0
        timeConsumingOperation {
            // Position 2 with an interval of 1125 gives 2250, which is scaled by 1000 to 2250000.
            val bitmap = retrieverManager?.getFrameAtTime(position * currentIntervalTime * 1000, QUALITY_ORIGIN)
            postOrSetValue(selectedCoverBitmap, bitmap)
        }
    }
}
