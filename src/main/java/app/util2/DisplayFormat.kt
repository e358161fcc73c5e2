/*
 * Formats values for display: a price in hundredths becomes a two-decimal string, and a phone
 * number can be shown with its middle digits hidden.
 */
package app.util2

import android.annotation.SuppressLint
import java.math.BigDecimal

object DisplayFormat {
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatPrice(price: Long): String {
        val decimal = BigDecimal(price)
        return String.format("%.2f", decimal.divide(BigDecimal(100)))
    }

    /**
     * 隐藏手机号码的中间四位
     * */
    @JvmStatic
    fun maskPhone(phone: String?, canEdit: Boolean = true): String {
        if (phone == null) return ""
        if (canEdit) return phone
        var showMobile = phone
        if (showMobile.length == 11) {
            // Only an 11-character number is masked, as in 13812345678 becoming 138****5678; any
            // other length is returned unchanged.
            showMobile = showMobile.substring(0, 3) + "****" + showMobile.substring(7)
        }
        return showMobile
    }
}
