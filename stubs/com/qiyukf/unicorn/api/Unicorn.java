// Stand-in for Qiyu (NetEase) customer service Unicorn: there is no customer-service server here; user info is
// kept, and opening the service chat tells the user (a toast) that the service is not available.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    private static final String TAG = "Unicorn";
    private static YSFOptions options;
    private static YSFUserInfo userInfo;

    public static void initSdk() {
        Log.i(TAG, "customer service stand-in: no service chat is available");
    }

    public static void updateOptions(YSFOptions newOptions) {
        options = newOptions;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "customer service chat \"" + title + "\" (shop " + (source == null ? null : source.shopId)
                + ") is not available here; user " + (userInfo == null ? null : userInfo.userId));
        Toast.makeText(context, "Customer service is not available", Toast.LENGTH_SHORT).show();
    }
}
