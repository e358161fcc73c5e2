/*
 * Wraps a pay-type row view as a RecyclerView holder, using the view's own Android view as the
 * item view and passing mode, checked, enabled and binding calls straight through to it.
 */
package com.norlatix.ucashier.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.pay.ucashier.ui.PayTypeView;
import app.pay.ucashier.ui.ResultCallback;

public class BaseViewHolder<D> extends RecyclerView.ViewHolder{

    public PayTypeView<D> cashierView;

    public BaseViewHolder(PayTypeView<D> view) {
        super(view.getView());
        cashierView = view;
    }

    public void setItemState(int state) {
        cashierView.setMode(state);
    }

    /**
     * The adapters pass a callback here and treat its onResult call as the user choosing this row.
     */
    public void bindItem(D item, ResultCallback<D> listener) {
        cashierView.bind(item, listener);
    }

    public void setChecked(boolean checked) {
        cashierView.setCheck(checked);
    }

    public boolean isItemEnabled() {
        return cashierView.isEnabled();
    }

    public void setItemEnabled(boolean enabled) {
        cashierView.setEnabled(enabled);
    }
}
