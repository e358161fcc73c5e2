/*
 * Turns byte counts into short strings with binary (1024-based) units, and formats resource
 * strings from AppContext's context through java.util.Formatter.
 */
package app.common.util;

import java.util.Formatter;

public class SizeFormatter {

    public static final long KB = 1024L;
    public static final long MB = KB * KB;
    public static final long GB = MB * KB;

    public static String getFormattedString(int resId, Object... args) {
        String format = getString(resId);
        return format(format, args);
    }

    public static String format(String format, Object... args) {
        return new Formatter().format(format, args).toString();
    }

    /**
     * 格式化文件大小。除了B以外保留一位小数。有必要时（超过100）进行截位。
     */
    public static String formatSize(long size) {
        if (size >= GB) {
            // The G tier never truncates: 1610612736 bytes gives 1.5, shown as "1.5G".
            return String.format("%.1fG", (size / (float) GB));
        } else if (size >= MB) {
            float value = (float) size / MB;
            // Above 100 the decimal is dropped: 157286400 bytes gives 150, shown as "150M".
            // 52428800 bytes gives "50.0M". String.format uses the default locale, so the
            // separator may be a comma.
            String format = value > 100 ? "%.0fM" : "%.1fM";
            return String.format(format, value);
        } else if (size >= KB) {
            float value = (float) size / KB;
            String format = value > 100 ? "%.0fK" : "%.1fK";
            return String.format(format, value);
        } else {
            // Values below 1024 print as whole bytes, and negative sizes also land here (-5 gives
            // "-5B").
            return String.format("%dB", size);
        }
    }

    public static String getString(int resId) {
        return AppContext.getContext().getString(resId);
    }
}
