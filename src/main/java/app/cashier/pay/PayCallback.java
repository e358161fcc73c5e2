/*
 * Lets a pay model report its result or show a fragment.
 */
package app.cashier.pay;

import android.app.Fragment;

public interface PayCallback {
    void onResult(int status, String message, String result);

    void showFragment(CashierContract.ValueCallback<Fragment> card);
}
