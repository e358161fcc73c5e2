package app.util2

import android.app.Application
import d.o.a.a.h_2
import d.o.a.a.i_2
import f.a.e1.b_2
import java.util.Date

const val NTP_SERVER_GOOGLE = "time.google.com"
const val NTP_SERVER_EDU = "ntp.neu.edu.cn"
const val NTP_SERVER_ALI = "ntp.aliyun.com"

fun Application.initTrueTime(){
    // The subscription result is discarded, so this call cannot be cancelled once started.
    @Suppress("CheckResult")
    i_2.z().E(NTP_SERVER_ALI)
        .Z0(b_2.c())
        .X0({
            s.a.b_2.b("TrueTime was initialized and we have a time: $it")

        },{
            s.a.b_2.b("TrueTime was failed,error: $it")
        })
}
fun getNow(): Date {
    // Falls back to the device clock when h_2.h() is false, so callers always get a time.
    return if (h_2.h()) {
        h_2.i()
    } else {
        Date(System.currentTimeMillis())
    }
}
fun getTimeMillis(): Long {
    return if (h_2.h()) {
        h_2.i().time
    } else {
        System.currentTimeMillis()
    }
}
/**
 * Returns -1 instead of the device clock so callers can tell the two sources apart.
 */
fun getTrueTimeMillisOrDefault():Long {
    return if (h_2.h()) {
        h_2.i().time
    } else {
        -1
    }
}
fun getTrueDate():Date? {
    return if (h_2.h()) {
        h_2.i()
    } else {
        null
    }
}
