/*
 * Implemented by ImmerseHelper hosts to receive padding with the top already resolved.
 */
package app.ui.immerse;

public interface PaddingListener {
    void setImmersePadding(int left, int top, int right, int bottom);
}
