// Stand-in for NetEase Yidun one-tap login (sign-in service): no carrier one-tap here, so every request fails and
// the user signs in with phone number and SMS code.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static final String NOT_AVAILABLE = "one-tap login is not available on this device";
    private static QuickLogin instance;

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    /** Answers after the call returns, as the SDK does when its carrier request ends (not inside the caller's onCreate). */
    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        Log.i("QuickLogin", NOT_AVAILABLE);
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetMobileNumberError("", NOT_AVAILABLE));
    }

    public void onePass(QuickLoginTokenListener listener) {
        Log.i("QuickLogin", NOT_AVAILABLE);
        listener.onGetTokenError("", NOT_AVAILABLE);
    }

    public void quitActivity() {
    }
}
