/*
 * Represents one wallet payment option parsed from a JSON object, with its coupons resolved by id
 * through a separate JSON map. fromJson fills every field and builds couponList, and the UI can
 * later change selectedPosition, selected and available. getSelectedCoupon and getCurrentCoupon
 * pick the coupon at selectedPosition, and getEffectiveAmount falls back to the flat couponAmount
 * when no coupon is picked.
 */
package app.cashier.model;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletSubPayType implements Serializable {
    private static final String TAG = "WalletSubPayType";
    /**
     * Read from "cardItemType" in fromJson, defaulting to 0.
     */
    public int cardItemType = 0;
    //用于存储列表的选中状态
    public int selectedPosition = 0;

    private String bindId;
    private String cardType;
    private String summary;
    private String icon;
    private String specialIconUrl;
    private long couponAmount;
    private String couponMsg;
    /**
     * The -1 only survives on instances not built by fromJson, since optLong("amount") yields 0
     * when the key is absent.
     */
    private long amount = -1;
    private boolean available;
    private boolean selected;

    /**
     * Starts empty and is only appended to, so callers never see null.
     */
    private ArrayList<CouponInfo> couponList = new ArrayList<>();

    public String getSpecialIconUrl() {
        return specialIconUrl;
    }

    /**
     * bindId and cardType are required and getString throws JSONException without them; the
     * optional strings become "" and available defaults to true. Each couponList entry is a string
     * key into couponInfoMap, and getJSONObject throws if a key is missing there. Coupons that
     * parse to null are skipped, so list indexes can differ from the JSON array.
     */
    public static WalletSubPayType fromJson(JSONObject wallet, JSONObject couponInfoMap) throws JSONException {
        if (wallet == null) {
            return null;
        }

        WalletSubPayType info = new WalletSubPayType();
        info.bindId = wallet.getString("bindId");
        info.cardType = wallet.getString("cardType");
        info.summary = wallet.optString("summary");
        info.icon = wallet.optString("icon");
        info.specialIconUrl = wallet.optString("specialIconUrl");
        info.couponAmount = wallet.optLong("couponAmount", 0);
        info.couponMsg = wallet.optString("couponMsg");
        info.amount = wallet.optLong("amount");

        info.available = wallet.optBoolean("available", true);

        int position = wallet.optInt("selectedPosition", 0);
        info.selectedPosition = position;

        info.cardItemType = wallet.optInt("cardItemType", 0);

        JSONArray couponList = wallet.optJSONArray("couponList");
        if (couponList != null && couponInfoMap != null) {
            for (int index = 0; index < couponList.length(); index++) {
                CouponInfo couponInfo = CouponInfo.parse(couponInfoMap.getJSONObject(couponList.getString(index)));
                if (couponInfo != null) {
                    info.couponList.add(couponInfo);
                }
            }
        }
        return info;
    }

    public String getBindId() {
        return bindId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The argument must be non-null because its getBindId is called directly; a null bindId on
     * this side logs and returns false.
     */
    public boolean isSameType(WalletSubPayType type) {
        if (this.bindId == null) {
            Log.e(TAG, "typeId is null");
            return false;
        }
        return TextUtils.equals(this.bindId, type.getBindId());
    }

    public String getCardType() {
        return cardType;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getSummary() {
        return summary;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns null for an empty list or an out-of-range index, e.g. two coupons with
     * selectedPosition 2.
     */
    public CouponInfo getSelectedCoupon() {
        if (couponList.isEmpty() || selectedPosition < 0 || selectedPosition >= couponList.size()) {
            return null;
        }
        return couponList.get(selectedPosition);
    }

    /**
     * With no coupon at selectedPosition, this returns couponAmount, which is 0 when the JSON
     * lacked it.
     */
    public long getEffectiveAmount() {
        CouponInfo couponInfo = getSelectedCoupon();
        return couponInfo == null ? couponAmount : couponInfo.getCouponAmount();
    }

    public boolean isSelected() {
        return selected;
    }

    public String getCouponMsg() {
        return couponMsg;
    }

    public long getAmount() {
        return amount;
    }

    public ArrayList<CouponInfo> getCouponList() {
        return couponList;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Uses the same bounds check and index as getSelectedCoupon, so both return the same coupon.
     */
    public CouponInfo getCurrentCoupon() {
        if (couponList.isEmpty() || selectedPosition < 0 || selectedPosition >= couponList.size()) {
            return null;
        }
        return couponList.get(selectedPosition);
    }

    /**
     * Classifies only by the bindId string: "0" here and "1" in isDebitCard; any other id makes
     * both return false.
     */
    public boolean isCreditCard() {
        return TextUtils.equals(getBindId(), "0");
    }

    public boolean isDebitCard() {
        return TextUtils.equals(getBindId(), "1");
    }
}
