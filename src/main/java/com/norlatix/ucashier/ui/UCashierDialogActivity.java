/*
 * Turns this activity's window into a bottom-anchored panel. After the base create step it
 * initializes MiuiUtils, then sets the window width to the shorter display side, the height to
 * wrap content, and the gravity to bottom.
 */
package com.norlatix.ucashier.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.norlatix.common.base.BaseActivity;

import app.payment.common.MiuiUtils;

public class UCashierDialogActivity extends BaseActivity {

    @Override
    public void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        MiuiUtils.init(getApplicationContext());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        MiuiUtils.DisplayInfo displayInfo = MiuiUtils.getDisplayInfo();
        // Taking the shorter side keeps the width stable across orientations; for example, a 1080
        // by 2340 display gives 1080 in both portrait and landscape.
        params.width = Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }
}
