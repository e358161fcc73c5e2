/*
 * Shared base for UnionPay payments. startUnionPay launches UnionPayActivity from the cashier
 * fragment, putting the order info, SE type and pay type in extras. onActivityResult maps the
 * returned pay_result extra to 0 for success, 2 for cancel and 1 otherwise, and reports once
 * through the callback on every path.
 */
package unionpay;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.norlatix.ucashier.ui.UnionPayActivity;

import app.cashier.pay.BasePayModel;
import app.cashier.pay.PayCallback;

public abstract class UnionPayBase extends BasePayModel {
    /**
     * Passed to startActivityForResult; onActivityResult never checks requestCode, so it treats
     * every result it receives as a UnionPay result.
     */
    private static final int REQUEST_CODE = 1000;
    private static final String RESULT_SUCCESS = "success";
    private static final String RESULT_CANCEL = "cancel";

    public UnionPayBase(String payType, PayCallback callback) {
        super(payType, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String paymentResult = "";
        String resultMessage = "success";
        int resultCode2 = 1;

        if (data == null || data.getExtras() == null) {
            getCallback().onResult(1, "pay exception", "");
            return;
        }

        try {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("pay_result");
            paymentResult = bundle.getString("result_data", "");

            // Case is ignored, so "SUCCESS" also counts; a null pay_result matches neither
            // constant and ends as "pay exception" with code 1.
            if (RESULT_SUCCESS.equalsIgnoreCase(result)) {
                resultCode2 = 0;
            } else if (RESULT_CANCEL.equalsIgnoreCase(result)) {
                resultCode2 = 2;
                resultMessage = "user cancel";
            } else {
                resultMessage = "pay exception";
            }
        } catch (Exception e) {
            getCallback().onResult(1, "pay exception", paymentResult);
            return;
        } catch (Throwable e) {
            getCallback().onResult(resultCode2, "", paymentResult);
            throw e;
        }

        getCallback().onResult(resultCode2, resultMessage, paymentResult);
    }

    /**
     * Subclasses pass 2 for card payment and 1 with the SE type for SE payment.
     */
    public final void startUnionPay(String orderInfo, String seType, int type, Fragment paymentFragment) {
        Intent intent = new Intent(getContext(), UnionPayActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        intent.putExtra("seType", seType);
        intent.putExtra("type", type);
        paymentFragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
