// Stand-in for Tencent Bugly CrashReport: the served SDK installs a native crash handler and uploads to Bugly's
// servers, neither of which a JVM run can use, so crash reporting only logs that it is off.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        Log.i("CrashReport", "crash reporting is not available here; crashes are not uploaded");
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            return this;
        }
    }
}
