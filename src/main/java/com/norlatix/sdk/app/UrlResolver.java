/*
 * Decides which activities and links the app may hand off. findTrustedResolveInfo asks the
 * PackageManager for activities matching an intent and returns the first one whose package passes
 * isTrustedPackage. isExternalUrl separates non-web links from http and https ones. A package is
 * trusted if it is on a fixed list of names, or if it is a system app whose name fits the
 * com.xiaomi pattern.
 */
package com.norlatix.sdk.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

public class UrlResolver {
    private static final String[] TRUSTED_PACKAGES = new String[]{
            "com.norlatix.wallet",
            "com.miui.tsmclient"
    };
    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";

    /**
     * Requires "com.xiaomi" followed by one or more dot-led runs of lowercase letters:
     * "com.xiaomi.market" matches, while "com.xiaomi", "com.xiaomi.App" and "com.xiaomi.app2" do
     * not.
     */
    private static final String XIAOMI_PACKAGE_PATTERN = "^com\\.xiaomi(\\.{1}[a-z]{1,}){1,}$";

    public static ResolveInfo findTrustedResolveInfo(Context context, Intent intent) {
        if (context == null || intent == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        if (list == null) {
            return null;
        }

        // Results are checked in the order the query returns them, so the first trusted match wins
        // even if others follow.
        for (int i = 0; i < list.size(); ++i) {
            ResolveInfo info = list.get(i);
            if (isTrustedPackage(info.activityInfo.packageName, info.activityInfo.applicationInfo)) {
                return info;
            }
        }
        return null;
    }

    public static boolean isExternalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return !SCHEME_HTTP.equals(uri.getScheme()) && !SCHEME_HTTPS.equals(uri.getScheme());
    }

    private static boolean isTrustedPackage(String packageName, ApplicationInfo appInfo) {
        // Names on the fixed list are trusted whatever their install flags.
        for (String trustedPackage : TRUSTED_PACKAGES) {
            if (TextUtils.equals(trustedPackage, packageName)) {
                return true;
            }
        }

        if (Pattern.matches(XIAOMI_PACKAGE_PATTERN, packageName)
                && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            // com.xiaomi packages are trusted only when installed as system apps
            return true;
        }

        return false;
    }
}
