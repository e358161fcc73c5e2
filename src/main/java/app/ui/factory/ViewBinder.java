/*
 * Contract for filling an existing view for a given position.
 */
package app.ui.factory;

import android.view.View;

public interface ViewBinder {
    void bindView(View view, int position);
}
