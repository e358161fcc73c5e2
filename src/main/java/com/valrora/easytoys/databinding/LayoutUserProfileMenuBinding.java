/*
 * Binds a user profile menu that has block, report and share text views plus two plain views
 * stored as divider and secondDivider. inflate inflates the menu unattached, adds it to parent
 * when asked and passes the menu's root to bind. bind checks btn_block, btn_report, btn_share,
 * view and view1 in order, throwing a NullPointerException that names the first id not found.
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

import com.valrora.easytoys.R;

public final class LayoutUserProfileMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  /**
   * The btn_ ids must resolve to TextView or a subclass such as Button, and view and view1 are
   * stored as divider and secondDivider.
   */
  private LayoutUserProfileMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBlock, @NonNull TextView btnReport, @NonNull TextView btnShare,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.blockText = btnBlock;
    this.reportText = btnReport;
    this.shareText = btnShare;
    this.divider = view;
    this.secondDivider = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot() wherever the menu is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the menu's own root comes back, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_user_profile_menu, parent, false);
    // parent must be non-null when attaching, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.btn_block;
      TextView blockText = (TextView) rootView.findViewById(id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView reportText = (TextView) rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView shareText = (TextView) rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.view;
      // Taken as a plain View, so a widget of any type with id view satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view1;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      // Reached only when all five views are found, and the cast needs the menu's root to be a
      // ConstraintLayout.
      return new LayoutUserProfileMenuBinding((ConstraintLayout) rootView, blockText, reportText,
          shareText, divider, secondDivider);
    }
    // For example, if btn_report is absent, the loop stops there and this names btn_report, so
    // btn_share is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
