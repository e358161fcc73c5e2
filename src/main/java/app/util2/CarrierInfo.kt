/*
 * Maps the SIM's operator code from TelephonyManager to one of three fixed labels, or "unknown".
 * getOperatorName first checks through hasSimCard that a code is present, then reads simOperator
 * again and compares it against hard-coded lists.
 */
package app.util2

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.xiaomi.common.mvvm.BaseApplication

/**
 * 运营商信息
 */
object CarrierInfo {
    /**
     * A SIM counts as present only when simOperator is non-empty; a null or "" value means no
     * card.
     */
    private fun hasSimCard(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return !TextUtils.isEmpty(telephonyManager.simOperator)
    }


    fun getOperatorName(): String {
        if (!hasSimCard(BaseApplication.INSTANCE.applicationContext)) {
            return "unknown"
        }

        val telephonyManager = BaseApplication.INSTANCE.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = telephonyManager.simOperator
        // Example: a simOperator of "46002" matches the second list and yields "yidong"; "46008"
        // is in no list and falls through to "unknown".
        if (operator == "46001" || operator == "46006" || operator == "46009") {
            return "liantong"
        } else if (operator == "46000" || operator == "46002" || operator == "46004" || operator == "46007") {
            return "yidong"
        } else if (operator == "46003" || operator == "46005" || operator == "46011") {
            return "dianxin"
        }
        return  "unknown";
    }

}
