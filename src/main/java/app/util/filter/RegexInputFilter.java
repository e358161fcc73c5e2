/*
 * Tests each inserted char on its own against the pattern and drops every char that matches,
 * keeping the rest in order. The optional callback runs once per edit in which something was
 * dropped.
 */
package app.util.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 编辑框时的输入过滤，满足正则表达式的字符行过滤掉<br>
 *
 */

public class RegexInputFilter implements InputFilter {
    //除了字母与数字
    public static final String NON_ALPHANUMERIC_TAIL_REGEX = "[^a-zA-Z0-9]+$";

    /**
     * String.matches needs the whole one-char string to match, so the $ and ^ anchors in these
     * patterns change nothing; this one drops any char that isn't an ASCII letter, digit or
     * underscore.
     */
    public static final String NON_WORD_TAIL_REGEX = "[^a-zA-Z0-9_]+$";

    //除了字母与数字还有中文
    public static final String NON_ALPHANUMERIC_CHINESE_TAIL_REGEX = "[^a-zA-Z0-9\\u4e00-\\u9fa5]+$";

    public static final String NON_WORD_CHINESE_REGEX = "^[^a-zA-Z0-9_\\u4e00-\\u9fa5]+$";

    public static final String NON_CHINESE_TAIL_REGEX = "[^\\u4e00-\\u9fa5]+$";

    public static final String LINE_BREAK_REGEX = "\r|\n";

    public static final String LINE_BREAK_OR_SPACE_REGEX = "\r|\n|\\s";

    private final String regexPattern;
    private final FilterCallback listener;

    public RegexInputFilter(String pattern) {
        regexPattern = pattern;
        listener = null;
    }

    public RegexInputFilter(String pattern, FilterCallback listener) {
        regexPattern = pattern;
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        if (!TextUtils.isEmpty(source)) {
            boolean found = false;
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char input = source.charAt(i);
                String s = String.valueOf(input);
                if (s.matches(regexPattern)) {
                    found = true;
                } else {
                    builder.append(input);
                }
            }

            if (found && listener != null) {
                listener.call();
            }

            // Null leaves the insertion as typed; otherwise a plain String replaces it. Example:
            // LINE_BREAK_REGEX on "a\nb" returns "ab".
            return found ? builder.toString() : null;
        }

        return null;
    }

}
