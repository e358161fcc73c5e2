/*
 * Single-method callback fired when something is hidden.
 */
package app.ui.listener;

public interface HideListener {
    void onHide();
}
