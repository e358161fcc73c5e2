/*
 * Reuses bitmaps through Glide's shared bitmap pool and reads an image file's displayed size
 * without decoding its pixels. obtainBitmap asks the pool for a bitmap of an exact width, height
 * and config and creates one if the pool yields null. recycle hands bitmaps back to that same
 * pool. getImageSize reads only the header bounds, then swaps them when the EXIF orientation is a
 * quarter turn.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import java.io.IOException

object BitmapHelper {
    
    /**
     * 从 Bitmap 池中取出指定尺寸的 Bitmap，池中没有时新建一个
     *
     * @param context context
     * @param width  width
     * @param height height
     * @param config config
     * @return 取到或新建的 Bitmap，参数无效时为 null
     */
    @JvmStatic
    fun obtainBitmap(context: Context?, width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        // Any non-positive dimension or null argument returns null before the pool is touched, so
        // callers must null-check the result.
        if (width <= 0 || height <= 0 || config == null || context == null) {
            return null
        }
        var b = Glide.get(context).bitmapPool.get(width, height, config)
        if (b == null) {
            b = Bitmap.createBitmap(width, height, config)
            recycle(context, b)
        }
        return b
    }
    
    @JvmStatic
    fun recycle(context: Context?, bitmap: Bitmap?) {
        if (bitmap == null || context == null) {
            return
        }
        // A recycled bitmap has no pixel memory left, so it is not offered to the pool.
        if (bitmap.isRecycled) {
            return
        }
        Glide.get(context).bitmapPool.put(bitmap)
    }
    
    fun getImageSize(filePath: String): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        try {
            val orientation = ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
            return when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> Pair<Int, Int>(options.outWidth, options.outHeight)
                // A quarter turn swaps the axes. A 4000x3000 file tagged ROTATE_90 returns (3000,
                // 4000). ROTATE_180 keeps (4000, 3000).
                ExifInterface.ORIENTATION_ROTATE_90 -> Pair<Int, Int>(options.outHeight, options.outWidth)
                ExifInterface.ORIENTATION_ROTATE_180 -> Pair<Int, Int>(options.outWidth, options.outHeight)
                ExifInterface.ORIENTATION_ROTATE_270 -> Pair<Int, Int>(options.outHeight, options.outWidth)
                else -> Pair<Int, Int>(options.outWidth, options.outHeight)
            }
        } catch (e: IOException) {
            // If the EXIF data can't be read, the size falls back to the raw, unrotated bounds.
            e.printStackTrace()
            return Pair<Int, Int>(options.outWidth, options.outHeight)
        }
    }
}
