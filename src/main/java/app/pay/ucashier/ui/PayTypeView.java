/*
 * Contract for a selectable pay type row: bound to data, can be enabled, checked, and exposes its
 * view.
 */
package app.pay.ucashier.ui;

import android.view.View;

public interface PayTypeView<D> {
    void setMode(int mode);
    void bind(D info, ResultCallback<D> callback);
    void setEnabled(boolean enabled);
    boolean isEnabled();
    View getView();
    void setCheck(boolean checked);
}
