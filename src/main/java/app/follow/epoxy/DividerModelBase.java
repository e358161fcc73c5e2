package app.follow.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * A white divider row: a plain view with nothing to bind. DividerWhiteItemModel and
 * DividerWhiteDp8Item_ add the listeners, ids and layouts.
 */
public abstract class DividerModelBase extends EpoxyModel<View> {
}
