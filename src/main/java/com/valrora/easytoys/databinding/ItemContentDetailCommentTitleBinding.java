/*
 * Binds the item_content_detail_comment_title layout, whose root is a single AppCompatTextView
 * that also serves as tvCommentTitle. inflate builds the view and calls bind, which checks it for
 * null, casts it and stores the same object in both fields.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemContentDetailCommentTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * This is always the same object that getRoot returns, because bind passes the one view for
   * both.
   */
  @NonNull
  public final AppCompatTextView tvCommentTitle;

  private ItemContentDetailCommentTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCommentTitle) {
    this.rootView = rootView;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The explicit addView attaches the view, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_detail_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDetailCommentTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here because the title view is the root itself. The cast throws
    // ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView tvCommentTitle = (AppCompatTextView) rootView;

    return new ItemContentDetailCommentTitleBinding((AppCompatTextView) rootView, tvCommentTitle);
  }
}
