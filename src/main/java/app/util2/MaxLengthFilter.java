/*
 * Caps an editor's text at maxLength chars. It accepts an insertion that fits whole and trims one
 * that fits in part back to a prefix that doesn't end on a high surrogate. It rejects one with no
 * room left and shows a toast built from maxLength.
 */
package app.util2;

import android.text.InputFilter;
import android.text.Spanned;

import com.xiaomi.common.R;
import com.xiaomi.common.mvvm.BaseApplication;

public class MaxLengthFilter implements InputFilter {

    private final int maxLength;

    public MaxLengthFilter(int maxLength) {
        this.maxLength = maxLength;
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
        // 剩余可输入的长度
        int keep = maxLength - (dest.length() - (dend - dstart));
        // Only a full rejection shows the toast; a trimmed insertion shows none. Example: max 10
        // with 10 chars present, one typed gives keep 0, a toast and an empty result.
        if (keep <= 0) {
            ToastUtils.showCustomToast(BaseApplication.instance.getString(R.string.room_name_max_tip,
                (getMaxLength())));
            return "";
        } else if (keep >= end - start) {
            return null;
        } else {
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
