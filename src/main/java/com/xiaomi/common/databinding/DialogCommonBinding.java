/*
 * Gives typed access to the dialog_common layout under a ConstraintLayout root: three text views
 * and two views, view1 and view2, typed only as View. inflate builds the tree and passes it to
 * bind, which looks up all five ids and builds the instance only when every one is found. Because
 * view1 and view2 are plain Views, a widget of any class under those ids satisfies them.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  /**
   * Typed as View, so the layout may use any widget class under id view1. The same holds for
   * view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The dialogDesc, tvNegative and tvPositive parameters are stored as desc, negative and
   * positive.
   */
  private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogDesc,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull View view1,
      @NonNull View view2) {
    this.root = rootView;
    this.desc = dialogDesc;
    this.negative = tvNegative;
    this.positive = tvPositive;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only, and false leaves attaching to the check below.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // This needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.dialog_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.view1;
      // This lookup needs no narrower type, so a non-null result of any class is accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast is the only place where the tree's type can still fail, with
      // ClassCastException, after all five lookups succeed.
      return new DialogCommonBinding((ConstraintLayout) rootView, desc, negative, positive, view1,
          view2);
    }
    // Reached only by a break. The id of the first missing view is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
