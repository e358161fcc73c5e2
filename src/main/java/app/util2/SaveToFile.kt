package app.util2

import java.io.File
import java.io.InputStream

/**
 * Writes [input] to the file at [filePath] (its folder made when missing) and closes the stream;
 * false when it could not be written.
 */
fun saveToFile(filePath: String, input: InputStream): Boolean {
    return try {
        val file = File(filePath)
        file.parentFile?.let { FileUtils.createOrExistsDir(it) }
        input.use { inStream -> file.outputStream().use { inStream.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }
}
