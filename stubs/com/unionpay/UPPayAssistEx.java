// Stand-in for the UnionPay UPPay plugin (billing): no device wallet is present, and a started payment returns to
// the caller's onActivityResult with pay_result=cancel (see uppay.PayActivity).
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    private static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return startSEPay(activity, spId, sysProvider, orderInfo, mode, null);
    }

    public static int startSEPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode, String seType) {
        Log.i("UPPayAssistEx", "UnionPay is not available here; the payment is reported as cancelled");
        activity.startActivityForResult(new Intent(activity, PayActivity.class), REQUEST_CODE);
        return PLUGIN_VALID;
    }

    public static int getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        callback.onError("", "", "01", "no secure-element wallet on this device");
        return PLUGIN_VALID;
    }
}
