/*
 * Once the cashier fragment is shown, launches the shared UnionPay activity with no SE type and
 * pay type 2; the result is handled by the base class.
 */
package unionpay;

import android.app.Fragment;

import app.cashier.pay.CashierContract;
import app.cashier.pay.PayCallback;

/**
 * UnionPay Card Payment
 */
public class UnionPayCardPayment extends UnionPayBase {
    public UnionPayCardPayment(String payType, PayCallback callback) {
        super(payType, callback);
    }

    @Override
    public void handleOrderInfo(final String orderInfo) {
        getCallback().showFragment(new CashierContract.ValueCallback<Fragment>() {
            @Override
            public void accept(Fragment paymentFragment) {
                startUnionPay(orderInfo, null, 2, paymentFragment);
            }
        });
    }
}
