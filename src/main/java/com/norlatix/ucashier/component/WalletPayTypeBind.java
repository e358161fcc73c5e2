/*
 * A selectable wallet pay-type row that shows a plus icon until it is checked. After the base
 * binding, bind hides the radio button and shows the plus only if the row is enabled. setCheck
 * then swaps the two: a checked row shows a checked radio button, and an unchecked row shows the
 * plus again.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.util.AttributeSet;

import app.cashier.model.WalletSubPayType;
import app.pay.ucashier.ui.ResultCallback;

public class WalletPayTypeBind extends BaseWalletPayTypeItem {

    private static final String LOG_TAG = "UPaySdk_WPTBind";

    public WalletPayTypeBind(Context context) {
        super(context);
    }

    public WalletPayTypeBind(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletPayTypeBind(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps exactly one of the radio button and the plus icon visible, so the row never shows both
     * or neither.
     */
    private void updateVisibility(boolean check) {
        if (check) {
            mRadioButton.setVisibility(VISIBLE);
            mPlusView.setVisibility(GONE);
        } else {
            mRadioButton.setVisibility(GONE);
            mPlusView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void bind(final WalletSubPayType item, final ResultCallback<WalletSubPayType> callback) {
        super.bind(item, callback);
        mRadioButton.setVisibility(GONE);
        mPlusView.setVisibility(isEnabled() ? VISIBLE : GONE);
    }

    @Override
    public void setCheck(boolean isCheck) {
        if (isCheck) {
            updateVisibility(true);
            // The radio button is only marked checked on the checked path; unchecking hides it
            // without clearing its checked state.
            mRadioButton.setChecked(isCheck);
        } else {
            updateVisibility(false);
        }
    }
}
