/*
 * Builds folder paths and files for images and turns file paths into URIs that other apps can
 * open. From API 24 the URIs come from FileProvider under FILE_AUTHORITIES; on older versions they
 * are plain file URIs. grantUriPermissions gives read and write access on such a URI to every
 * activity that can handle a given intent. createFileUri places its file in the pic folder that
 * getPicDir creates under the external cache. getAppDir builds on getSdCardPath.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.xiaomi.common.mvvm.BaseApplication
import java.io.File
import java.io.IOException
import timber.log.Timber

object ImageFileHelper {
    /**
     * Both names start with a slash because createFileUri appends them directly to
     * getPicDirPath(), which has no trailing separator.
     */
    const val TAKE_PHOTO_FROM_CAMERA = "/tmp_camera.jpg"
    const val TAKE_PHOTO_CROP = "/tmp_crop.jpg"

    private const val FILE_AUTHORITIES = "com.valrora.easytoys"

    private const val PATH_APHRODITE = "kewu"

    private const val PATH_AVATAR = "avatar"

    @JvmStatic
    fun grantUriPermissions(context: Context?, outPutUri: Uri?, intent: Intent?) {
        if (intent == null || outPutUri == null || context == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Every package that can handle the intent gets a grant, because this code does not
            // know which one will run. A failed grant for one package is printed and the loop goes
            // on.
            val resInfoList = BaseApplication.INSTANCE.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resInfo in resInfoList) {
                val packageName = resInfo.activityInfo.packageName
                try {
                    context.grantUriPermission(
                        packageName,
                        outPutUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 用户头像目录
     */
    @JvmStatic
    fun getAvatarDir(): String {
        // Uses the internal cache when external cache storage is unavailable. The folder is not
        // created here, and the path ends with a separator.
        return (BaseApplication.INSTANCE.externalCacheDir?.absolutePath
            ?: BaseApplication.INSTANCE.cacheDir.absolutePath) + File.separator + PATH_AVATAR + File.separator
    }

    /**
     * app 文件夹
     */
    @JvmStatic
    fun getAppDir(): String {
        // The returned path ends with a separator, and the folder is not created here.
        return getSdCardPath().toString() + File.separator + PATH_APHRODITE + File.separator
    }

    /**
     * 拍照
     */
    @JvmStatic
    fun getPicDir(): File? {
        // Returns null when external cache storage is unavailable. Otherwise any missing folders
        // are created, and the returned path has no trailing separator.
        val imageDir = BaseApplication.INSTANCE.externalCacheDir ?: return null
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        // The leading slash in "/pic" is treated as a child name, so the result is the pic folder
        // inside the cache directory.
        val picDir = File(imageDir, "/pic")
        if (!picDir.exists()) {
            picDir.mkdirs()
        }
        return picDir
    }

    @JvmStatic
    fun getPicDirPath(): String? {
        return getPicDir()?.path
    }

    @JvmStatic
    fun createFileUri(name: String): Pair<Uri, String> {
        /**
         * 新建APP File指定位置的文件
         */
        val destFile = File(getPicDirPath() + name)
        // An earlier file with the same name is deleted so that the writer starts with an empty
        // file. If createNewFile fails, the error is only printed and the URI is still returned.
        if (destFile.exists()) {
            destFile.delete() //清除文件
        }
        try {
            destFile.createNewFile() //新建文件
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val imageCameraUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(BaseApplication.INSTANCE, FILE_AUTHORITIES, destFile)
        } else {
            Uri.fromFile(destFile)
        }
        // The pair holds the URI to hand to another app and the absolute path for reading the file
        // back afterwards.
        return imageCameraUri to destFile.absolutePath.toString()
    }

    @JvmStatic
    fun getUriForPath(path: String): Uri {
        // Makes the same URI choice as createFileUri, but for an existing path, and does not
        // create or delete the file.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(BaseApplication.INSTANCE, FILE_AUTHORITIES, File(path))
        } else {
            Uri.fromFile(File(path))
        }
    }

    @JvmStatic
    fun getSdCardPath(): String? {
        var hasSDCard = false
        try {
            // Storage counts as present only when it is fully mounted. If reading the state
            // throws, the error is logged and null is returned.
            hasSDCard = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        } catch (e: Exception) {
            Timber.e("sd卡未挂载%s", e.message)
        }
        return if (hasSDCard) { // 有存储的SDCard
            Environment.getExternalStorageDirectory().absolutePath
        } else null
    }
}
