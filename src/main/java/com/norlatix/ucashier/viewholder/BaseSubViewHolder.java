/*
 * Holder for a coupon-capable row view that keeps a typed reference to it so adapters can forward
 * a coupon-choice listener to it.
 */
package com.norlatix.ucashier.viewholder;

import app.pay.ucashier.ui.CouponPayTypeView;
import app.pay.ucashier.ui.SelectionListener;

public class BaseSubViewHolder<D> extends BaseViewHolder<D> {
    private CouponPayTypeView<D> walletView;

    public BaseSubViewHolder(CouponPayTypeView<D> view) {
        super(view);
        walletView = view;
    }

    public void setChooseCouponListener(SelectionListener listener) {
        walletView.setChooseCouponClickedListener(listener);
    }
}
