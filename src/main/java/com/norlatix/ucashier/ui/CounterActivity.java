/*
 * An activity with a translucent status bar that initializes MiuiUtils with the application
 * context during its pre-create step, right after the superclass's own pre-create handling.
 */
package com.norlatix.ucashier.ui;

import android.os.Bundle;

import com.norlatix.common.ui.TranslucentStatusActivity;

import app.payment.common.MiuiUtils;

public class CounterActivity extends TranslucentStatusActivity {

    @Override
    public void doPreCreate(Bundle savedInstanceState) {
        super.doPreCreate(savedInstanceState);
        MiuiUtils.init(getApplicationContext());
    }

}
