/*
 * Caps an editor's text at maxLength chars. It counts how many inserted chars still fit once the
 * replaced range is gone and tells the optional listener whenever the insertion is cut. It returns
 * null to accept the insertion, an empty string to reject it, or a shorter prefix.
 */
package app.util.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class LengthLimitFilter implements InputFilter {

    private final int maxLength;
    private final OnLimitExceededListener listener;

    public LengthLimitFilter(int maxLength) {
        this.maxLength = maxLength;
        this.listener = null;
    }

    public LengthLimitFilter(int maxLength, OnLimitExceededListener listener) {
        this.maxLength = maxLength;
        this.listener = listener;
    }

    /**
     * 最大长度
     *
     * @return 最大长度
     */
    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // 这里的方法传入的有两部分字符串，一部分就是dest，另一个就是source，source就是输入过程中插入的部分字符，最终插入到dest并替换dest中对应范围的字符
        int keep = maxLength - (dest.length() - (dend - dstart));

        if (keep < (end - start) && listener != null) {
            listener.onLimitExceeded(maxLength);
        }

        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
            // Example: max 10, 8 chars kept, 5 typed from index 0, so keep is 2; if source[1] is a
            // high surrogate the end moves back to 1 so a pair is never split.
            keep = keep + start;
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

}
