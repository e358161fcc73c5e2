package com.valrora.easytoys.pay.data

/**
 * Where an original-price activity stands: not started, running (sign-ups open), ended.
 */
enum class ActivityProcess(val activityProcess: Int) {
    ActivityProcessNoStart(0),
    ActivityProcessStarted(1),
    ActivityProcessEnd(2)
}
