/*
 * A plain LinearLayout that acts as a "more" entry in a list of wallet pay types. Its only
 * behavior is in bind, which attaches a debounced click handler that returns the bound item
 * through the callback. Mode, check state and the coupon-selection listener are all ignored by
 * empty methods, so the row never shows a selection.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.cashier.model.WalletSubPayType;
import app.click.DebouncedClickListener;
import app.pay.ucashier.ui.CouponPayTypeView;
import app.pay.ucashier.ui.ResultCallback;
import app.pay.ucashier.ui.SelectionListener;

public class WalletPayTypeItemMoreButton extends LinearLayout implements CouponPayTypeView<WalletSubPayType> {

    private static final String LOG_TAG = "UPaySdk_WalletMoreButto";

    public WalletPayTypeItemMoreButton(Context context) {
        super(context);
    }

    public WalletPayTypeItemMoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletPayTypeItemMoreButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void bind(final WalletSubPayType item, final ResultCallback<WalletSubPayType> callback) {
        Log.d(LOG_TAG, "bind data, listener is null: " + (callback == null));
        // With a null callback no listener is set here, so the row keeps any click listener
        // attached by an earlier bind.
        if (callback != null) {
            setOnClickListener(new DebouncedClickListener() {
                @Override
                public void doClick(View v) {
                    // The item captured at bind time is what gets reported, so a later rebind must
                    // set a new listener to report a different item.
                    callback.onResult(item);
                    Log.d(LOG_TAG, "item click");
                }
            });
        }
    }

    @Override
    public View getView() {
        // The row itself is the view handed back to whoever hosts this CouponPayTypeView.
        return this;
    }

    @Override
    public void setCheck(boolean isCheck) {
        // ~~~all we can do is nothing for i am a more
    }

    @Override
    public void setChooseCouponClickedListener(SelectionListener listener) {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
