/*
 * A wallet pay-type row that adds nothing to the base binding. It shows selection only by setting
 * the radio button's checked state, and leaves the button's visibility as the base bind set it.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.util.AttributeSet;

import app.cashier.model.WalletSubPayType;
import app.pay.ucashier.ui.ResultCallback;

public class WalletPayTypeFast extends BaseWalletPayTypeItem {

    private static final String LOG_TAG = "UPaySdk_WPTFast";

    public WalletPayTypeFast(Context context) {
        super(context);
    }

    public WalletPayTypeFast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletPayTypeFast(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(final WalletSubPayType item, final ResultCallback<WalletSubPayType> callback) {
        super.bind(item, callback);
    }

    @Override
    public void setCheck(boolean isCheck) {
        // Checking and unchecking both go straight to the radio button, with no visibility change
        // as in the bind variant.
        mRadioButton.setChecked(isCheck);
    }
}
