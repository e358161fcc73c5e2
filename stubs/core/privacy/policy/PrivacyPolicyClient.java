// Stand-in for the privacy-consent SDK client (reports that the user agreed to a policy, asks whether the policy was
// updated since). No privacy service exists here, so this one does its work on the device: it knows the current policy
// from settings (system properties privacy.policy.version, default "1", and privacy.policy.update_text, what changed),
// records each agreement (policy, device id, package, app version, time, and the policy version agreed to) by policy
// name, and announces an update while the version this device agreed to is not the current one.
package core.privacy.policy;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrivacyPolicyClient {
    private static final String STORE = "privacy_policy_agree"; // an MMKV id, beside the app's own consent flag
    private static final String DEFAULT_UPDATE_TEXT =
        "We now explain more plainly which information each feature uses and how to withdraw your consent.";

    private PrivacyPolicyClient() {
    }

    /** The version of the policy in force now. */
    private static String currentVersion() {
        return System.getProperty("privacy.policy.version", "1");
    }

    /** Records the agreement to the current policy; returns "1" when it was stored, "-1" when it could not be. */
    public static String reportAgree(Context context, String policyName, String deviceId, String packageName,
                                     String version) {
        MMKV store = MMKV.mmkvWithID(STORE, MMKV.SINGLE_PROCESS_MODE, null);
        boolean stored = store.encode(policyName + ".device_id", deviceId)
            & store.encode(policyName + ".package", packageName)
            & store.encode(policyName + ".version", version)
            & store.encode(policyName + ".policy_version", currentVersion())
            & store.encode(policyName + ".time", System.currentTimeMillis());
        return stored ? "1" : "-1";
    }

    /**
     * Asks whether the policy changed since this device agreed: "-8" when the version agreed to is the current one,
     * else the update (the current version and what changed, as {"version":..,"translation":{"bo_CN":..}}).
     */
    public static String requestPrivacyUpdate(Context context, String policyName, String deviceId, String packageName,
                                              String version) {
        String agreed = MMKV.mmkvWithID(STORE, MMKV.SINGLE_PROCESS_MODE, null)
            .decodeString(policyName + ".policy_version", null);
        String current = currentVersion();
        if (current.equals(agreed)) {
            return "-8";
        }
        try {
            return new JSONObject()
                .put("version", current)
                .put("translation", new JSONObject()
                    .put("bo_CN", System.getProperty("privacy.policy.update_text", DEFAULT_UPDATE_TEXT)))
                .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
