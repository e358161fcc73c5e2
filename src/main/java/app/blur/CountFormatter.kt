/*
 * Formats counts and fen amounts for display. The object at the end forwards to the top-level
 * functions, and the overload picks the function: a Long alone is a price, an Int is a count, and
 * a Long with a flag is a badge.
 */
package app.blur

/**
 * Zero or a negative count gives "" unless showZeroStr is set, in which case it gives "0"; 150
 * gives "99+".
 */
fun formatBadgeCount(count: Long, showZeroStr: Boolean = false) = when {
        count <= 0 -> {
            if (showZeroStr) "0" else ""
        }
        count <= 99 -> count.toString()
        else -> "99+"
    }

fun formatCountK(count: Int): String {
    return if (count < 1000) Math.max(0, count).toString() else "%.1fK".format(count / 1000.0f)
}

fun formatCountKw(count: Int): String {
    return when {
        count < 1000 -> Math.max(0, count).toString()
        // For example, 2500 gives "2.5k" and 12000 gives "1.2w". Negative counts give "0".
        count < 10000 -> "%.1fk".format(count / 1000.0f)
        else -> "%.1fw".format(count / 10000.0f)
    }
}

// 分转元，保留两位小数
fun formatPrice(price: Long) = "%.2f".format(price / 100.0)

/**
 * Integer division drops the fen, so 1999 gives "19".
 */
fun formatWholeYuan(price: Long) = (price / 100).toString()

fun formatPercent(value: Double): String {
    return "${"%.2f".format(value.toFloat() * 100)}%"
}

/**
 * The formatters above, for callers that name the object: a Long is an amount in fen, an Int a
 * count.
 */
object CountFormatter {

    @JvmStatic
    fun format(price: Long): String = app.blur.formatPrice(price)

    @JvmStatic
    fun format(count: Int): String = formatCountKw(count)

    @JvmStatic
    fun format(count: Long, showZeroStr: Boolean): String = formatBadgeCount(count, showZeroStr)

    @JvmStatic
    fun formatPrice(price: Long): String = app.blur.formatPrice(price)

    @JvmStatic
    fun formatAmount(price: Long): String = app.blur.formatPrice(price)
}
