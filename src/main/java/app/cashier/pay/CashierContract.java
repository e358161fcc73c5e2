/*
 * Contract between the cashier presenter and its view. It holds the request codes and result
 * statuses, the actions a view can call on the presenter, and the calls by which the presenter
 * shows progress, results, fragments, the order with its remaining amount, and the pay page.
 */
package app.cashier.pay;

import android.app.Fragment;
import android.content.Intent;

import app.cashier.model.CashierOrder;
import app.cashier.model.PayType;
import app.task.ui.Presenter;
import app.task.ui.ProgressCallback;
import app.task.ui.ViewHost;

public interface CashierContract {
    int REQUEST_ORDER_CODE = 2001;
    int REQUEST_PAY_CODE = 1001;
    /**
     * Only 0 and 1 have names here; the presenter also sends 2 and 3, and -1 when a broadcast
     * lacks a code extra.
     */
    int STATUS_FAILED = 1;
    int STATUS_OK = 0;

    public interface ValueCallback<Parameter> {
        void accept(Parameter value);
    }

    public interface PresenterActions extends Presenter {
        void changePayMethod(PayType payMethod);

        long getRemainAmount();

        String[] getPayPermissions();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void selectPayMethod(PayType payMethod);

        void startPay();

        void submitPay();
    }

    public interface CashierView extends ViewHost, ProgressCallback {
        void onResult(int status, String message, String result);

        void showFragment(ValueCallback<Fragment> valueCallback);

        void showOrder(CashierOrder cashierOrder, long remainAmount);

        void showPayPage(CashierOrder cashierOrder);
    }
}
