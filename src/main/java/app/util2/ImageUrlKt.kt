/*
 * Adds thumbnail query parameters to image URLs whose host is in a fixed set, and masks a string
 * down to its last character. appendThumbParams depends on isAllowedHost, which parses the string
 * with java.net.URL and treats any parse failure as a host that is not allowed.
 */
package app.util2

import java.net.URL

val hostList: Set<String> = setOf(
    "images-cdn.example",
    "images-staging.example"
)

fun String.maskSuffix(): String {
    // For example, "abc" becomes "**c", and an empty string gives just "**".
    return if (this.isNotEmpty()) {
        "**${this[this.length - 1]}"
    } else {
        "**"
    }
}

fun String.isAllowedHost(): Boolean {
    return try {
        val url = URL(this)
        hostList.contains(url.host)
    } catch (err: Exception) {
        false
    }
}

fun String.appendThumbParams(width: Int = 0, height: Int = 0): String {
    // A size of zero means that dimension is not requested, so with both at zero the URL is left
    // unchanged.
    if (width == 0 && height == 0) {
        return this
    }
    if (!this.isAllowedHost()) {
        return this
    }
    // A URL that already carries thumbnail parameters is returned as is, so they never repeat.
    if (this.contains("?thumb=1") || this.contains("&thumb=1")) {
        return this
    }
    val sb = StringBuilder(this)
    // The separator depends on whether a query already exists: with width 200 and height 0, an
    // allowed ".../a.png?x=1" becomes ".../a.png?x=1&thumb=1&w=200".
    sb.append(if (this.contains('?')) "&thumb=1" else "?thumb=1")
    if (width != 0) {
        sb.append("&w=").append(width.toString())
    }
    if (height != 0) {
        sb.append("&h=").append(height.toString())
    }
    return sb.toString()
}
