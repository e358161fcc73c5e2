/*
 * Converts pay results between the cached Bundle keys errcode, errDesc and result and the intent
 * extras code, message and result that the presenter's broadcast uses.
 */
package app.cashier.pay;

import android.content.Intent;
import android.os.Bundle;

public class PayResultUtils {
    /**
     * Maps 0 to -1, 2 to 0, and every other value to 1; for example, 5 gives 1.
     */
    public static int toPayStatus(int toPayResultStatus) {
        if (toPayResultStatus == 0) {
            return -1;
        }
        if (toPayResultStatus == 2) {
            return 0;
        }
        return 1;
    }

    public static Intent bundleToIntent(Bundle bundle) {
        if (bundle == null) {
            // A null bundle gives an intent with no extras, so readers fall back to their own
            // defaults.
            return new Intent();
        }
        int status = bundle.getInt("errcode");
        String msg = bundle.getString("errDesc");
        String result = bundle.getString("result");
        Intent intent = new Intent();
        intent.putExtra("code", status);
        intent.putExtra("message", msg);
        intent.putExtra("result", result);
        return intent;
    }

    public static Bundle resultToBundle(int status, String message, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt("errcode", status);
        bundle.putString("errDesc", message);
        bundle.putString("result", result);
        return bundle;
    }
}
