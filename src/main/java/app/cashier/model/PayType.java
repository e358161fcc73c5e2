/*
 * Describes one payment option parsed from server JSON, with its type, display texts, check
 * status, recommendation flag, discount and display labels. parse reads the required type, name,
 * title and icon, takes the rest as optional, and builds the label list from payTip plus
 * extraLabels. CashierOrder uses PAY_TYPE_CARD to route card entries to the CardPayType subclass
 * instead.
 */
package app.cashier.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static app.cashier.model.CashierConstants.KEY_CHECK_STATUS;
import static app.cashier.model.CashierConstants.KEY_DISCOUNT_AMOUNT;
import static app.cashier.model.CashierConstants.KEY_IS_RECOMMEND;
import static app.cashier.model.CashierConstants.KEY_PAY_ICON_URL;
import static app.cashier.model.CashierConstants.KEY_PAY_NAME;
import static app.cashier.model.CashierConstants.KEY_PAY_TIP;
import static app.cashier.model.CashierConstants.KEY_PAY_TIP_EXT;
import static app.cashier.model.CashierConstants.KEY_PAY_TITLE;
import static app.cashier.model.CashierConstants.KEY_PAY_TYPE;

public class PayType implements Serializable{
    public static final int STATUS_ENABLED = 1;

    /**
     * Compared against payType in CashierOrder.parsePayType and in isCardType.
     */
    public static final int PAY_TYPE_CARD = 1;

    public static final int PAY_TYPE_ACCOUNT = 2;

    public int payType;
    public String payName;
    public String payTitle;
    public String payIconUrl;
    public String payTip;
    public String payTipExt;
    public int checkStatus;
    /**
     * parse never sets this field, so it stays 0 until setSelectedPosition is called.
     */
    private int selectedPosition;
    public boolean isSelected;
    public boolean isAvailable;
    /**
     * Private, so CardPayType cannot fill it and overrides getDiscountAmount instead.
     */
    private long discountAmount;

    public boolean isRecommend;

    public static final String NORLATIX_TYPE = "NORLATIX";
    public static final String ALIPAY_TYPE = "ALIPAY";
    public static final String TENPAY_TYPE = "TENPAY";
    public static final String WEIXINPAY_TYPE = "WEIXINPAY";

    public static final String NORLATIX_NFC_TYPE = "NORLATIX_NFC";
    public static final String UNION_PAY_TYPE = "UNION_PAY";
    /**
     * isChecked treats only this value as checked, and setCheckStatus writes either this value or
     * 0.
     */
    public static final int STATUS_CHECKED = 1;

    /**
     * Holds labels in display order: payTip first, then the non-empty extraLabels.
     */
    public List<String> labels = new ArrayList<String>();


    public static PayType parse(JSONObject object) throws JSONException {
        PayType item = new PayType();
        item.payType = object.getInt(KEY_PAY_TYPE);
        item.payName = object.getString(KEY_PAY_NAME);
        item.payTitle = object.getString(KEY_PAY_TITLE);
        item.payIconUrl = object.getString(KEY_PAY_ICON_URL);
        item.payTip = object.optString(KEY_PAY_TIP);
        item.payTipExt = object.optString(KEY_PAY_TIP_EXT);
        // A missing checkStatus means unchecked.
        item.checkStatus = object.optInt(KEY_CHECK_STATUS, 0);
        // optLong defaults to 0 when the key is absent.
        item.discountAmount = object.optLong(KEY_DISCOUNT_AMOUNT);
        item.isRecommend = object.optBoolean(KEY_IS_RECOMMEND);

        //default label
        if (!TextUtils.isEmpty(item.payTip)) {
            item.labels.add(item.payTip);
        }
        //other labels
        JSONArray array = object.optJSONArray("extraLabels");
        if ( null != array ) {
            for (int i = 0; i < array.length(); i++) {
                String label = array.getString(i);
                if (!TextUtils.isEmpty(label)) {
                    item.labels.add(label);
                }
            }
        }
        return item;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setCheckStatus(boolean checked) {
        this.checkStatus = checked ? STATUS_CHECKED : 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<String> getLabels() {
        return labels;
    }

    public boolean isChecked() {
        return this.checkStatus == STATUS_CHECKED;
    }

    public boolean isCardType() {
        return payType == PAY_TYPE_CARD;
    }

}
