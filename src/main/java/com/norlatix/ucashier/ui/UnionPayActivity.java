/*
 * Starts a UnionPay payment from intent extras and passes its result straight back to the caller.
 * The type extra chooses between the SE pay call and the plain pay call of UPPayAssistEx. Missing
 * order info, a missing SE type or an unknown type finishes the activity at once without setting a
 * result. The payment's outcome arrives in doActivityResult, which copies the code and data into
 * this activity's result and finishes.
 */
package com.norlatix.ucashier.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norlatix.common.ui.TranslucentStatusActivity;
import com.unionpay.UPPayAssistEx;

public class UnionPayActivity extends TranslucentStatusActivity {

    /**
     * These are the values of the type extra read in handleCreate. A missing extra defaults to 0,
     * which falls to the default case and finishes.
     */
    public static final int TYPE_SE_PAY = 1;
    public static final int TYPE_UPPAY = 2;
    private static final String PAY_MODE = "00";

    private void startUnionPay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            finish();
            return;
        }
        UPPayAssistEx.startPay(this, null, null, orderInfo, PAY_MODE);
    }

    private void startSePay(String orderInfo, String seType) {
        if (TextUtils.isEmpty(orderInfo) || TextUtils.isEmpty(seType)) {
            finish();
            return;
        }
        UPPayAssistEx.startSEPay(this, null, null, orderInfo, PAY_MODE, seType);
    }

    @Override
    public void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // do not start the payment again when the activity is recreated
            return;
        }

        Intent intent = getIntent();
        String orderInfo = intent.getStringExtra("orderInfo");
        String seType = intent.getStringExtra("seType");
        int type = intent.getIntExtra("type", 0);
        switch (type) {
            case TYPE_SE_PAY:
                startSePay(orderInfo, seType);
                break;
            case TYPE_UPPAY:
                startUnionPay(orderInfo);
                break;
            default:
                finish();
        }
    }


    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }
}
