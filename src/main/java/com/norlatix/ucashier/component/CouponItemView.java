/*
 * A row view for one coupon in a selectable list: it shows the coupon message and its extended
 * description, reports taps through a callback, and lets the list set its checked state. The child
 * views are looked up in onFinishInflate, so this view must be inflated from a layout, and bind or
 * setCheck called before inflation finishes would find null fields. The row and its radio button
 * share one click listener that passes the bound coupon to the callback.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norlatix.ucashier.R;

import app.cashier.model.CouponInfo;
import app.pay.cashier.ui.CheckableItemView;
import app.pay.ucashier.ui.ResultCallback;
import app.click.DebouncedClickListener;

/**
 * 优惠券列表 item
 */
public class CouponItemView extends LinearLayout implements CheckableItemView<CouponInfo> {
    private static final String logTag = "UPaySdk_CouponItem";
    public CouponItemView(Context context) {
        super(context);
    }

    public CouponItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    

    public CouponItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setMode(int mode) {
    }

    private TextView titleView;
    private TextView desView;
    private RadioButton radioButton;

    @Override
    public void bind(CouponInfo payType, ResultCallback<CouponInfo> callback) {
        titleView.setText(payType.getCouponMsg());
        // A null or empty extension clears the description, so a reused row does not keep the
        // previous coupon's text.
        if (!TextUtils.isEmpty(payType.getCouponMsgExt())) {
            desView.setText(payType.getCouponMsgExt());
        } else {
            desView.setText("");
        }
        // With a null callback no listener is set, and any listener from an earlier bind stays
        // attached.
        if (callback != null) {
            DebouncedClickListener clickListener = new DebouncedClickListener() {
                @Override
                public void doClick(View v) {
                    callback.onResult(payType);
                    Log.d(logTag, "item click");
                }
            };
            this.setOnClickListener(clickListener);
            radioButton.setOnClickListener(clickListener);
        }


    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        desView = findViewById(R.id.des);
        radioButton = findViewById(R.id.radio);
    }

    /**
     * Tapping never checks the radio here; the list decides the checked row and sets it through
     * this method.
     */
    @Override
    public void setCheck(boolean check) {
        radioButton.setChecked(check);
    }
}
