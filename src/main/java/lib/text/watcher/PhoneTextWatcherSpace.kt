/*
 * Reformats a phone field after every edit. afterTextChanged strips every space, regroups what is
 * left 3-4-4, and writes the result back only when it differs from the current text.
 */
package lib.text.watcher

import android.text.Editable
import android.text.TextWatcher

/**
 * 手机号输入格式化：按 3-4-4 位插入空格，如 "138 0000 0000"；[unformatted] 去掉这些空格
 */
class PhoneTextWatcherSpace : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The replace below fires afterTextChanged again, so the flag makes that nested call
        // return at once instead of recursing.
        if (s == null || formatting) {
            return
        }
        val formatted = format(unformatted(s.toString()))
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }

    /**
     * 去掉格式化时插入的空格
     */
    fun unformatted(text: String): String {
        return text.replace(" ", "")
    }

    private fun format(digits: String): String {
        val sb = StringBuilder()
        digits.forEachIndexed { index, c ->
            if (index == 3 || index == 7) {
                sb.append(' ')
            }
            sb.append(c)
        }
        return sb.toString()
    }
}
