/*
 * Answers one question through ConnectivityManager: whether the active network uses Wi-Fi
 * transport. It holds only static methods, and the private constructor keeps it from being
 * instantiated.
 */
package app.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Network facts of the device.
 */
public class DeviceInfo2 {

    private DeviceInfo2() {
    }

    /**
     * Whether the active network is Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // If there is no active network, or it has no capabilities, the method returns false
        // rather than failing.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
