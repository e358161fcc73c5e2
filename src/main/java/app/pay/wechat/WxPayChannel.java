/*
 * Pays an order through the WeChat app using the WeChat OpenSDK. handleOrderInfo parses the order
 * JSON, reports code 2 to the callback when parsing fails or the app is missing (then offers its
 * store page), and otherwise stores the app id and sends a PayReq. The prepay id of the sent
 * request is kept, returned by getPayType and carried across saveState and restoreState under the
 * pay type name.
 */
package app.pay.wechat;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.cashier.pay.BasePayModel;
import app.cashier.pay.CashierContract;
import app.cashier.pay.PayCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayChannel extends BasePayModel {
    private static final String LOG_TAG = "WXPayEntry";

    private static final String APP_ID_KEY = "appid";
    private static final String PARTNER_ID_KEY = "partnerid";
    private static final String PACKAGE_KEY = "package";
    private static final String PREPAY_ID_KEY = "prepayid";
    private static final String NONCE_STR_KEY = "noncestr";
    private static final String SIGN_KEY = "sign";
    private static final String TIMESTAMP_KEY = "timestamp";

    /**
     * Default shared preferences key under which the order's app id is stored before each pay
     * request.
     */
    public static final String PREF_WEIXIN_APPID = "weixin_appid";

    /**
     * Set when a request is sent or state is restored; null until then.
     */
    private String prepayId;
    private IWXAPI api;

    /**
     * Order fields copied one to one into a PayReq; filled only by parseOrderInfo, since the
     * constructor is private.
     */
    public static class OrderInfo2 {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String sign;
        public String timeStamp;

        private OrderInfo2() {
        }
    }

    public WxPayChannel(String originPayType, PayCallback payCallback) {
        super(originPayType, payCallback);
    }

    private void openWeixinMarket(Fragment fragment) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the WeChat app's store page; failures such as no store app or a fragment
            // without an activity are logged and ignored.
            intent.setData(Uri.parse("market://details?id=" + "com.tencent.mm"));
            fragment.getActivity().startActivity(intent);
        } catch (Exception e) {
            Log.d(LOG_TAG, "failed to open market for weixin");
        }
    }

    private void sendPayRequest(OrderInfo2 orderInfo) {
        // Kept before sending so getPayType and saveState reflect the request just sent.
        prepayId = orderInfo.prepayId;

        // api must already be created by handleOrderInfo; the app id is registered before the
        // request goes out.
        api.registerApp(orderInfo.appId);

        PayReq req = new PayReq();
        req.appId = orderInfo.appId;
        req.partnerId = orderInfo.partnerId;
        req.prepayId = orderInfo.prepayId;
        req.packageValue = orderInfo.packageValue;
        req.nonceStr = orderInfo.nonceStr;
        req.timeStamp = orderInfo.timeStamp;
        req.sign = orderInfo.sign;

        api.sendReq(req);
    }

    public static void openMarketOnFragment(WxPayChannel self, Fragment fragment) {
        self.openWeixinMarket(fragment);
    }

    private void saveAppId(String appId) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        // commit writes synchronously, so the value is stored before WeChat is opened.
        sp.edit().putString(PREF_WEIXIN_APPID, appId).commit();
    }

    private OrderInfo2 parseOrderInfo(String orderInfo) {
        JSONObject json;
        try {
            json = new JSONObject(orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        OrderInfo2 wxPayOrderInfo = new OrderInfo2();
        try {
            // getString throws on a missing key, so any absent field makes the whole parse return
            // null.
            wxPayOrderInfo.appId = json.getString(APP_ID_KEY);
            wxPayOrderInfo.partnerId = json.getString(PARTNER_ID_KEY);
            wxPayOrderInfo.prepayId = json.getString(PREPAY_ID_KEY);
            wxPayOrderInfo.packageValue = json.getString(PACKAGE_KEY);
            wxPayOrderInfo.nonceStr = json.getString(NONCE_STR_KEY);
            wxPayOrderInfo.sign = json.getString(SIGN_KEY);
            wxPayOrderInfo.timeStamp = json.getString(TIMESTAMP_KEY);

            return wxPayOrderInfo;
        } catch (JSONException e) {
            Log.i(LOG_TAG, "failed to parse weixin order info", e);
            return null;
        }
    }

    @Override
    public String getPayType() {
        // Once a request is sent, the prepay id replaces the base pay type value.
        if (prepayId != null) {
            return prepayId;
        }

        return super.getPayType();
    }

    @Override
    public void restoreState(Bundle savedState) {
        if (savedState != null) {
            // Same key saveState writes; a missing entry leaves prepayId null.
            prepayId = savedState.getString(getPayTypeName());
        }
    }

    @Override
    public void handleOrderInfo(String orderInfo) {
        OrderInfo2 woxinOrderInfo = parseOrderInfo(orderInfo);
        if (woxinOrderInfo == null) {
            getCallback().onResult(2, "invalid order info for weixin", null);
            return;
        }

        // A new API object is created for each order, before the install check, and sendPayRequest
        // uses it.
        api = WXAPIFactory.createWXAPI(getContext(), null);
        if (!api.isWXAppInstalled()) {
            getCallback().onResult(2, "weixin is not installed", null);
            // Hands a fragment to the callback so the store page can be opened from its activity.
            getCallback().showFragment(new CashierContract.ValueCallback<Fragment>() {
                @Override
                public void accept(Fragment fragment) {
                    openMarketOnFragment(WxPayChannel.this, fragment);
                }
            });
            return;
        }

        saveAppId(woxinOrderInfo.appId);
        sendPayRequest(woxinOrderInfo);
    }

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);
        savedState.putString(getPayTypeName(), prepayId);
    }
}
