/*
 * Helpers for the photo picker: dp-to-pixel conversion, screen width, creating a timestamped jpg
 * file for a camera shot, and a check that external storage is mounted.
 */
package app.ui.photopicker.util

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * 图片选择用到的尺寸换算、屏幕宽度和拍照文件
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel; for example, 10dp at density 2.75 is 27.5, which
        // gives 28.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * 拍照保存的文件：应用外部图片目录下以时间命名的 jpg
     */
    @JvmStatic
    fun createImageFile(context: Context): File {
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files directory is used then.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg")
    }

    @JvmStatic
    fun isSdCardAvailable(): Boolean {
        // Returns true only for the read-write mounted state, so read-only mounted storage returns
        // false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }
}
