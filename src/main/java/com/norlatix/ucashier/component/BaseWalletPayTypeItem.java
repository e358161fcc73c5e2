/*
 * Inflates a wallet pay-type row into itself, shows a WalletSubPayType's logo, card type and
 * coupon label, and reports taps back to the caller. Every constructor runs initView, which
 * inflates the layout and stores the child views in the public fields that bind and updateLabel
 * use later. In bind, an enabled row is fully opaque, shows its radio button and forwards clicks
 * on the row or the radio to the result callback; a disabled row fades to 0.3 alpha and hides its
 * label and radio. updateLabel shows the current coupon's message and, when several coupons exist
 * and showArrow is set, makes the label open coupon selection through chooseCouponListener.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlatix.ucashier.R;

import app.cashier.model.CouponInfo;
import app.cashier.model.WalletSubPayType;
import app.pay.ucashier.ui.PayTypeView;
import app.pay.ucashier.ui.ResultCallback;
import app.pay.ucashier.ui.SelectionListener;
import payment.countdown.TouchAreaExpander;
import app.click.DebouncedClickListener;
import app.payment.common.ImageLoader;

/**
 * 钱包支付方式基类
 */
public abstract class BaseWalletPayTypeItem extends LinearLayout implements PayTypeView<WalletSubPayType> {
    private static final String logTag = "UPaySdk_WPTItem";
    public ImageView logoView;
    public ImageView plusView;
    public ImageView specialLogoView;
    public TextView titleView;
    public TextView labelView;

    public RadioButton radioButton;
    /**
     * Set through setChooseCouponClickedListener and read only when the coupon label is clicked,
     * so it may be assigned after bind.
     */
    public SelectionListener chooseCouponListener;


    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setChooseCouponClickedListener(SelectionListener listener) {
        chooseCouponListener = listener;
    }

    @Override
    public void setMode(int mode) {
    }

    public BaseWalletPayTypeItem(Context context) {
        super(context);
        initView();
    }

    public BaseWalletPayTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public BaseWalletPayTypeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.ucashier_wallet_paytype_list_fast, this, true);
        // RecyclerView.LayoutParams is set here because bind casts getLayoutParams() to that type
        // when it sets the side margins.
        setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));

        setOrientation(LinearLayout.VERTICAL);
        logoView = findViewById(R.id.logo);
        specialLogoView = findViewById(R.id.special_logo);
        plusView = findViewById(R.id.plus);
        titleView = findViewById(R.id.title);
        labelView = findViewById(R.id.label);
        radioButton = findViewById(R.id.radio);
    }

    @Override
    public void bind(WalletSubPayType payType, ResultCallback<WalletSubPayType> resultCallback) {
        titleView.setText(payType.getCardType());

        // The margins are changed on the existing params object: both sides use the same
        // dimension, and top and bottom are 0.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) this.getLayoutParams();
        int horizontalMargin = getContext().getResources().getDimensionPixelSize(R.dimen.ucashier_list_item_margin);
        lp.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        // A null or empty icon URL makes the logo INVISIBLE rather than GONE, so it keeps its
        // space and the title stays in the same position.
        if (!TextUtils.isEmpty(payType.getIcon())) {
            ImageLoader.get(getContext())
                    .load(payType.getIcon())
                    .placeholder(R.drawable.ucashier_pay_type_default)
                    .into(logoView);
            logoView.setVisibility(View.VISIBLE);
        } else {
            logoView.setVisibility(View.INVISIBLE);
        }

        // The enabled state must be set with setEnabled before bind, because it decides which
        // branch runs.
        if (isEnabled()) {
            setAlpha(1.0f);
            // showArrow is false here, so bind alone never adds the arrow or the label click
            // handler.
            updateLabel(payType, false);
            radioButton.setVisibility(View.VISIBLE);
            // With a null callback no listener is set, so a listener set by an earlier bind of
            // this view stays attached.
            if (resultCallback != null) {
                DebouncedClickListener clickListener =
                        new DebouncedClickListener() {
                            @Override
                            public void doClick(View v) {
                                resultCallback.onResult(payType);
                                Log.d(logTag, "item click");
                            }
                        };
                this.setOnClickListener(clickListener);
                radioButton.setOnClickListener(clickListener);
            }
        } else {
            labelView.setVisibility(GONE);
            radioButton.setVisibility(GONE);
            setAlpha(0.3f);
        }
    }

    /**
     * The label stays GONE when there is no current coupon. Otherwise it shows that coupon's
     * message, and the trailing drawable depends on how many coupons the list holds.
     */
    public void updateLabel(WalletSubPayType payType, boolean showArrow) {
        CouponInfo info = payType.getCurrentCoupon();
        if (info == null) {
            labelView.setVisibility(View.GONE);
        } else {
            labelView.setVisibility(VISIBLE);
            labelView.setText(info.getCouponMsg());
            // One coupon clears the trailing drawable and two or more add the label background
            // drawable. For example, a current coupon with an empty list matches neither branch
            // and leaves the drawables as they were.
            if (payType.getCouponList().size() == 1) {
                labelView.setCompoundDrawablesRelative(null, null, null, null);
            } else if (payType.getCouponList().size() > 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.ucashier_list_item_label_bg);
                labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // setLabelViewClick then swaps the drawable just set for the arrow and makes the
                // label clickable.
                if (showArrow) {
                    setLabelViewClick(payType);

                }
            }
        }
    }

    /**
     * The click handler reads chooseCouponListener at click time. If it is null, the click does
     * nothing beyond the base doClick.
     */
    private void setLabelViewClick(WalletSubPayType payType) {
        Drawable right = getContext().getResources().getDrawable(R.drawable.ucashier_coupon_arrow);
        labelView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                right, null);
        labelView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                super.doClick(v);
                if (chooseCouponListener != null) {
                    chooseCouponListener.onSelected(payType);
                    Log.d(logTag, "mLabelView click");
                }
            }
        });
        // Widens the label's touch area by the coupon padding dimension, in pixels, so the small
        // label is easier to hit.
        TouchAreaExpander.expandTouchArea(labelView,
                getContext().getResources().getDimensionPixelOffset(R.dimen.ucashier_wallet_pay_coupon_padding));
    }


}
