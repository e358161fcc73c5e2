/*
 * Single-method callback fired when something is shown.
 */
package app.ui.listener;

public interface ShowListener {
    void onShow();
}
