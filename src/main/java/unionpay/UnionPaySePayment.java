/*
 * Queries secure-element pay info before starting a UnionPay SE payment. After the cashier
 * fragment is shown, querySePayInfo asks UPPayAssistEx. On success the payment starts with type 1
 * and tsmCode as SE type, but only for the brand UnionPayUtils accepts. On error it may still
 * start for the default SE type, or show a toast and report code 2, or report "unsupport" with
 * code 1. The static helpers only forward to private instance methods.
 */
package unionpay;

import android.app.Fragment;
import android.os.Bundle;

import com.norlatix.ucashier.R;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

import app.cashier.pay.CashierContract;
import app.cashier.pay.PayCallback;
import app.payment.common.PriceUtils;

/**
 * UnionPay SE Payment
 */
public class UnionPaySePayment extends UnionPayBase {
    /**
     * 构造UnionPaySePayment
     *
     * @param payType  payType
     * @param callback callback
     */
    public UnionPaySePayment(String payType, PayCallback callback) {
        super(payType, callback);
    }

    public static void reportUnsupported(UnionPaySePayment unionPaySePayment) {
        unionPaySePayment.notifyUnsupported();
    }

    public static void forwardErrorToast(UnionPaySePayment unionPaySePayment, String unionPayErrorStatus) {
        unionPaySePayment.showErrorToast(unionPayErrorStatus);
    }

    public static void startSeQuery(UnionPaySePayment unionPaySePayment, String orderInfo, Fragment paymentFragment) {
        unionPaySePayment.querySePayInfo(orderInfo, paymentFragment);
    }

    /**
     * Asynchronous: nothing is reported to the callback until one of these two methods runs.
     */
    private void querySePayInfo(final String orderInfo, final Fragment paymentFragment) {
        UPPayAssistEx.getSEPayInfo(getContext(), new UPQuerySEPayInfoCallback() {
            @Override
            public void onError(String tsmName, String tsmCode, String serviceName, String errorCode) {
                // Brands other than the accepted one, and accepted-brand errors that are neither
                // one of the four listed statuses nor the default service, end as unsupported.
                if (!UnionPayUtils.isNorlaTixCardError(tsmName, tsmCode, serviceName, errorCode)) {
                    reportUnsupported(UnionPaySePayment.this);
                    return;
                }

                // The default service proceeds despite the error. Example: accepted brand,
                // serviceName "02", any errorCode starts the payment.
                if (UnionPayUtils.isDefaultSeType(serviceName)) {
                    startUnionPay(orderInfo, tsmCode, 1, paymentFragment);
                    return;
                }

                // Remaining case: accepted brand, one of the four listed statuses, non-default
                // service; the toast is shown before the result is reported.
                forwardErrorToast(UnionPaySePayment.this, errorCode);
                forwardErrorResult(UnionPaySePayment.this, errorCode);
            }

            @Override
            public void onResult(String tsmName, String tsmCode, int cardCounts, Bundle bundle) {
                // cardCounts and bundle are not read; only the brand decides.
                if (!UnionPayUtils.isNorlaTixBrand(tsmName, tsmCode)) {
                    reportUnsupported(UnionPaySePayment.this);
                    return;
                }

                startUnionPay(orderInfo, tsmCode, 1, paymentFragment);
            }
        });
    }

    public static void forwardErrorResult(UnionPaySePayment unionPaySePayment, String unionPayErrorStatus) {
        unionPaySePayment.finishWithError(unionPayErrorStatus);
    }

    private void finishWithError(String unionPayErrorStatus) {
        // Uses code 2, the same code the base class reports for a user cancel, with the error
        // status as message.
        getCallback().onResult(2, unionPayErrorStatus, "");
    }

    private void showErrorToast(String tip) {
        String toast = null;
        // Statuses outside the four cases leave toast null, and that null is still passed to
        // showToast.
        switch (tip) {
        case UnionPayUtils.ERROR_UNLOGIN:
            toast = getContext().getString(R.string.ucashier_uppay_error_unlogin);
            break;
        case UnionPayUtils.ERROR_SEARCH_PHONE_CLOSE:
            toast = getContext().getString(R.string.ucashier_uppay_error_search_phone_close);
            break;
        case UnionPayUtils.ERROR_NFC_CLOSE:
            toast = getContext().getString(R.string.ucashier_uppay_error_nfc_close);
            break;
        case UnionPayUtils.ERROR_NORLATIX_UNDEFAULT:
            toast = getContext().getString(R.string.ucashier_uppay_error_norlatix_undefault);
            break;
        default:
            break;
        }
        PriceUtils.showToast(getContext(), toast);
    }

    private void notifyUnsupported() {
        getCallback().onResult(1, "unsupport", "");
    }

    @Override
    public void handleOrderInfo(final String orderInfo) {
        getCallback().showFragment(new CashierContract.ValueCallback<Fragment>() {
            @Override
            public void accept(Fragment paymentFragment) {
                startSeQuery(UnionPaySePayment.this, orderInfo, paymentFragment);
            }
        });
    }
}
