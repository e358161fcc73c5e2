/*
 * Reads an image's orientation from its EXIF data and copies images into a Pictures subfolder on
 * shared storage. After a successful copy, a media scanner broadcast asks the system to index the
 * new file. saveToGallery builds its target folder from ImageFileHelper.getSdCardPath and copies
 * with FileUtils.copyFile.
 */
package app.util2

import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import com.xiaomi.common.mvvm.BaseApplication
import java.io.File
import java.io.IOException
import timber.log.Timber

object ImageFileUtil {

    /**
     * 返回的角度为正常显示该图片需要顺时针旋转的角度。返回－1表示无法识别的方向
     */
    fun getExifRotation(absolutePath: String): Int {
        // An unreadable file counts as normal orientation, so it yields 0 rather than -1.
        val orientation: Int = try {
            ExifInterface(absolutePath)
                .getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            e.printStackTrace()
            ExifInterface.ORIENTATION_NORMAL
        }
        // Mirrored and transposed orientations fall into the else branch and give -1.
        return when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> 0
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> -1
        }
    }

    /**
     * 转存至系统相册
     */
    fun saveToGallery(file: File) : String {

        return try {
            val picFile = File("" + ImageFileHelper.getSdCardPath() + File.separator + Environment.DIRECTORY_PICTURES)
            val dir = File(picFile, "kewucool")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // The copy is named after the current time in milliseconds and always gets a .png
            // extension, whatever the source format.
            val fileName = System.currentTimeMillis().toString() + ".png"
            val destFile = File(dir, fileName)
            val copySuccess = FileUtils.copyFile(file, destFile)
            if (copySuccess) {
                //通知系统刷新数据库
                val mIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val mUri = Uri.fromFile(File(destFile.path))
                mIntent.data = mUri
                BaseApplication.INSTANCE.sendBroadcast(mIntent)
                // Returns the copy's absolute path. An empty string means the copy failed or some
                // step threw.
                destFile.absolutePath
            } else {
                ""
            }
        } catch (e: Exception) {
            Timber.e("copy失败" + e.message)
            ""
        }
    }

}
