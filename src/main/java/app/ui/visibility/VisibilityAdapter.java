package app.ui.visibility;

import android.view.View;

/**
 * Shows or hides an item's view by its status; the Binder does the work for one view.
 */
public final class VisibilityAdapter {

    private VisibilityAdapter() {
    }

    public interface Holder {
    }

    public interface Binder {
        View bindView(Holder holder, View convertView, int status);
    }
}
