// Stand-in for the UnionPay plugin's payment screen (billing): it closes at once with the result pay_result=cancel.
// Declare it in the manifest as com.unionpay.uppay.PayActivity.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
