/*
 * Persists an integer language choice as text in lanType.txt under a "lan" subdirectory and maps
 * that choice to a language code. Directory lookup prefers app-specific external storage, then
 * internal filesDir or cacheDir, and finally a path built from the package name. Both
 * getLanguageType and setLanguageType create the file if it is absent before using it. Reading
 * yields -1 when the context is null or nothing valid is stored, and getLanguageCode then falls
 * back to SystemLanguage.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

object LanguageStorage {

    private const val EXTERNAL_DIR_FILES_NAME = "files"
    private const val EXTERNAL_DIR_CACHE_NAME = "cache"

    /**
     * Tries external storage first when external is true, then filesDir for "files" and cacheDir
     * for any other type, and last a directory built from the package name and type, created with
     * mkdirs if it is absent.
     */
    private fun getStorageDir(context: Context?, type: String?, external: Boolean): File? {
        if (context == null) {
            return null
        }
        var storageDir: File? = null
        if (external) {
            storageDir = getExternalDir(context, type)
        }
        if (storageDir == null) {
            if (TextUtils.equals(type, EXTERNAL_DIR_FILES_NAME)) {
                storageDir = context.filesDir
            } else {
                storageDir = context.cacheDir
            }
        }
        if (storageDir == null) {
            val filePath = "/data/data/" + context.packageName.toString() + File.separator + type + File.separator
            storageDir = File(filePath)
            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }
        }
        return storageDir
    }

    /**
     * "files" maps to the external files root (empty subfolder name), "cache" to the external
     * cache dir, and any other name to that subfolder of external files; null comes back if
     * storage is unavailable, mkdirs fails, or anything throws.
     */
    private fun getExternalDir(context: Context, folder: String?): File? {
        var file: File? = null
        try {
            if (TextUtils.equals(folder, EXTERNAL_DIR_FILES_NAME)) {
                file = context.getExternalFilesDir("")
            } else if (TextUtils.equals(folder, EXTERNAL_DIR_CACHE_NAME)) {
                file = context.externalCacheDir
            } else {
                file = context.getExternalFilesDir(folder)
            }
            if (file == null) {
                return null
            }
            if (!file.exists()) {
                return if (file.mkdirs()) {
                    file
                } else {
                    null
                }
            }
            return file
        } catch (e: Exception) {
            file = null
        }
        return file
    }

    private fun getCacheDir(context: Context?): File? {
        return getStorageDir(context, EXTERNAL_DIR_CACHE_NAME, true)
    }

    /**
     * mkdir creates only the last path segment, and the File is returned even if creation failed,
     * which is why callers check exists() before using it.
     */
    private fun getSubDir(context: Context?, value: String): File {
        val filesDir = getStorageDir(context, EXTERNAL_DIR_FILES_NAME, true)
        val file = File(filesDir, value)
        if (!file.exists()) {
            file.mkdir()
        }
        return file
    }

    private fun getLanguageDir(context: Context?): File {
        return getSubDir(context, "lan")
    }

    fun getLanguageType(context: Context?): Int {
        if (context == null) {
            return -1
        }
        var languageType = -1
        val languageDir = getLanguageDir(context)
        if (languageDir.exists()) {
            var inputStreamReader: InputStreamReader? = null
            try {
                val filePath =
                    StringBuilder(languageDir.path).append(File.separator).append("lanType.txt").toString()
                val file = File(filePath)
                if (!file.exists()) {
                    // Creating the file first means a first run reads zero lines and keeps -1
                    // rather than throwing on open.
                    file.createNewFile()
                }
                inputStreamReader = InputStreamReader(FileInputStream(filePath), "UTF-8")
                val lines = inputStreamReader.readLines()
                if (lines.isNotEmpty()) {
                    val line = lines[0]
                    // Only the first line is parsed; a value like "abc" throws
                    // NumberFormatException, which is printed, and -1 is returned.
                    languageType = line.toInt()
                }
            } catch (error: Exception) {
                error.printStackTrace()
            } finally {
                inputStreamReader?.close()
            }
        }
        return languageType
    }

    fun getLanguageCode(context: Context?): String {
        if (context == null) {
            return "en"
        }
        val languageType = getLanguageType(context)
        // No stored value: fall back to the default language type
        val type = if (languageType < 0) SystemLanguage.getLanguageType() else languageType
        // Any type other than 1, including 0 or a negative fallback, maps to "en".
        return if (type == 1) "ar" else "en"
    }

    fun setLanguageType(context: Context?, languageType: Int) {
        if (context == null) {
            return
        }
        val languageDir = getLanguageDir(context)
        if (languageDir.exists()) {
            var outputStreamWriter: OutputStreamWriter? = null
            try {
                val filePath =
                    StringBuilder(languageDir.path).append(File.separator).append("lanType.txt").toString()
                val file = File(filePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                // Opening with append set to false truncates the file, so it always holds only the
                // latest value as decimal text, e.g. "1".
                outputStreamWriter = OutputStreamWriter(FileOutputStream(filePath, false), "UTF-8")
                outputStreamWriter.write(languageType.toString())
                outputStreamWriter.flush()
            } catch (error: Exception) {
                error.printStackTrace()
            } finally {
                // The writer is closed even when writing throws, but failures are only printed, so
                // the caller gets no signal that the value was not saved.
                outputStreamWriter?.close()
            }
        }
    }
}
