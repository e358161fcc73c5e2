package com.valrora.easytoys.escort.bean

import android.widget.TextView
import com.valrora.easytoys.R

/**
 * The conditions to apply to the escort team and whether the user meets each: bought in the market
 * ([commodityFinish]), a complete profile ([informationFinish]), [contentCount] posts published of
 * [needContentCount] ([publishFinish]).
 */
data class ApplyConditionInfo(
    val commodityFinish: Boolean = false,
    val informationFinish: Boolean = false,
    val publishFinish: Boolean = false,
    val contentCount: Int = 0,
    val needContentCount: Int = 0
)

/** Shows each condition as done or to do in its text view; the posts one with the count published of the count needed. */
fun ApplyConditionInfo.showIn(commodity: TextView, information: TextView, publish: TextView) {
    fun finished(done: Boolean) = commodity.context.getString(
        if (done) R.string.escort_apply_condition_done else R.string.escort_apply_condition_todo
    )
    commodity.text = finished(commodityFinish)
    information.text = finished(informationFinish)
    publish.text = commodity.context.getString(R.string.escort_apply_publish_count, contentCount, needContentCount) +
        " " + finished(publishFinish)
}
