package app.widget.span

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Small formatted texts of list rows.
 */
object SpanFormatter {

    /** The count in bold, e.g. "3", shown after a shortened list of [count] items. */
    @JvmStatic
    fun formatCount(count: Int): CharSequence {
        val text = SpannableString(count.toString())
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
