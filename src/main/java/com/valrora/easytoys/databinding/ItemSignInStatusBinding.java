/*
 * Binds the item_sign_in_status layout to final fields; its ConstraintLayout root holds a
 * background view, an icon and a tip text. inflate builds the layout under an optional parent and
 * delegates to bind. bind resolves the three children by id and fails fast with the resource name
 * of the first one that is absent.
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

public final class ItemSignInStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class may carry this id in the layout.
   */
  @NonNull
  public final View itemSignInStatusBg;

  @NonNull
  public final ImageView itemSignInStatusIcon;

  @NonNull
  public final TextView itemSignInStatusTip;

  private ItemSignInStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSignInStatusBg, @NonNull ImageView itemSignInStatusIcon,
      @NonNull TextView itemSignInStatusTip) {
    this.rootView = rootView;
    this.itemSignInStatusBg = itemSignInStatusBg;
    this.itemSignInStatusIcon = itemSignInStatusIcon;
    this.itemSignInStatusTip = itemSignInStatusTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; the addView below attaches it only on request, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_in_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in a fixed order. If both the icon and the tip were missing, id would hold
      // item_sign_in_status_icon when the block is left, so only that name reaches the exception
      // message.
      id = R.id.item_sign_in_status_bg;
      View itemSignInStatusBg = rootView.findViewById(id);
      if (itemSignInStatusBg == null) {
        break missingId;
      }

      id = R.id.item_sign_in_status_icon;
      ImageView itemSignInStatusIcon = rootView.findViewById(id);
      if (itemSignInStatusIcon == null) {
        break missingId;
      }

      id = R.id.item_sign_in_status_tip;
      TextView itemSignInStatusTip = rootView.findViewById(id);
      if (itemSignInStatusTip == null) {
        break missingId;
      }

      return new ItemSignInStatusBinding((ConstraintLayout) rootView, itemSignInStatusBg,
          itemSignInStatusIcon, itemSignInStatusTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
