/*
 * Binds a wallet pay type into an indented, simplified row without calling the base bind. The
 * title is the formatted balance for a debit-card item and the card type otherwise. The normal
 * logo and plus are hidden, and an optional special icon is loaded. Enabled rows are fully opaque
 * and show their label and radio button, and a debounced click on the row or the button sends the
 * item to the callback. Disabled rows are dimmed to 30% and hide the label and radio button.
 * Selection afterwards is shown only through setCheck.
 */
package com.norlatix.ucashier.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cashier.model.WalletSubPayType;
import app.click.DebouncedClickListener;
import app.payment.common.ImageLoader;
import app.payment.common.PriceUtils;
import app.pay.ucashier.ui.ResultCallback;

import com.norlatix.ucashier.R;

/**
 * 银行卡、钱包余额
 */
public class WalletPayTypeSample extends BaseWalletPayTypeItem {

    private static final String LOG_TAG = "UPaySdk_WPYS";

    public WalletPayTypeSample(Context context) {
        super(context);
    }

    public WalletPayTypeSample(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletPayTypeSample(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bind(final WalletSubPayType item, final ResultCallback<WalletSubPayType> callback) {
        // The cast assumes the row already sits in a RecyclerView with its layout params set.
        // Other params throw ClassCastException, and null params fail at setMargins.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.ucashier_list_item_margin);
        // Only the left margin is set; top, right and bottom are forced to 0.
        params.setMargins(margin, 0, 0, 0);

        if (item.isDebitCard()) {
            // The raw amount is formatted by PriceUtils.getFullPrice and then inserted into the
            // ucashier_wallet_balance string.
            String balance = PriceUtils.getFullPrice(item.getAmount());
            String balanceText = getContext().getString(R.string.ucashier_wallet_balance, balance);
            mTitleView.setText(balanceText);
        } else {
            mTitleView.setText(item.getCardType());
        }

        mLogoView.setVisibility(GONE);
        mPlusView.setVisibility(GONE);

        // TextUtils.isEmpty treats both null and "" as missing, so either one hides the special
        // icon instead of loading it.
        if (!TextUtils.isEmpty(item.getSpecialIconUrl())) {
            mSpecialLogoView.setVisibility(VISIBLE);
            ImageLoader.get(getContext())
                .load(item.getSpecialIconUrl())
                .placeholder(R.drawable.ucashier_pay_type_default)
                .into(mSpecialLogoView);
        } else {
            mSpecialLogoView.setVisibility(GONE);
        }

        if (isEnabled()) {
            setAlpha(1.0f);
            // updateLabel is only called for enabled rows; disabled rows just hide the label.
            updateLabel(item, true);
            mRadioButton.setVisibility(VISIBLE);
            if (callback != null) {
                // One listener instance is shared by the row and the radio button, so a tap on
                // either reports the same item.
                DebouncedClickListener listener = new DebouncedClickListener() {
                    @Override
                    public void doClick(View v) {
                        callback.onResult(item);
                        Log.d(LOG_TAG, "item click");
                    }
                };
                setOnClickListener(listener);
                mRadioButton.setOnClickListener(listener);
            }
        } else {
            mRadioButton.setVisibility(GONE);
            mLabelView.setVisibility(GONE);
            mRadioButton.setVisibility(GONE);
            setAlpha(0.3f);
        }
    }

    @Override
    public void setCheck(boolean isCheck) {
        mRadioButton.setChecked(isCheck);
    }
}
