package com.valrora.easytoys.im.ui.activity

import s.a.b_2

/**
 * Keyboard change callback that only logs visibility and height.
 */
object ChatKeyboardChangeLogger : (Boolean, Int) -> Unit {
    override fun invoke(visible: Boolean, height: Int) {
        b_2.b("onKeyboardChange, visible = $visible, height = $height")
    }
}
