/*
 * Holds one coupon parsed from JSON. Only couponId and couponMsg are required, and the other
 * fields fall back to empty or zero values.
 */
package app.cashier.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import static app.cashier.model.CashierConstants.KEY_CHECK_STATUS;
import static app.cashier.model.CashierConstants.KEY_COUPON_ID;

public class CouponInfo implements Serializable{
    private String couponId;
    private String couponMsg;
    private String couponMsgExt;
    private long couponAmount;
    private String checkStatus;

    public static CouponInfo parse(JSONObject object) throws JSONException {
        // A null object gives null instead of an exception, so a missing optional coupon object
        // parses to no coupon.
        if (object == null) {
            return null;
        }
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.couponId = object.getString(KEY_COUPON_ID);
        couponInfo.couponMsg = object.getString("couponMsg");
        couponInfo.couponMsgExt = object.optString("couponMsgExt");
        // A missing amount becomes 0. checkStatus is kept as a string here, unlike the int field
        // in PayType.
        couponInfo.couponAmount = object.optLong("couponAmount");
        couponInfo.checkStatus = object.optString(KEY_CHECK_STATUS);
        return couponInfo;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponMsg() {
        return couponMsg;
    }

    public String getCouponMsgExt() {
        return couponMsgExt;
    }

    public long getCouponAmount() {
        return couponAmount;
    }

    public String getCheckStatus() {
        return checkStatus;
    }
}
