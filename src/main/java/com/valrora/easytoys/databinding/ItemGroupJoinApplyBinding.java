/*
 * Holds typed references to the child views of the item_group_join_apply layout, a
 * ConstraintLayout row whose children are three text views for group, status and verification
 * text, a ShapeableImageView avatar, a name text view, a tag image and a separator view. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a view already
 * inflated from that layout. bind stops at the first missing child, so once an instance exists
 * every public field is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemGroupJoinApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyGroup;

  @NonNull
  public final View applySeparateLine;

  @NonNull
  public final TextView applyStatus;

  @NonNull
  public final ShapeableImageView applyUserAvatar;

  @NonNull
  public final TextView applyUserName;

  @NonNull
  public final ImageView applyUserTag;

  @NonNull
  public final TextView applyVerifyTxt;

  /**
   * Private, so an instance can only be built by bind after all seven lookups have succeeded.
   */
  private ItemGroupJoinApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyGroup, @NonNull View applySeparateLine,
      @NonNull TextView applyStatus, @NonNull ShapeableImageView applyUserAvatar,
      @NonNull TextView applyUserName, @NonNull ImageView applyUserTag,
      @NonNull TextView applyVerifyTxt) {
    this.rootView = rootView;
    this.applyGroup = applyGroup;
    this.applySeparateLine = applySeparateLine;
    this.applyStatus = applyStatus;
    this.applyUserAvatar = applyUserAvatar;
    this.applyUserName = applyUserName;
    this.applyUserTag = applyUserTag;
    this.applyVerifyTxt = applyVerifyTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupJoinApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupJoinApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than parent; parent is still passed so the root receives layout params for it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_join_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupJoinApplyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first child not
    // found. For example, if apply_status and apply_user_name are both absent, the exception names
    // apply_status.
    missingId: {
      id = R.id.apply_group;
      TextView applyGroup = rootView.findViewById(id);
      if (applyGroup == null) {
        break missingId;
      }

      id = R.id.apply_separate_line;
      View applySeparateLine = rootView.findViewById(id);
      if (applySeparateLine == null) {
        break missingId;
      }

      id = R.id.apply_status;
      TextView applyStatus = rootView.findViewById(id);
      if (applyStatus == null) {
        break missingId;
      }

      id = R.id.apply_user_avatar;
      ShapeableImageView applyUserAvatar = rootView.findViewById(id);
      if (applyUserAvatar == null) {
        break missingId;
      }

      id = R.id.apply_user_name;
      TextView applyUserName = rootView.findViewById(id);
      if (applyUserName == null) {
        break missingId;
      }

      id = R.id.apply_user_tag;
      ImageView applyUserTag = rootView.findViewById(id);
      if (applyUserTag == null) {
        break missingId;
      }

      id = R.id.apply_verify_txt;
      TextView applyVerifyTxt = rootView.findViewById(id);
      if (applyVerifyTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a view whose root
      // has another type fails here with a ClassCastException.
      return new ItemGroupJoinApplyBinding((ConstraintLayout) rootView, applyGroup,
          applySeparateLine, applyStatus, applyUserAvatar, applyUserName, applyUserTag,
          applyVerifyTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
