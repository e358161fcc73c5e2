/*
 * Holds one trade parsed from server JSON: the required trade, merchant, product, fee and device
 * fields, an optional help URL, notice and remaining time, and two lists of payment options. parse
 * first builds the instance, then fills both lists through parsePayType, which sends card entries
 * to CardPayType and all other entries to PayType. The list getters return the stored lists
 * themselves, so a caller that changes a returned list changes this order.
 */
package app.cashier.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static app.cashier.model.CashierConstants.KEY_DEVICE_ID;
import static app.cashier.model.CashierConstants.KEY_HELP_URL;
import static app.cashier.model.CashierConstants.KEY_MERCHANT_NAME;
import static app.cashier.model.CashierConstants.KEY_MORE_PAY_TYPES;
import static app.cashier.model.CashierConstants.KEY_NOTICE_MESSAGE;
import static app.cashier.model.CashierConstants.KEY_PAY_TYPE;
import static app.cashier.model.CashierConstants.KEY_PAY_TYPES;
import static app.cashier.model.CashierConstants.KEY_PRODUCT_NAME;
import static app.cashier.model.CashierConstants.KEY_REMAINING_TIME;
import static app.cashier.model.CashierConstants.KEY_TOTAL_FEE;
import static app.cashier.model.CashierConstants.KEY_TRADE_ID;

public final class CashierOrder implements Serializable {

    private final String tradeId;

    private final String productName;

    private final long totalFee;

    private final String merchantName;

    private final String deviceId;

    private final String helpUrl;

    private final String noticeMessage;

    /**
     * Holds Integer.MIN_VALUE when the JSON has no remainingTime, which keeps an absent value
     * apart from 0.
     */
    private final long remainingTime;

    private final List<PayType> payTypes;

    /**
     * Starts empty in the constructor and stays empty when the JSON has no morePayTypes array, so
     * it is never null.
     */
    private final List<PayType> morePayTypes;

    /**
     * merchantName comes before productName here, which is the reverse of the field order. Keep
     * call sites in this argument order.
     */
    private CashierOrder(String tradeId, String merchantName, String productName, long totalFee,
                         String deviceId, String helpUrl, String noticeMessage, long remaining) {
        this.tradeId = tradeId;
        this.productName = productName;
        this.totalFee = totalFee;
        this.merchantName = merchantName;
        this.deviceId = deviceId;
        this.helpUrl = helpUrl;
        this.noticeMessage = noticeMessage;
        this.remainingTime = remaining;
        this.payTypes = new ArrayList<PayType>();
        this.morePayTypes = new ArrayList<PayType>();
    }


    public static CashierOrder parse(JSONObject object) throws JSONException {
        // getString and getLong throw JSONException when a key is missing, which fails the whole
        // parse.
        String tradeId = object.getString(KEY_TRADE_ID);
        String merchantName = object.getString(KEY_MERCHANT_NAME);
        String productName = object.getString(KEY_PRODUCT_NAME);
        long totalFee = object.getLong(KEY_TOTAL_FEE);
        String deviceId = object.getString(KEY_DEVICE_ID);
        // optString yields an empty string for a missing help URL or notice.
        String helpUrl = object.optString(KEY_HELP_URL);
        String noticeMessage = object.optString(KEY_NOTICE_MESSAGE);
        long remaining = object.optLong(KEY_REMAINING_TIME, Integer.MIN_VALUE);

        CashierOrder order = new CashierOrder(tradeId, merchantName, productName, totalFee,
                deviceId, helpUrl, noticeMessage, remaining);

        // The payTypes array is required, while morePayTypes below may be absent.
        JSONArray jsonPayType = object.getJSONArray(KEY_PAY_TYPES);

        for (int i = 0; i < jsonPayType.length(); i++) {
            JSONObject jo = jsonPayType.getJSONObject(i);
            PayType item = parsePayType(jo);
            if (item != null) {
                order.payTypes.add(item);
            }
        }

        JSONArray jsonMorePayType = object.optJSONArray(KEY_MORE_PAY_TYPES);
        if (null != jsonMorePayType && jsonMorePayType.length() > 0) {
            for (int i = 0; i < jsonMorePayType.length(); i++) {
                JSONObject jo = jsonMorePayType.getJSONObject(i);
                PayType item = parsePayType(jo);
                if (item != null) {
                    order.morePayTypes.add(item);
                }
            }
        }

        return order;
    }

    private static PayType parsePayType(JSONObject jo) throws JSONException {
        PayType item;
        // A missing or non-integer payType throws. Only PAY_TYPE_CARD selects the card parser.
        int payType = jo.getInt(KEY_PAY_TYPE);
        if (payType == PayType.PAY_TYPE_CARD) {
            item = CardPayType.parseCardPayType(jo);
        } else {
            item = PayType.parse(jo);
        }
        return item;
    }

    public String getTradeId() {
        return tradeId;
    }

    public String getProductName() {
        return productName;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<PayType> getPayTypes() {
        return payTypes;
    }

    public List<PayType> getMorePayTypes() {
        return morePayTypes;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public boolean hasMorePayTypes() {
        return morePayTypes != null && !morePayTypes.isEmpty();
    }

    // -1 if there are no pay types, else the first checked one, or 0 when none is checked
    public int getDefaultPayTypeIndex() {
        if (payTypes.isEmpty()) {
            return -1;
        }
        // Searches only payTypes, never morePayTypes.
        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).isChecked()) {
                return i;
            }
        }
        return 0;
    }

    public int getPayTypeCount() {
        // The count covers both lists, so it can exceed getPayTypes().size().
        return payTypes.size() + morePayTypes.size();
    }

}
