/*
 * Adds to a pay type view a listener for the choose-coupon click.
 */
package app.pay.ucashier.ui;

public interface CouponPayTypeView<D> extends PayTypeView<D> {
    void setChooseCouponClickedListener(SelectionListener listener);
}
