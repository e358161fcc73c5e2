package com.valrora.easytoys.pay.data

/**
 * Whether an ended original-price activity's draw has been held.
 */
enum class ActivityDrawStatus(val activityDrawStatus: Int) {
    ActivityDrawStatusNoStart(0),
    ActivityDrawStatusStarted(1)
}
