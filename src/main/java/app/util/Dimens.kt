/*
 * Converts dp and sp values to pixels using the system Resources display metrics, not any app
 * context. The Int variants truncate toward zero, e.g. 3 dp at density 2.75 gives 8.25, then 8.
 * dp(Int) and dpToPx delegate to DpUtil instead.
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue

fun dp(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    value,
    Resources.getSystem().displayMetrics
)


fun dpInt(value: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

fun sp(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    value, Resources.getSystem().displayMetrics
)


fun spInt(value: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        value.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

fun dp(value: Int): Int = DpUtil.dpToPx(value)

fun dpToPx(value: Int): Int = DpUtil.dpToPx(value)

@JvmName("dpIntOf")
fun Int.dpInt(): Int = dpInt(this)
