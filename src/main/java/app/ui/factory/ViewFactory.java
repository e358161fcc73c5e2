/*
 * Contract for building a view from a position and its data item.
 */
package app.ui.factory;

import android.content.Context;
import android.view.View;

public interface ViewFactory<T> {
    View createView(Context context, int position, T data);
}
