package app.util2

import android.app.Application
import com.instacart.library.truetime.TrueTime
import com.instacart.library.truetime.TrueTimeRx
import io.reactivex.schedulers.Schedulers
import java.util.Date

const val NTP_SERVER_GOOGLE = "time.google.com"
const val NTP_SERVER_EDU = "ntp.neu.edu.cn"
const val NTP_SERVER_ALI = "ntp.aliyun.com"

fun Application.initTrueTime(){
    // The subscription result is discarded, so this call cannot be cancelled once started.
    @Suppress("CheckResult")
    TrueTimeRx.build().initializeRx(NTP_SERVER_ALI)
        .subscribeOn(Schedulers.io())
        .subscribe({
            timber.log.Timber.d("TrueTime was initialized and we have a time: $it")

        },{
            timber.log.Timber.d("TrueTime was failed,error: $it")
        })
}
fun getNow(): Date {
    // Falls back to the device clock when TrueTime.isInitialized() is false, so callers always get a time.
    return if (TrueTime.isInitialized()) {
        TrueTime.now()
    } else {
        Date(System.currentTimeMillis())
    }
}
fun getTimeMillis(): Long {
    return if (TrueTime.isInitialized()) {
        TrueTime.now().time
    } else {
        System.currentTimeMillis()
    }
}
/**
 * Returns -1 instead of the device clock so callers can tell the two sources apart.
 */
fun getTrueTimeMillisOrDefault():Long {
    return if (TrueTime.isInitialized()) {
        TrueTime.now().time
    } else {
        -1
    }
}
fun getTrueDate():Date? {
    return if (TrueTime.isInitialized()) {
        TrueTime.now()
    } else {
        null
    }
}

/**
 * The network-corrected clock, as one object for callers that name it (Java included).
 */
object NtpTime {

    @JvmStatic
    fun getTimeMillis(): Long = app.util2.getTimeMillis()

    /** The current time in milliseconds. */
    @JvmStatic
    fun getNow(): Long = app.util2.getTimeMillis()

    @JvmStatic
    fun getNowDate(): Date = app.util2.getNow()
}
