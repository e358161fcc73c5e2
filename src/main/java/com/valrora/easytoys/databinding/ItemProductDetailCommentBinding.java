/*
 * Wraps the item_product_detail_comment layout, whose FrameLayout root holds a see-all text view
 * and text views for a comment's description and title. Both inflate overloads end in bind, which
 * looks up each child by id and throws if one is absent, so a returned instance always has all
 * three views set.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemProductDetailCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnSeeAll;

  @NonNull
  public final AppCompatTextView tvCommentDes;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  private ItemProductDetailCommentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnSeeAll, @NonNull AppCompatTextView tvCommentDes,
      @NonNull AppCompatTextView tvCommentTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.tvCommentDes = tvCommentDes;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the layout's own root
    // rather than the parent; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_product_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // message names it; lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_see_all;
      AppCompatTextView btnSeeAll = rootView.findViewById(id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_des;
      AppCompatTextView tvCommentDes = rootView.findViewById(id);
      if (tvCommentDes == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      AppCompatTextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemProductDetailCommentBinding((FrameLayout) rootView, btnSeeAll, tvCommentDes,
          tvCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
