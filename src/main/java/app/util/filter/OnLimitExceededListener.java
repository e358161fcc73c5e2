/*
 * Receives LengthLimitFilter's maxLength whenever an insertion is cut or rejected.
 */
package app.util.filter;

public interface OnLimitExceededListener {
    void onLimitExceeded(int maxSize);
}
