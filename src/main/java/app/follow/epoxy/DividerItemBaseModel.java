package app.follow.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * The divider row between two posts of a feed (item_follow_content_divider): a plain view with
 * nothing to bind. DividerItemModel adds the listeners and ids.
 */
public abstract class DividerItemBaseModel extends EpoxyModel<View> {
}
