// Stand-in for zyyoona7 WheelView: only its over-range mode enum is used (by DatePickerView.setDateRange).
package com.zyyoona7.wheel

class WheelView private constructor() {
    /** How a wheel treats items outside the selectable range. */
    enum class OverRangeMode { NORMAL, DISALLOW_SELECT, HIDE_ITEM }
}
