package widget.span

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/**
 * Builders of styled text for prices.
 */
object SpanUtils {

    /**
     * A price such as "12.50" as "¥12.50", the currency sign and the decimals smaller than the
     * whole part.
     */
    @JvmStatic
    fun buildPriceSpan(price: String): CharSequence {
        val text = SpannableString("¥$price")
        text.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dot = text.indexOf('.')
        if (dot > 0) {
            text.setSpan(RelativeSizeSpan(0.7f), dot, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}
