/*
 * Callback that receives an error code, message and optional cause.
 */
package app.task.ui;

public abstract interface ErrorCallback {
    public abstract void handleError(int errorCode, String errorMsg, Throwable t);
}
