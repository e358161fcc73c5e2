/*
 * Static string helpers for punctuation removal and detection, masking of phone, card and name
 * text, compact number formatting with a "w" or "万" suffix, regex replacement and splitting, and
 * display width counting. The wan formats divide in float, round to one decimal toward zero with
 * BigDecimal and strip trailing zeros. Width counting and truncation give every char whose UTF-8
 * form is longer than one byte a width of 2, through isMultiByteChar.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static String removePunctuation(String str) {
        // \p{P} is the Unicode punctuation category, so symbols such as $ or + stay; trim runs
        // afterwards so spaces left at the ends also go.
        str = str.replaceAll("\\p{P}", "");
        str = str.trim();
        return str;
    }

    public static String maskPhoneNumber(final String phoneNumber) {
        String mask = "$1****$2";
        // The first three chars are copied unchanged so the 86 can't start a digit match. Example:
        // "+8613812345678" becomes "+86138****5678"; without the skip the match would begin at
        // 861.
        if (phoneNumber.contains("+86")) {
            return phoneNumber.substring(0, 3) +
                    phoneNumber.substring(3).replaceAll("(\\d{3})\\d{4}(\\d{4})", mask);
        }
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", mask);
    }

    public static String formatWanLong(long num) {
        if (num < 0) {
            if (num > -100000) {
                return String.valueOf(num);
            }
            // Only values of -100000 or below get here, and CEILING rounds them toward zero:
            // -123456 gives "-12.3w". The float quotient keeps only about seven significant
            // digits.
            String v = String.valueOf(num / 10000.0f);
            BigDecimal b = new BigDecimal(v);
            return b.setScale(1, RoundingMode.CEILING).stripTrailingZeros().toPlainString() + "w";
        } else {
            if (num < 100000) {
                return String.valueOf(num);
            }
            String v = String.valueOf(num / 10000.0f);
            BigDecimal b = new BigDecimal(v);
            return b.setScale(1, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + "w";
        }
    }

    /**
     * Same rounding as formatWanLong with a 10000 threshold: 9999 stays "9999", 10000 gives "1w"
     * and 12345 gives "1.2w".
     */
    public static String formatWan(long num) {
        if (num < 0) {
            if (num > -10000) {
                return String.valueOf(num);
            }
            String v = String.valueOf(num / 10000.0f);
            BigDecimal b = new BigDecimal(v);
            return b.setScale(1, RoundingMode.CEILING).stripTrailingZeros().toPlainString() + "w";
        } else {
            if (num < 10000) {
                return String.valueOf(num);
            }
            String v = String.valueOf(num / 10000.0f);
            BigDecimal b = new BigDecimal(v);
            return b.setScale(1, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + "w";
        }

    }

    /**
     * Small negatives print as a double such as "-5.0", and small positives go through
     * NumberUtils.formatNumber. Example: 25600.7 gives "2.5万".
     */
    public static String formatWanDouble(double num) {
        if (num < 0) {
            if (num > -10000) {
                return String.valueOf(num);
            }
            String v = String.valueOf((float) num / 10000.0f);
            BigDecimal b = new BigDecimal(v);
            return b.setScale(1, RoundingMode.CEILING).stripTrailingZeros().toPlainString() + "万";
        } else {
            if (num < 10000) {
                return NumberUtils.formatNumber(num);
            }
            String v = String.valueOf((float) num / 10000.0f);
            BigDecimal b = new BigDecimal(v);
            return b.setScale(1, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + "万";
        }
    }

    /**
     * FLOOR rounds negatives away from zero: 7 over 3 gives "2.3", -7 over 3 gives "-2.4". A zero
     * divisor gives Infinity or NaN, which BigDecimal rejects with NumberFormatException.
     */
    public static String formatDivided(long num, int divided) {
        String v = String.valueOf((float) num / divided);
        BigDecimal b = new BigDecimal(v);
        return b.setScale(1, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static String maskCardNumber(String s) {
        // Keeps the first and last chars and stars everything between: "6222021234" becomes
        // "6********4"; strings of two chars or fewer come back unchanged.
        if (s.length() < 2) {
            return s;
        }
        StringBuilder cardNumber = new StringBuilder(s);
        StringBuilder maskText = new StringBuilder();
        for (int i = 1; i < cardNumber.length() - 1; i++) {
            maskText.append("*");
        }
        cardNumber.replace(1, cardNumber.length() - 1, maskText.toString());
        return cardNumber.toString();
    }

    public static String maskName(String name) {
        // Keeps only the last char: "张三丰" becomes "**丰"; empty and one-char names come back
        // unchanged.
        if (name.length() < 1) {
            return name;
        }
        StringBuilder cardNumber = new StringBuilder(name);
        StringBuilder maskText = new StringBuilder();
        for (int i = 0; i < cardNumber.length() - 1; i++) {
            maskText.append("*");
        }
        cardNumber.replace(0, cardNumber.length() - 1, maskText.toString());
        return cardNumber.toString();
    }

    /**
     * 字符串的正则表达式的替换
     */
    public static String replaceRegex(final String input, final String regex,
                                      final String replacement) {
        if (input == null) {
            return "";
        }
        // Compiled on each call. The replacement follows Matcher rules, so $1 refers to a group
        // and a literal $ or backslash needs escaping.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceAll(replacement);
    }

    /**
     * 字符串正则表达试的替换首个
     */
    public static String replaceFirstRegex(final String input, final String regex,
                                           final String replacement) {
        if (input == null) {
            return "";
        }
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceFirst(replacement);
    }

    /**
     * 字符串里面的换行的替换
     */
    public static String replaceLineBreaks(final String input, final String replacement) {
        // Tab, carriage return and line feed are each replaced on their own, so "\r\n" yields the
        // replacement twice.
        return replaceRegex(input, "\t|\r|\n", replacement);
    }

    /**
     * 有些多字节字符串计算出来的实际长度是3个或者其他，导致后续计算类似的后台长度失败
     *
     * @param string str
     * @return 字符串实际的屏幕上占用的长度
     */
    public static int getDisplayWidth(@NonNull String string) {
        int realWidth = 0;
        for (int i = 0; i < string.length(); i++) {
            char charAt = string.charAt(i);
            if (isMultiByteChar(charAt)) {
                realWidth += 2; // 双字节字符
            } else {
                realWidth++; // 单字节字符
            }
        }
        return realWidth;
    }

    /**
     * 返回一组字符的实际计算长度
     *
     * @param charArray chars
     * @return real length
     */
    public static int getDisplayWidthOfChars(@NonNull char[] charArray) {
        int realWidth = 0;
        for (char charAt : charArray) {
            // Uses a below-128 test instead of isMultiByteChar. For chars outside the surrogate
            // range both give the same width, since only ASCII encodes to one UTF-8 byte.
            if (charAt < 128) {
                realWidth += 1; // 单字节字符
            } else {
                realWidth += 2; // 双字节字符
            }
        }
        return realWidth;
    }

    /**
     * 字符串按照显示占用长度进行截取
     *
     * @param string string
     * @param width  width
     * @return sub string
     */
    public static String truncateToWidth(@NonNull String string, int width) {
        StringBuilder sb = new StringBuilder();
        int realWidth = 0;
        for (int i = 0; i < string.length(); i++) {
            char charAt = string.charAt(i);
            if (isMultiByteChar(charAt)) {
                realWidth += 2; // 双字节字符
            } else {
                realWidth++; // 单字节字符
            }
            // Stops at the first char that would push the width past the limit, without appending
            // it, and also drops a kept high surrogate whose low half was cut. Example: "ab中文"
            // with width 4 gives "ab中", with width 3 gives "ab".
            if (realWidth > width) {
                if (Character.isLowSurrogate(charAt) && sb.length() > 0
                        && Character.isHighSurrogate(sb.charAt(sb.length() - 1))) {
                    sb.setLength(sb.length() - 1);
                }
                break;
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * 字符串split
     *
     * @param inputStr  输入字符串
     * @param splitStr  分割的正则表达式
     * @return 字符串分割组
     */
    public static String[] splitSafe(final String inputStr, final String splitStr) {
        if (inputStr == null) {
            return new String[]{};
        }
        // split treats splitStr as a regex and drops trailing empty strings: "a,b,," split on ","
        // gives ["a", "b"].
        return inputStr.split(splitStr);
    }

    /**
     * 将输入的字符串中 \n 替换成空格
     */
    public static String flattenNewlines(String oriNickname) {
        if (oriNickname == null) {
            return "";
        }
        // Only \n is replaced; a \r stays in place.
        return oriNickname.replaceAll("\n", " ");
    }

    public static boolean isMultiByteChar(char c) {
        try {
            // 'a' encodes to one byte and gives false, '中' to three and gives true; if encoding
            // throws, the char counts as single-byte.
            return String.valueOf(c).getBytes("UTF-8").length > 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断字符串是否为null或empty
     * 如果不想将，null当做empty的情况的话，请使用{@link String#isEmpty()}
     *
     * @param s string
     * @return true if str is null or empty
     */
    public static boolean isNullOrEmpty(String s) {
        if (s == null) {
            return true;
        }
        return s.isEmpty();
    }

    /**
     * 是否包含标点字符
     *
     * @param content origin
     * @return true if contains punctuation letters
     */
    public static boolean containsPunctuation(String content) {
        String afterWashed = content.replaceAll("\\p{P}", "");
        return content.length() != afterWashed.length();
    }
}
