package app.comment.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * The footer after the last comment (item_content_detail_comment_no_more): a plain view with nothing
 * to bind. CommentNoMoreItemModel adds the listeners and ids.
 */
public abstract class CommentNoMoreItem extends EpoxyModel<View> {
}
