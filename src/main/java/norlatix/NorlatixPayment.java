/*
 * Starts a payment through the SDK factory once the cashier fragment is shown, and turns the later
 * activity result into a cashier result code. It uses the account provider registered on UCashier
 * when there is one, else an AccountProvider built from the fragment's activity. onActivityResult
 * reads the code, message and result extras only for request code 424.
 */
package norlatix;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.norlatix.sdk.INorlatixAccountProvider;
import com.norlatix.sdk.NorlatixFactory;
import com.norlatix.ucashier.UCashier;

import app.cashier.pay.BasePayModel;
import app.cashier.pay.CashierContract;
import app.cashier.pay.PayCallback;

/**
 * NorlaTix Payment
 */
public class NorlatixPayment extends BasePayModel {
    public NorlatixPayment(String payType, PayCallback callback) {
        super(payType, callback);
    }

    /**
     * Keeps 0 and 2 and folds every other code into 1. Example: SDK code 5, or the -1 default when
     * the extra is missing, becomes 1.
     */
    private int mapResultCode(int code) {
        if (code == 0) {
            return 0;
        }

        if (code == 2) {
            return 2;
        }

        return 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String message = "";
        // With a different request code these defaults stand, so the callback still fires with 1
        // and empty strings.
        int resultCode2 = 1;
        String paymentResult = "";
        if (requestCode == 424 && (resultCode == Activity.RESULT_OK || data != null)) {
            resultCode2 = data.getIntExtra("code", -1);
            message = data.getStringExtra("message");
            paymentResult = data.getStringExtra("result");
        }

        getCallback().onResult(mapResultCode(resultCode2), message, paymentResult);
    }

    @Override
    public void handleOrderInfo(final String orderInfo) {
        getCallback().showFragment(new CashierContract.ValueCallback<Fragment>() {
            @Override
            public void accept(Fragment paymentFragment) {
                INorlatixAccountProvider accountProvider = UCashier.getAccountProvider() != null
                        ? UCashier.getAccountProvider()
                        : new AccountProvider(paymentFragment.getActivity());

                NorlatixFactory.get(paymentFragment.getActivity(), accountProvider).pay(paymentFragment, orderInfo, null);
            }
        });
    }
}
