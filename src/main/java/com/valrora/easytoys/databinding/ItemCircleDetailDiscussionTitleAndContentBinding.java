/*
 * Binds the two text views of the item_circle_detail_discussion_title_and_content layout, a title
 * and a description under a ConstraintLayout root, to final fields. inflate creates the layout and
 * delegates to bind, which finds both views or throws a NullPointerException naming the missing
 * ID.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemCircleDetailDiscussionTitleAndContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentDescText;

  @NonNull
  public final AppCompatTextView contentTitleText;

  /**
   * Reached only from bind, once both lookups have returned non-null views.
   */
  private ItemCircleDetailDiscussionTitleAndContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContentDesc, @NonNull AppCompatTextView tvContentTitle) {
    this.rootView = rootView;
    this.contentDescText = tvContentDesc;
    this.contentTitleText = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailDiscussionTitleAndContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailDiscussionTitleAndContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater give the root layout params. The
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_circle_detail_discussion_title_and_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailDiscussionTitleAndContentBinding bind(@NonNull View rootView) {
    int id;
    // The description is looked up before the title, so if both are missing the error names
    // tv_content_desc.
    missingId: {
      id = R.id.tv_content_desc;
      AppCompatTextView tvContentDesc = rootView.findViewById(id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      AppCompatTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCircleDetailDiscussionTitleAndContentBinding((ConstraintLayout) rootView,
          tvContentDesc, tvContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
