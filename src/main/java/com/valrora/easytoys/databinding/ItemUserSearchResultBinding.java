/*
 * Inflates or wraps the item_user_search_result layout and keeps typed references to its
 * ConstraintLayout root and four children: an AvatarView, a LinearLayout, a FollowStatusView and a
 * TextView. The inflate overloads end in bind, which finds all four by id and builds the instance
 * only when every one is present. It throws a NullPointerException naming the first one missing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowStatusView;

public final class ItemUserSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  /**
   * A LinearLayout container rather than a single view, so callers reach its contents through the
   * ViewGroup methods of this field.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final FollowStatusView tvFollow;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; bind is its only caller, and bind passes only views it has already checked for null.
   */
  private ItemUserSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView ivAvatar, @NonNull LinearLayout llTag, @NonNull FollowStatusView tvFollow,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llTag = llTag;
    this.tvFollow = tvFollow;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when the view is not attached. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookups for the avatar, the container, the follow view and the name run in that order. A
    // null result breaks with id still set, so the throw below reports exactly that child.
    missingId: {
      id = R.id.iv_avatar;
      AvatarView ivAvatar = (AvatarView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      // The view found under tv_follow must be a FollowStatusView or a subclass of it, or this
      // cast throws ClassCastException.
      FollowStatusView tvFollow = (FollowStatusView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemUserSearchResultBinding((ConstraintLayout) rootView, ivAvatar, llTag, tvFollow,
          tvUsername);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
