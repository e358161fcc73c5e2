// Stand-in for zyyoona7 WheelView formatter.TextFormatter: turns a wheel item into its display text.
package com.zyyoona7.wheel.formatter

interface TextFormatter {
    fun formatText(item: Any?): String
}
