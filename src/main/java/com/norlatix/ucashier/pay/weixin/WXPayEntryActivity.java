/*
 * Receives the result of a WeChat Pay request. On creation it reads the app id from default shared
 * preferences. If the id is empty it finishes at once; otherwise the WeChat Open SDK dispatches
 * the launching intent back to this handler. A pay response is mapped to the cashier's own result
 * code and stored in PayResultCache under its prepay id, and then the activity finishes.
 */
package com.norlatix.ucashier.pay.weixin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.norlatix.common.base.StepActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.cashier.model.PayResultCache;

public class WXPayEntryActivity extends StepActivity implements IWXAPIEventHandler {

    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_ERROR = -1;
    private static final int RESULT_CANCEL = -2;

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        // getString falls back to "" when "weixin_appid" was never stored, so the activity closes
        // without handling the intent.
        String appId = getAppId();
        if (TextUtils.isEmpty(appId)) {
            finish();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        // handleIntent calls back into onReq or onResp on this activity, based on the intent's
        // content.
        api.handleIntent(getIntent(), this);
    }

    public String getAppId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return prefs.getString("weixin_appid", "");
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: pay response
        if (resp.getType() == 5) {
            // The type check above guards this cast to PayResp.
            String prepayId = ((PayResp) resp).prepayId;
            reportResult(prepayId, resp.errCode, resp.errStr);
            finish();
        }
    }

    private void reportResult(String prepayId, int errCode, String errStr) {
        int result;
        String resultDesc;
        // SDK codes 0, -2 and -1 map to cashier codes 0, 2 and 1. For example, a user cancel (-2)
        // is stored as 2 with "user canceled".
        if (errCode == RESULT_SUCCESS) {
            result = 0;
            resultDesc = "success";
        } else if (errCode == RESULT_CANCEL) {
            result = 2;
            resultDesc = "user canceled";
        } else if (errCode == RESULT_ERROR) {
            result = 1;
            resultDesc = "error";
        } else {
            // Any other error code returns here, so nothing is written to the cache for that
            // prepay id.
            return;
        }
        PayResultCache.put(prepayId, result, resultDesc, errStr);
    }

}
