/*
 * Builds the pay model for a pay type string and produces comma-separated lists of the supported
 * types. createPayModel checks the string against each known type in turn; a null or unmatched
 * string throws IllegalArgumentException. The type lists are built from PAY_TYPES, with the NFC
 * type added only on request.
 */
package app.cashier.pay;

import android.text.TextUtils;

import alipay.AlipayPayment;
import norlatix.NorlatixPayment;
import unionpay.UnionPayCardPayment;
import unionpay.UnionPaySePayment;
import app.pay.wechat.WxPayChannel;

public class PayModelFactory {
    /**
     * The array order fixes the order of the joined list that getPayTypes and getPayTypesWithNfc
     * return.
     */
    private static final String[] PAY_TYPES = {"NORLATIX", "ALIPAY", "WEIXINPAY", "UNION_PAY"};

    /**
     * Maps a type string to its pay model; NORLATIX_NFC is accepted here although it is not listed in
     * PAY_TYPES.
     */
    public static PayModel createPayModel(String payType, String tradeId, PayCallback callback) {
        if (TextUtils.equals(payType, "NORLATIX")) {
            return new NorlatixPayment(tradeId, callback);
        }
        if (TextUtils.equals(payType, "ALIPAY")) {
            return new AlipayPayment(tradeId, callback);
        }
        if (TextUtils.equals(payType, "WEIXINPAY")) {
            return new WxPayChannel(tradeId, callback);
        }
        if (TextUtils.equals(payType, "NORLATIX_NFC")) {
            return new UnionPaySePayment(tradeId, callback);
        }
        if (TextUtils.equals(payType, "UNION_PAY")) {
            return new UnionPayCardPayment(tradeId, callback);
        }
        throw new IllegalArgumentException("unknown pay type: " + payType);
    }

    public static String getPayTypes() {
        return TextUtils.join(",", PAY_TYPES);
    }

    /**
     * With checkNfc the list becomes "NORLATIX,ALIPAY,WEIXINPAY,UNION_PAY,NORLATIX_NFC"; without it,
     * only the four base types.
     */
    public static String getPayTypesWithNfc(boolean checkNfc) {
        // The separator is added only together with the NFC type, so the result never ends in a
        // comma.
        StringBuilder builder = new StringBuilder(getPayTypes());
        if (checkNfc) {
            builder.append(",");
            builder.append("NORLATIX_NFC");
        }
        return builder.toString();
    }
}
