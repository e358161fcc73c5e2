/*
 * Decides which runtime permissions the payment flow needs and checks their state. It picks a
 * permission set from the API level and a MIUI version, then filters or tests permissions one by
 * one through ContextCompat.checkSelfPermission. It also checks request results from a permission
 * dialog.
 */
package app.payment.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtils {

    private static final String TAG = "PermissionUtils";

    private static final int MIUI_UI_VERSION_MIN = 10;

    public static final String[] PHONE_STATE_STORAGE_PERMISSIONS =
            {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] STORAGE_PERMISSIONS =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] BASIC_PERMISSIONS =
            {Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Uses the set that includes READ_PHONE_STATE only when isProvidePhoneStatePermission allows
     * it; otherwise it uses storage permissions only.
     */
    public static String[] getPayPermissionList() {
        if (isProvidePhoneStatePermission()) {
            return PermissionUtils.PHONE_STATE_STORAGE_PERMISSIONS;
        } else {
            return PermissionUtils.STORAGE_PERMISSIONS;
        }
    }

    /**
     * Returns null both for null input and when nothing is missing, never an empty array, so
     * callers can test for null alone.
     */
    public static String[] getUngrantedPermissions(Context context, String... permissions) {
        if (permissions == null) {
            return null;
        }
        ArrayList<String> permissionList = new ArrayList<String>();
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                permissionList.add(permission);
            }
        }
        if (permissionList.size() > 0) {
            return permissionList.toArray(new String[permissionList.size()]);
        }
        return null;
    }

    /**
     * An empty list counts as fully granted; the same logic as isPermissionsGranted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!PermissionUtils.isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty result array, as delivered when a request is cancelled, returns true.
     */
    public static boolean isAllGranted(int[] grantResult) {

        for (int i = 0; i < grantResult.length; i++) {
            if (grantResult[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionsGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPhoneStatePermissionGranted(Context context) {
        boolean isPermissionGranted = hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
        Log.d(TAG, "isPhoneStatePermissionGranted: " + isPermissionGranted);
        return isPermissionGranted;
    }

    public static boolean isProvidePhoneStatePermission() {
        // Example: API 27 gives true whatever the MIUI version; API 28 gives true only when the
        // MIUI version code is below 10; API 29 and above give false without reading the MIUI
        // version.
        boolean provide = Build.VERSION.SDK_INT <= 28 && (MiuiUtils.getMiuiUiVersionCode() < MIUI_UI_VERSION_MIN || Build.VERSION.SDK_INT < 28);
        Log.d(TAG, "isProvidePhoneStatePermission: " + provide);
        return provide;
    }
}
