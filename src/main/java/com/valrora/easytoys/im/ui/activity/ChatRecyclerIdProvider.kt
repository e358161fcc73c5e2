/*
 * Supplies the chat recycler's view id as a parameterless Int function.
 */
package com.valrora.easytoys.im.ui.activity

import com.valrora.easytoys.R

object ChatRecyclerIdProvider : () -> Int {
    override fun invoke(): Int = R.id.chat_recycler
}
