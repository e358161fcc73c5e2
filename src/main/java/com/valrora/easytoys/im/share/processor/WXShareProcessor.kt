/*
 * Shares a web page link to WeChat through its open SDK, either into a chat or onto the timeline.
 * initWxApi must run first: it creates the shared wxApi once and registers the app again whenever
 * the refresh broadcast arrives, and until then share returns -200. share checks and trims the
 * target and picks the scene. It then loads the thumbnail through Glide with retries, shrinks its
 * PNG bytes below 64 KB and sends a webpage request, returning an int result code.
 */
package com.valrora.easytoys.im.share.processor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.annotation.WorkerThread
import app.build.base.share.model.target.ShareTarget
import app.util2.appendThumbParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import timber.log.Timber
import java.io.ByteArrayOutputStream

class WXShareProcessor {

    /**
     * Set only by initWxApi; while null, share cannot send anything.
     */
    var wxApi: IWXAPI? = null
        private set

    @WorkerThread
    private fun compressToBytes(bitmap: Bitmap): ByteArray {
        val os = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 is ignored; the byte size only drops when
        // the bitmap itself gets smaller, which is why compressThumb scales it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        val data = os.toByteArray()
        try {
            os.close()
        } catch (e: Exception) {
            Timber.d(e)
        }
        return data
    }

    @WorkerThread
    private fun fetchThumbBitmap(context: Context, thumbUrl: String): Bitmap? {
        // Makes up to three attempts; i counts down, so the first failure logs retryCount = 3 and
        // the last logs 1.
        for (i in 3 downTo 1) {
            var future: FutureTarget<Bitmap>? = null
            try {
                future = Glide.with(context)
                    .asBitmap()
                    .load(thumbUrl)
                    .submit(THUMB_WIDTH, THUMB_HEIGHT)
                // get() blocks until Glide has loaded and decoded the image, which is why this
                // must run on a worker thread.
                val bitmap = future.get() as Bitmap
                Timber.d("fetchThumbBitmap, allocationByteCount = ${bitmap.allocationByteCount}")
                // Return a private copy so the caller may recycle it without touching the
                // bitmap Glide keeps in its cache or pool.
                return bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
            } catch (e: Exception) {
                Timber.d(e)
                Timber.d("fetchThumbBitmap failed, retryCount = $i")
            } finally {
                // The copy in the return statement is made before this finally block runs, so
                // clearing the target here does not affect the returned bitmap.
                future?.let {
                    try {
                        Glide.with(context).clear(it)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            }
        }
        Timber.d("fetchThumbBitmap failed")
        return null
    }

    @WorkerThread
    private suspend fun compressThumb(context: Context, thumbUrl: String): ByteArray? {
        // With an empty url no download is tried, and the message is sent without a thumbnail.
        if (thumbUrl.isEmpty()) {
            return null
        }
        val thumb = fetchThumbBitmap(context, thumbUrl) ?: return null
        var data: ByteArray? = null
        try {
            var scaledThumb: Bitmap? = null
            var inSampleSize = 1

            var bos = compressToBytes(thumb)

            // Each pass scales the original thumb, not the previous result, by half again: a
            // 300x200 image over 64 KB is tried at 150x100, then at 75x50.
            while (bos.size > 64 * 1024) { //thumb bytes can't over than 64K.
                inSampleSize *= 2
                val m = Matrix()
                m.postScale(1f / inSampleSize, 1f / inSampleSize)
                scaledThumb = Bitmap.createBitmap(thumb, 0, 0, thumb.width, thumb.height, m, false)
                bos = compressToBytes(scaledThumb)
                Timber.d("scale, inSampleSize = $inSampleSize, thumbData size = ${bos.size}")
            }
            Timber.d("thumbData size = ${bos.size}")

            // Recycled only after the loop, because every scaled bitmap is drawn from thumb.
            scaledThumb?.recycle()
            thumb.recycle()
            data = bos
        } catch (e: Exception) {
            Timber.d(e)
        }

        return data
    }

    // Result codes: 0 ok, -200 not initialized, -201 WeChat not installed,
    // -202 WeChat version too old, -203 send failed, -204 url too long.
    @WorkerThread
    suspend fun share(context: Context, target: ShareTarget, type: Int = 100): Int {
        val api = wxApi ?: return -200
        Timber.d("wx share, target = $target")

        // A url longer than 10240 characters is rejected. An over-long title or description is
        // instead cut in place, which changes the caller's target.
        if (target.url.length > 1024 * 10) {
            return -204
        }
        if (target.title.length > 512) {
            target.title = target.title.substring(0, 512)
        }
        if (target.description.length > 1024) {
            target.description = target.description.substring(0, 1024)
        }

        // Checked after the length checks, so an over-long url returns -204 even when WeChat is
        // not installed.
        if (!api.isWXAppInstalled) {
            return -201
        }

        // Type 101 selects the timeline, which needs a support API level of at least 0x21020001.
        // Any other value, including the default 100, shares to a chat session.
        val scene = when (type) {
            101 ->
                if (api.wxAppSupportAPI < 0x21020001) {
                    return -202
                } else SendMessageToWX.Req.WXSceneTimeline
            else -> SendMessageToWX.Req.WXSceneSession
        }

        // The thumbnail is fetched only after every check has passed, so rejected shares cost no
        // download.
        val thumbUrl = target.thumbUrl.appendThumbParams(THUMB_WIDTH, THUMB_HEIGHT)
        val thumbData = compressThumb(context, thumbUrl)

        val wxWebpageMsg = WXMediaMessage()
        wxWebpageMsg.title = target.title
        wxWebpageMsg.description = target.description
        thumbData?.let {
            Timber.d("set thumb data")
            wxWebpageMsg.thumbData = it
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = target.url
        wxWebpageMsg.mediaObject = webpage

        val req = SendMessageToWX.Req()
        req.transaction = "wx_share_${System.currentTimeMillis()}"
        req.scene = scene
        req.message = wxWebpageMsg
        // The result reflects only the boolean that sendReq returns.
        val ret = if (!api.sendReq(req)) -203 else 0
        return ret
    }

    fun initWxApi(context: Context) {
        // This guard makes repeated calls do nothing, so only one receiver is ever registered.
        if (wxApi != null) return

        // register to wx
        // SDK initialize, pass context into the initialize parameters, and set isCheckSignature true
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID, true)
        wxApi?.registerApp(APP_ID)

        // When WeChat sends its refresh broadcast, the app id is registered again on the existing
        // wxApi.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Timber.d("wx share, refresh wx app")
                wxApi?.registerApp(APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        Timber.d("wx share init end")
    }

    companion object {
        private const val APP_ID = "YOUR_WX_APP_ID"
        private const val THUMB_WIDTH = 300
        private const val THUMB_HEIGHT = 200
    }
}
