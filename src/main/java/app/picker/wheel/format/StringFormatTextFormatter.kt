package app.picker.wheel.format

import com.zyyoona7.wheel.formatter.TextFormatter

/** Shows a wheel item through a [String.format] pattern, e.g. "%02d月" shows 3 as "03月". */
class StringFormatTextFormatter(private val format: String) : TextFormatter {
    override fun formatText(item: Any?): String = String.format(format, item)
}
