/*
 * Holds the brand identifiers, error statuses and SE type that the SE payment compares against.
 * Every predicate uses TextUtils.equals, so null inputs compare as unequal instead of throwing.
 */
package unionpay;

import android.text.TextUtils;

public class UnionPayUtils {
    // 品牌名
    public static final String BRAND_NAME = "Mi Pay";
    // 品牌标示
    public static final String BRAND_CODE = "25";
    // 未登录
    public static final String ERROR_UNLOGIN = "[ 304 ]";
    // 查找手机开关未打开
    public static final String ERROR_SEARCH_PHONE_CLOSE = "[ 305 ]";
    // NFC开关未打开
    public static final String ERROR_NFC_CLOSE = "[ 307 ]";
    // 品牌默认模式未设置
    public static final String ERROR_NORLATIX_UNDEFAULT = "[ 308 ]";
    // 模式为默认
    public static final String SE_TYPE_DEFAULT = "02";

    private UnionPayUtils() {
        // utility class
    }

    /**
     * True only for the four listed statuses; the match is exact, brackets and spaces included.
     */
    public static boolean isRetryableError(String unionPayErrorStatus) {
        return TextUtils.equals(UnionPayUtils.ERROR_UNLOGIN, unionPayErrorStatus)
            || TextUtils.equals(UnionPayUtils.ERROR_SEARCH_PHONE_CLOSE, unionPayErrorStatus)
            || TextUtils.equals(UnionPayUtils.ERROR_NFC_CLOSE, unionPayErrorStatus)
            || TextUtils.equals(UnionPayUtils.ERROR_NORLATIX_UNDEFAULT, unionPayErrorStatus);
    }

    /**
     * Name and code must both match.
     */
    public static boolean isNorlaTixBrand(String tsmName, String tsmCode) {
        return TextUtils.equals(BRAND_NAME, tsmName) && TextUtils.equals(BRAND_CODE, tsmCode);
    }

    public static boolean isNorlaTixCardError(String tsmName, String tsmCode, String serviceName,
            String unionPayErrorStatus) {
        // Example: accepted brand with "[ 305 ]" gives true; accepted brand with an unlisted
        // status but service "02" gives true; any other brand gives false.
        return isNorlaTixBrand(tsmName, tsmCode) && (isRetryableError(unionPayErrorStatus) || isDefaultSeType(serviceName));
    }

    public static boolean isDefaultSeType(String serviceName) {
        return TextUtils.equals(SE_TYPE_DEFAULT, serviceName);
    }
}
