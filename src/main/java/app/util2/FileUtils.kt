package app.util2

import android.content.Context
import android.net.Uri
import java.io.File

/** File helpers: directories, copies, names, and the file path behind a file or content uri. */
object FileUtils {

    /** True when [dir] is a directory, creating it first if nothing is there. */
    @JvmStatic
    fun createOrExistsDir(dir: File?): Boolean = dir != null && (if (dir.exists()) dir.isDirectory else dir.mkdirs())

    @JvmStatic
    fun createDir(dir: File?): Boolean = dir != null && dir.mkdirs()

    @JvmStatic
    fun ensureDirectory(path: String): Boolean = createOrExistsDir(File(path))

    /** The name without its last extension: "2024-01-02.log" gives "2024-01-02". */
    @JvmStatic
    fun fileBaseName(file: File): String = file.name.substringBeforeLast('.')

    @JvmStatic
    fun copyFile(src: File, dest: File): Boolean = try {
        createOrExistsDir(dest.parentFile)
        src.inputStream().use { input -> dest.outputStream().use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }

    /** The file path of a file:// uri, or of a content:// uri's _data column; null when there is none. */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use {
            if (it.moveToFirst() && it.getColumnIndex("_data") >= 0) it.getString(it.getColumnIndex("_data")) else null
        }
    }
}
