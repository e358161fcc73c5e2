/*
 * Binds the item_escort_home_guard_data layout, which combines a label image, title and name text
 * views, a detail text view, an avatar and a nested RecyclerView. bind checks the six ids in a
 * fixed order and constructs the holder only when all of them resolve. Both inflate overloads end
 * in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemEscortHomeGuardDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView label;

  /**
   * The nested RecyclerView is only referenced here; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toDetail;

  /**
   * Taken from id tv_user_avatar even though it is a ShapeableImageView, so the tv prefix of the
   * id does not mean a text view here.
   */
  @NonNull
  public final ShapeableImageView userAvatar;

  private ItemEscortHomeGuardDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull RecyclerView rvList, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvToDetail,
      @NonNull ShapeableImageView tvUserAvatar) {
    this.rootView = rootView;
    this.label = ivLabel;
    this.list = rvList;
    this.name = tvName;
    this.title = tvTitle;
    this.toDetail = tvToDetail;
    this.userAvatar = tvUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortHomeGuardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortHomeGuardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_escort_home_guard_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortHomeGuardDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order label, list, name, title, detail, avatar decides which id is named when several
    // are absent: the first missing one in that order wins.
    missingId: {
      id = R.id.iv_label;
      ImageView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView toDetail = rootView.findViewById(id);
      if (toDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_avatar;
      ShapeableImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, which pairs ivLabel with label
      // and tvUserAvatar with userAvatar. The three TextView slots would accept a swap without a
      // compile error.
      return new ItemEscortHomeGuardDataBinding((ConstraintLayout) rootView, label, list, name,
          title, toDetail, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
