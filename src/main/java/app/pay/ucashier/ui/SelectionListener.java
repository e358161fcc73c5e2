/*
 * Notified with the data item the user picked from a list.
 */
package app.pay.ucashier.ui;

public interface SelectionListener<D> {
    void onSelected(D info);
}
