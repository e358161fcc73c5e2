/*
 * Wraps the item_content_detail_comment_no_more layout, whose whole tree is one AppCompatTextView,
 * so there are no child fields and getRoot is the only way to reach the view. inflate builds it
 * and delegates to bind.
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

public final class ItemContentDetailCommentNoMoreBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemContentDetailCommentNoMoreBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDetailCommentNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDetailCommentNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the text view itself. The parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_detail_comment_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDetailCommentNoMoreBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message rootView. The cast below needs the root to
    // be an AppCompatTextView, or it throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemContentDetailCommentNoMoreBinding((AppCompatTextView) rootView);
  }
}
