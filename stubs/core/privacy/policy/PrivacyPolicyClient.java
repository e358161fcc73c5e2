// Stand-in for the privacy-consent SDK client (reports that the user agreed to a policy); no privacy service exists
// here, so each agreement is recorded on the device: policy, device id, package, version and time, by policy name,
// and no policy update is ever announced.
package core.privacy.policy;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrivacyPolicyClient {
    private static final String PREFS = "privacy_policy_agree";

    private PrivacyPolicyClient() {
    }

    /** Records the agreement; returns "1" when it was stored, "-1" when it could not be. */
    public static String reportAgree(Context context, String policyName, String deviceId, String packageName,
                                     String version) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        boolean stored = prefs.edit()
            .putString(policyName + ".device_id", deviceId)
            .putString(policyName + ".package", packageName)
            .putString(policyName + ".version", version)
            .putLong(policyName + ".time", System.currentTimeMillis())
            .commit();
        return stored ? "1" : "-1";
    }

    /** Asks whether the policy changed since the user agreed: with no privacy service here, always "-8" (no update). */
    public static String requestPrivacyUpdate(Context context, String policyName, String deviceId, String packageName,
                                              String version) {
        return "-8";
    }
}
