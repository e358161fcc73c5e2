/*
 * Supplies the chat layout's view id as a parameterless Int function.
 */
package com.valrora.easytoys.im.ui.activity

import com.valrora.easytoys.R

object ChatLayoutIdProvider : () -> Int {
    override fun invoke(): Int = R.id.chat_layout
}
