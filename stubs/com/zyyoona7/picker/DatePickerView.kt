// Stand-in for zyyoona7 PickerView DatePickerView: year, month and day wheels (framework NumberPickers) limited to a
// date range, with per-wheel text formatters.
package com.zyyoona7.picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.formatter.TextFormatter
import java.util.Calendar
import java.util.Date

class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val year = NumberPicker(context)
    private val month = NumberPicker(context)
    private val day = NumberPicker(context)
    private var min: Calendar? = null
    private var max: Calendar? = null

    init {
        orientation = HORIZONTAL
        val now = Calendar.getInstance()
        for (picker in listOf(year, month, day)) {
            picker.wrapSelectorWheel = false
            picker.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            picker.setOnValueChangedListener { _, _, _ -> updateRanges() }
        }
        setYearRange(now[Calendar.YEAR] - 100, now[Calendar.YEAR] + 100)
        setSelectedDate(now)
    }

    fun setYearRange(startYear: Int, endYear: Int) {
        year.minValue = startYear
        year.maxValue = endYear
        updateRanges()
    }

    /** Dates outside [minCalendar]..[maxCalendar] cannot be selected; the wheels only offer the range. */
    @JvmOverloads
    fun setDateRange(minCalendar: Calendar, maxCalendar: Calendar, overRangeMode: WheelView.OverRangeMode = WheelView.OverRangeMode.NORMAL) {
        // overRangeMode is ignored here, and dates outside the range are always left off the
        // wheels; the library's DatePickerView applies the mode, which can also show such items
        // but refuse to select them.
        min = minCalendar.clone() as Calendar
        max = maxCalendar.clone() as Calendar
        year.maxValue = maxCalendar[Calendar.YEAR]
        year.minValue = minCalendar[Calendar.YEAR]
        updateRanges()
    }

    private fun updateRanges() {
        val min = min
        val max = max
        val y = year.value
        month.minValue = if (min != null && y == min[Calendar.YEAR]) min[Calendar.MONTH] + 1 else 1
        month.maxValue = if (max != null && y == max[Calendar.YEAR]) max[Calendar.MONTH] + 1 else 12
        val m = month.value
        val cal = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }
        day.minValue = if (min != null && y == min[Calendar.YEAR] && m == min[Calendar.MONTH] + 1) min[Calendar.DAY_OF_MONTH] else 1
        day.maxValue = if (max != null && y == max[Calendar.YEAR] && m == max[Calendar.MONTH] + 1) max[Calendar.DAY_OF_MONTH]
        else cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun setSelectedDate(date: Date) = setSelectedDate(Calendar.getInstance().apply { time = date })

    fun setSelectedDate(calendar: Calendar) {
        year.value = calendar[Calendar.YEAR]
        updateRanges()
        month.value = calendar[Calendar.MONTH] + 1
        updateRanges()
        day.value = calendar[Calendar.DAY_OF_MONTH]
    }

    fun getSelectedDate(): Date = Calendar.getInstance().apply { clear(); set(year.value, month.value - 1, day.value) }.time

    fun setYearTextFormatter(textFormatter: TextFormatter) = year.setFormatter { textFormatter.formatText(it) }
    fun setMonthTextFormatter(textFormatter: TextFormatter) = month.setFormatter { textFormatter.formatText(it) }
    fun setDayTextFormatter(textFormatter: TextFormatter) = day.setFormatter { textFormatter.formatText(it) }

    fun setTypeface(typeface: Typeface, isBoldForSelectedItem: Boolean) {
        val face = if (isBoldForSelectedItem) Typeface.create(typeface, Typeface.BOLD) else typeface
        for (picker in listOf(year, month, day)) {
            for (i in 0 until picker.childCount) (picker.getChildAt(i) as? EditText)?.typeface = face
        }
    }
}
