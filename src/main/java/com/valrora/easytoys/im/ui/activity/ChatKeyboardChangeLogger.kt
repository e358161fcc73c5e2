/*
 * Keyboard-change callback that only writes the visibility and height to a debug log.
 */
package com.valrora.easytoys.im.ui.activity

import timber.log.Timber

object ChatKeyboardChangeLogger : (Boolean, Int) -> Unit {
    override fun invoke(visible: Boolean, height: Int) {
        Timber.d("onKeyboardChange, visible = $visible, height = $height")
    }
}
