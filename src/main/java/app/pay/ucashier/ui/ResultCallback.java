/*
 * Receives the data item a pay type view reports as its result.
 */
package app.pay.ucashier.ui;

public interface ResultCallback<D> {
    void onResult(D info);
}
