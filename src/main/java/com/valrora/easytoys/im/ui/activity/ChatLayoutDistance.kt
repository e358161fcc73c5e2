/*
 * Logs the incoming distance and unfilled height, then returns the activity's
 * defaultLayoutDistance result for it.
 */
package com.valrora.easytoys.im.ui.activity

import timber.log.Timber

class ChatLayoutDistance(private val activity: ChatActivity): (Int)->Int {
    override fun invoke(defaultDistance: Int): Int {
        Timber.d("defaultDistance = $defaultDistance, unfilledHeight = ${activity.unfilledHeight}")
        return activity.defaultLayoutDistance(defaultDistance)
    }
}
