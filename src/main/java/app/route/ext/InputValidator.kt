/*
 * Sorts a nullable input string and calls exactly one of five callbacks, checking the cases in
 * order.
 */
package app.route.ext

fun String?.validateLength(
    onEmptyOrNull: () -> Unit,
    onBlankPrefix: () -> Unit,
    onLengthShort: () -> Unit,
    onLengthTooLong: () -> Unit,
    onAvailable: () -> Unit,
    minLength: Int = 0,
    maxLength: Int = 24
) {
    when {
        this.isNullOrEmpty() -> onEmptyOrNull()
        // first() is reached only for non-empty text. Only a leading space counts here.
        this.first() == ' ' -> onBlankPrefix()
        // With minLength 3, "ab" calls onLengthShort.
        this.length < minLength -> onLengthShort()
        this.length > maxLength -> onLengthTooLong()
        else -> onAvailable()
    }
}
