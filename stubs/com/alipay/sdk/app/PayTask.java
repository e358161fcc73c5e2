// Stand-in for the Alipay SDK PayTask (billing): no payment can be made here, so every payment comes back as
// cancelled by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        Log.i("PayTask", "Alipay is not available here; the payment is reported as cancelled");
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
