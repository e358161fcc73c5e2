/*
 * Outcome of ImmerseHelper.measure: height matters only when handled is true, and the no-argument
 * form starts unhandled with height -1.
 */
package app.ui.immerse;

public class MeasureResult {
    private boolean handled = false;
    private int height = -1;

    public MeasureResult() {
    }

    public boolean isHandled() {
        return this.handled;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public MeasureResult(boolean handled, int height) {
        this.handled = handled;
        this.height = height;
    }
}
