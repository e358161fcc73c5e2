/*
 * Holds typed references to the five views of a search-result circle row: a picture, a right
 * arrow, and the category, member-count and name texts. Inflate creates the tree from the layout,
 * optionally adds it to a parent, and calls bind. Bind resolves the five IDs one by one, and a
 * single missing view aborts with a NullPointerException naming that ID. Callers read the public
 * final fields after a successful bind.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemSearchCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCircleMemberNum;

  @NonNull
  public final TextView tvCircleName;

  /**
   * Arguments are positional, and the three TextView parameters share a type, so swapping them in
   * the bind call compiles but binds the wrong views.
   */
  private ItemSearchCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvCategory,
      @NonNull TextView tvCircleMemberNum, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivRightArrow = ivRightArrow;
    this.tvCategory = tvCategory;
    this.tvCircleMemberNum = tvCircleMemberNum;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the item root while letting a non-null parent provide layout
    // params; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_search_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCircleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, if tv_category is absent, the image lookups
    // succeed, id is left at R.id.tv_category, and the views already found are discarded.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_circle_member_num;
      TextView tvCircleMemberNum = (TextView) rootView.findViewById(id);
      if (tvCircleMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = (TextView) rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ItemSearchCircleBinding((ConstraintLayout) rootView, ivPic, ivRightArrow,
          tvCategory, tvCircleMemberNum, tvCircleName);
    }
    // Reached only through a break, so id always names a view that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
