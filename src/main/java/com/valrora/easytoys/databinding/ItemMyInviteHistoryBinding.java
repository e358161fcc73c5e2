/*
 * Binds item_my_invite_history: a ConstraintLayout root holding a TextView and a
 * ShapeableImageView. inflate loads the layout and delegates to bind. bind looks up
 * item_invite_info and then item_invite_user and stores them as infoText and userIcon. If either
 * is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemMyInviteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ShapeableImageView userIcon;

  private ItemMyInviteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoText, @NonNull ShapeableImageView userIcon) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach set to false. A null parent therefore
    // works only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_my_invite_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the missing id in place. For example, if
    // only item_invite_user is absent, id is item_invite_user when the block ends.
    missingId: {
      id = R.id.item_invite_info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.item_invite_user;
      ShapeableImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // Built only once both views were found. The root cast requires a ConstraintLayout.
      return new ItemMyInviteHistoryBinding((ConstraintLayout) rootView, infoText, userIcon);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
