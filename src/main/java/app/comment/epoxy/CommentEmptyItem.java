package app.comment.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

/**
 * The row shown under the comment title when a post has no comments (item_content_detail_comment_empty):
 * a plain view with nothing to bind. CommentEmptyItemModel adds the listeners and ids.
 */
public abstract class CommentEmptyItem extends EpoxyModel<View> {
}
