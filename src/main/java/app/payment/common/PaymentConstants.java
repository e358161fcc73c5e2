/*
 * Holds shared constants for the payment code: on/off switches read from marker files on the
 * device, string keys for analytics fields, error details, fragment hosting, jump-back results and
 * the session, plus numeric error codes grouped into ranges.
 */
package app.payment.common;

import java.io.File;

public class PaymentConstants {
    // Switches enabled by the presence of marker files on the device
    public static final boolean ACCOUNT_PREVIEW = new File("/data/system/vendor_account_preview").exists();
    public static final boolean DEBUG = new File("/data/system/payment_debug").exists();
    public static final boolean STAGING = new File("/data/system/server_staging").exists();

    /**
     * The key strings are literal values; changing one breaks any code or data that matches on the
     * old string.
     */
    public static final String KEY_ANALYTICS_APK_SIGN = "apkSign";

    public static final String KEY_ANALYTICS_COUNTRY = "co";
    public static final String KEY_ANALYTICS_LANGUAGE = "la";
    public static final String KEY_ANALYTICS_NETWORK_METER = "networkMeter";
    public static final String KEY_ANALYTICS_NETWORK_TYPE = "networkType";
    public static final String KEY_ANALYTICS_PACKAGE = "package";
    public static final String KEY_ANALYTICS_PHONE_TYPE = "phoneType";
    public static final String KEY_ANALYTICS_UUID = "uuid";
    public static final String KEY_ANALYTICS_VERSION = "version";
    public static final String KEY_ANALYTICS_VERSION_CODE = "versionCode";

    public static final String KEY_ERR_CODE = "errcode";
    public static final String KEY_ERR_DESC = "errDesc";

    public static final String KEY_FRAGMENT = "fragment";
    public static final String KEY_FRAGMENT_ARGUMENTS = "fragmentArguments";
    public static final String KEY_FRAGMENT_FLAG = "fragmentFlag";
    public static final String KEY_FRAGMENT_REQUEST_CODE = "fragmentRequestCode";
    public static final String KEY_FRAGMENT_RESULT = "fragmentResult";
    public static final String KEY_FRAGMENT_RESULT_WHO = "fragmentResultWho";
    public static final String KEY_FRAGMENT_TITLE = "fragmentTitle";

    public static final String KEY_JUMP_BACK_CONTINUE = "jumpBackContinue";
    public static final String KEY_JUMP_BACK_RESULT = "jumpBackResult";

    public static final String KEY_SESSION = "session";

    /**
     * A numeric phone-type value stored as a plain int.
     */
    public static final int PHONE_ANDROID = 1;

    /**
     * Interface fields are implicitly public static final, so these codes are compile-time
     * constants. Group checks can compare a code against the START/END pairs. Every SYSTEM_ code
     * lies in 1000000–1999999, every USER_ code in 2000000–2999999 and every THROTTING_ code in
     * 3000000–3999999.
     */
    public interface ErrorCode {


        /**
         * The BUSINESS_ ranges repeat the leading digits 1, 2 and 3 but span nine-digit values.
         * Seven-digit codes such as 2010003 therefore fall in USER_ERROR_START..END and in none of
         * the BUSINESS_ ranges.
         */
        int BUSINESS_SYSTEM_ERROR_END = 199999999;
        int BUSINESS_SYSTEM_ERROR_START = 100000000;
        int BUSINESS_THROTTING_ERROR_END = 399999999;
        int BUSINESS_THROTTING_ERROR_START = 300000000;
        int BUSINESS_USER_ERROR_END = 299999999;
        int BUSINESS_USER_ERROR_START = 200000000;
        /**
         * SUCCESS and DEFAULT_ERROR lie below every range, so a range test puts them in no group.
         */
        int DEFAULT_ERROR = 201;
        int SUCCESS = 200;
        //系统相关错误
        int SYSTEM_ACCOUNT_QUERY_ERROR = 1030001;
        int SYSTEM_BANKCARD_BIND_ERROR = 1020003;
        int SYSTEM_BANKCARD_INFO_ERROR = 1020002;
        int SYSTEM_BANKCARD_NO_ERROR = 1020001;
        int SYSTEM_BANKCARD_QUERY_ERROR = 1020004;
        int SYSTEM_BANKCARD_UNBIND_ERROR = 1020005;
        int SYSTEM_CAPTCHA_SEND_ERROR = 1000005;
        int SYSTEM_CAPTCHA_VALIDATE_ERROR = 1010007;
        int SYSTEM_DB_ERROR = 1000004;
        int SYSTEM_DEFAULT_ERROR = 1000001;
        int SYSTEM_ERROR_END = 1999999;
        int SYSTEM_ERROR_START = 1000000;
        int SYSTEM_GATE_TRADE_CREATE_ERROR = 1040001;
        int SYSTEM_GATE_TRADE_PAY_ERROR = 1040002;
        int SYSTEM_NETWORK_ERROR = 1000003;
        int SYSTEM_PAYPASS_HAS_SETTED = 1010003;
        int SYSTEM_PAYPASS_NOT_SETTED = 1010002;
        int SYSTEM_PAYPASS_QUERY_ERROR = 1010006;
        int SYSTEM_PAYPASS_SET_ERROR = 1010004;
        int SYSTEM_PAYPASS_VALIDATE_ERROR = 1010005;
        int SYSTEM_PROCESS_ERROR = 1000007;
        int SYSTEM_PROCESS_ID_EMPTY = 1000006;
        int SYSTEM_REDIS_ERROR = 1000002;
        int SYSTEM_TRADE_CREATE_ERROR = 1030002;
        int SYSTEM_TRADE_PAY_ERROR = 1030004;
        int SYSTEM_TRADE_QUERY_ERROR = 1030005;
        int SYSTEM_TRADE_SAVE_ERROR = 1030003;
        int SYSTEM_USER_QUERY_ERROR = 1010001;
        int THROTTING_ERROR_END = 3999999;
        int THROTTING_ERROR_START = 3000000;

        /**
         * These four codes sit at the start of the throttling range, between THROTTING_ERROR_START
         * and THROTTING_ERROR_END.
         */
        int THROTTING_NEED_CVV2 = 3000003;
        int THROTTING_NEED_PAYPASS = 3000004;
        int THROTTING_NEED_SMS_CAPTCHA = 3000002;
        int THROTTING_VISITS_TOO_FREQUENT = 3000001;
        int USER_ACCOUNT_FROZEN_ERROR = 2000001;
        int USER_ACCOUNT_INFO_ERROR = 2010005;
        int USER_ADVICE_UPDATE_VERSION = 2000005;
        int USER_BANKCARD_BIND_ONLY_PAY_ERROR = 2020005;
        int USER_BANKCARD_CREDIT_UNSUPPORT_ERROR = 2020007;
        int USER_BANKCARD_HAS_BINDED_ERROR = 2020004;

        int USER_BANKCARD_INFO_ERROR = 2020001;
        int USER_BANKCARD_NEED_OPEN_CARD_IN_CHINA_UNION_PAY = 2020006;
        int USER_BANKCARD_STATUS_ERROR = 2020002;
        int USER_BANKCARD_UNSUPPORT_ERROR = 2020003;
        int USER_CAPTCHA_VALIDATE_ERROR = 2010002;
        int USER_ERROR_END = 2999999;
        int USER_ERROR_START = 2000000;
        int USER_INVALID_CALL_ERROR = 2000002;
        int USER_LOGIN_PASS_VALIDATE_ERROR = 2010007;
        int USER_MUST_UPDATE_VERSION = 2000006;
        int USER_ORDER_ID_ERROR = 2010004;
        int USER_ORDER_INFO_ERROR = 2010001;
        int USER_PAYPASS_FROZE_PAY_FOREVER = 2010009;
        int USER_PAYPASS_FROZE_PAY_TODAY = 2010008;
        int USER_PAYPASS_VALIDATE_ERROR = 2010003;
        int USER_PROCESS_EXPIRED = 2000004;
        int USER_SERVICE_TOKEN_EXPIRED = 2000003;
        int USER_TRADE_CANCEL = 2030003;

        /**
         * The trade-state and transfer codes, like the other USER_ codes, stay below
         * USER_ERROR_END, 2999999.
         */
        int USER_TRADE_EXPIRED = 2030001;
        int USER_TRADE_HAS_PAID = 2030002;
        int USER_TRADE_ID_ERROR = 2010006;
        int USER_TRANSFER_ACCOUNT_FROZEN_ERROR = 2040003;
        int USER_TRANSFER_NOT_VERIFIED_ERROR = 2040002;
        int USER_TRANSFER_ONESELF = 2040001;
        int USER_TRANSFER_USER_NOT_EXIST = 2040004;
    }
}
