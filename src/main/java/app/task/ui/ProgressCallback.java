/*
 * Callback receiving a current progress value and an infinite flag.
 */
package app.task.ui;

public abstract interface ProgressCallback {
    void handleProgress(int current, boolean infinite);
}
