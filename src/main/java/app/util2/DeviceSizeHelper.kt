/*
 * Reports total external storage and total RAM as short capacity labels. Both getters read a byte
 * count from the platform (StatFs blocks, or ActivityManager.MemoryInfo.totalMem) and pass it
 * through formatSize. formatSize turns the bytes into MB and GB and maps them onto fixed buckets.
 * Any exception while reading leaves the empty string as the result.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs

object DeviceSizeHelper {
    // Rounds a byte count to a nominal capacity label; falls back to the raw value with a "g" suffix
    fun formatSize(size: Long): String {
        // result starts as megabytes (bytes / 1024 / 1024), and gigaByte is that figure divided by
        // 1024 again.
        var result = size / 1024.0 / 1024.0
        val gigaByte = result / 1024.0
        if (gigaByte > 1) {
            // Values above 1 GB are rounded up to a whole GB before bucketing. 3.2 GB becomes 4
            // and returns "4g". 5.6 GB becomes 6 and returns "8g".
            result = Math.ceil(gigaByte)
            if (result > 1 && result < 3) {
                return "2g"
            }
            if (result > 2 && result < 5) {
                return "4g"
            }
            if (result >= 5 && result < 10) {
                return "8g"
            }
            if (result >= 10 && result < 18) {
                return "16g"
            }
            if (result >= 18 && result < 34) {
                return "32g"
            }
            if (result >= 34 && result < 50) {
                return "48g"
            }
            if (result >= 50 && result < 66) {
                return "64g"
            }
            if (result >= 66 && result < 130) {
                return "128g"
            }
            if (result >= 130 && result < 256) {
                return "256g"
            }
            if (result >= 256 && result < 512) {
                return "512g"
            }
            if (result >= 512 && result < 1024) {
                return "1TB"
            }
        } else {
            // Here result is still in megabytes. 800 MB returns "1g", and 300 MB returns "512MB".
            if (result >= 515 && result < 1024) {
                return "1g"
            }
            if (result >= 260 && result < 515) {
                return "512MB"
            }
            if (result >= 130 && result < 260) {
                return "256MB"
            }
            if (result > 70 && result < 130) {
                return "128MB"
            }
            if (result > 50 && result < 70) {
                return "64MB"
            }
        }
        // Anything outside the buckets falls through with result as a Double. 2048 GB rounds to
        // 2048.0 and gives "2048.0g". 30 MB gives "30.0g".
        return "${result}g"
    }
    
    
    fun getExternalStorageSize(): String {
        var size = ""
        try {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            // Total capacity is block count times block size in bytes. For example, 7,630,000
            // blocks of 4096 bytes is about 29.1 GB, which rounds up to 30 and returns "32g".
            size = formatSize(totalBlocks * blockSize)
        } catch (e: Exception) {
        }
    
        return size
    }
    
    @SuppressLint("WrongConstant")
    fun getTotalMemory(context: Context): String {
        var size = ""
    
        try {
            val memoryInfo = ActivityManager.MemoryInfo()
            // "activity" is the string behind Context.ACTIVITY_SERVICE. Passing it as a literal is
            // why WrongConstant is suppressed above.
            val am = context.getSystemService("activity") as ActivityManager
            am.getMemoryInfo(memoryInfo)
            size = formatSize(memoryInfo.totalMem)
        } catch (e: Exception) {
        }
    
        return size
    }
    
    
}
