/*
 * Shows a bottom-aligned birthday picker dialog whose wheels run from January 1 a hundred years
 * back through the day before today. newInstance stores an optional starting date in the
 * arguments. onViewCreated sets the range first, then reads that date back and falls back to a
 * fixed default when it is absent. Confirm reports the picked date to whatever
 * OnDateSelectedListener getDialogListener resolves and then dismisses, while cancel only
 * dismisses.
 */
package com.xiaomi.common.widget

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.setSingleClickListener
import app.picker.wheel.format.StringFormatTextFormatter
import com.xiaomi.common.R
import com.zyyoona7.picker.DatePickerView
import com.zyyoona7.wheel.WheelView
import java.util.Calendar
import java.util.Date

class BirthdayDialogFragment : FullScreenDialogFragment() {

    companion object {

        private const val KEY_SELECTED_DATE = "selectedDate"

        /**
         * A null date is still stored under the key; it reads back as null, and the default date
         * is selected.
         */
        @JvmStatic
        fun newInstance(selectedDate: Date?): BirthdayDialogFragment {
            val args = Bundle().apply {
                this.putSerializable(KEY_SELECTED_DATE, selectedDate)
            }
            return BirthdayDialogFragment().apply {
                this.arguments = args
            }
        }
    }

    /**
     * Receives the picked date when confirm is tapped; it is never called on cancel.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }

    override fun getLayoutId(): Int = R.layout.dialog_birthday

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window layout settings are applied only on first creation, not when the fragment is
        // restored from saved state.
        if (savedInstanceState == null) {
            setGravity(80)
            setMatchWidth()
            setWrapHeight()
            setSoftInputMode(3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelButton: ImageView = view.findViewById(R.id.cancel_button)
        val confirmButton: TextView = view.findViewById(R.id.confirm_button)
        val datePickerView = view.findViewById<DatePickerView>(R.id.dpv_birthday)
        cancelButton.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        // When no listener is found, the date is dropped silently but the dialog still closes.
        confirmButton.setSingleClickListener {
            val selectDateListener =
                getDialogListener(OnDateSelectedListener::class.java) as OnDateSelectedListener?
            selectDateListener?.onDateSelected(datePickerView.getSelectedDate())
            dismissAllowingStateLoss()
        }
        datePickerView.setTypeface(Typeface.DEFAULT, true)
        // %02d pads to at least two digits, so month 3 shows as 03月 while a four-digit year is
        // unchanged.
        datePickerView.setYearTextFormatter(StringFormatTextFormatter("%02d年"))
        datePickerView.setMonthTextFormatter(StringFormatTextFormatter("%02d月"))
        datePickerView.setDayTextFormatter(StringFormatTextFormatter("%02d日"))
        val currentCalendar = Calendar.getInstance()
        //开始年份默认为当前日期的前100年
        val currentYear = currentCalendar[Calendar.YEAR]
        // Clamped so the start year never falls below 1: a current year of 60 gives 60 - 100 =
        // -40, so the start becomes 1.
        val startYear =
            if (currentYear - 100 <= 0) {
                1
            } else {
                currentYear - 100
            }
        val startCalendar = Calendar.getInstance()
        startCalendar.set(startYear, Calendar.JANUARY, 1)
        val endCalendar = Calendar.getInstance()
        endCalendar.set(currentYear, currentCalendar[Calendar.MONTH], currentCalendar[Calendar.DATE])
        // The end date is yesterday, so today itself cannot be chosen.
        endCalendar.add(Calendar.DATE, -1)
        //默认选中2000年1月1日
        val defaultDateCalendar = Calendar.getInstance()
        defaultDateCalendar.set(2000, Calendar.JANUARY, 1)

        datePickerView.setYearRange(
            startYear,
            currentYear
        )
        // Dates outside start..end are hidden rather than shown on the wheels.
        datePickerView.setDateRange(
            startCalendar,
            endCalendar,
            WheelView.OverRangeMode.HIDE_ITEM
        )
        // The safe cast turns a missing or non-Date argument into null, which selects the default.
        val selectedDate = arguments?.getSerializable(KEY_SELECTED_DATE) as? Date
        if (selectedDate != null) {
            datePickerView.setSelectedDate(selectedDate)
        } else {
            datePickerView.setSelectedDate(defaultDateCalendar)
        }
    }
}
