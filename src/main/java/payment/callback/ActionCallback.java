/*
 * Declares one no-argument callback, onAction, that returns nothing.
 */
package payment.callback;

public interface ActionCallback {

  public void onAction();

}
