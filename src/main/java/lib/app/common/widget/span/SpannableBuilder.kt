package lib.app.common.widget.span

import android.text.SpannableStringBuilder

/**
 * 拼装带样式的文字：在 [build] 的代码块里向 SpannableStringBuilder 追加文字和 span
 */
object SpannableBuilder {

    fun build(block: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
        return SpannableStringBuilder().apply(block)
    }
}
