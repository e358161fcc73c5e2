/*
 * Holds a popup's content view and its two offsets. Instances come only from Builder, whose
 * offsets start at 0 and whose setters return the same builder so calls chain. Its build throws
 * IllegalArgumentException when no target was set.
 */
package ext.popup.core.attach

import android.view.View

/**
 * A popup's content [target] placed at screen position ([offsetX], [offsetY]); shown by
 * [ext.popup.core.Popup].
 */
class AttachPopup private constructor(
    val target: View,
    val offsetX: Int,
    val offsetY: Int
) {

    class Builder {
        private var target: View? = null
        private var offsetX = 0
        private var offsetY = 0

        fun target(view: View): Builder = apply { target = view }

        fun offsetX(x: Int): Builder = apply { offsetX = x }

        fun offsetY(y: Int): Builder = apply { offsetY = y }

        fun build(): AttachPopup {
            return AttachPopup(requireNotNull(target) { "AttachPopup needs a target view" }, offsetX, offsetY)
        }
    }
}
