package app.util2

/**
 * The text with all but its first character hidden ("Alice" -> "A***"): how a buyer's name shows
 * under a public review. Text of one character or less is shown as it is.
 */
fun String.getMaskSuffix(): String = if (length <= 1) this else take(1) + "***"
