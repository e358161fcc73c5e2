package com.valrora.easytoys.im.ui.activity

import s.a.b_2

/**
 * Logs the inputs, then leaves the recycler distance entirely to the activity.
 */
class ChatRecyclerDistance(private val activity: ChatActivity): (Int)->Int {
    override fun invoke(defaultDistance: Int): Int {
        b_2.b("defaultDistance = $defaultDistance, unfilledHeight = ${activity.unfilledHeight}")
        return activity.defaultRecyclerDistance(defaultDistance)
    }
}
