/*
 * Gives typed access to the dialog_common_single_btn2 layout: the dialog_desc1 and tv_negative1
 * text views and a plain View under id view1, inside a ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind checks the three ids in turn and builds the instance only if
 * all are present, otherwise it throws naming the first one missing.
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

public final class DialogCommonSingleBtn2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView negative;

  @NonNull
  public final View view1;

  /**
   * The 1-suffixed parameters are stored without the suffix, as desc and negative.
   */
  private DialogCommonSingleBtn2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDesc1, @NonNull TextView tvNegative1, @NonNull View view1) {
    this.root = rootView;
    this.desc = dialogDesc1;
    this.negative = tvNegative1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCommonSingleBtn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSingleBtn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_common_single_btn2, parent, false);
    // addView on a null parent throws a NullPointerException, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSingleBtn2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.dialog_desc1;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_negative1;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      // view1 is typed as View, so any non-null view with this id is accepted.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCommonSingleBtn2Binding((ConstraintLayout) rootView, desc, negative, view1);
    }
    // For example, if dialog_desc1 is found but tv_negative1 is not, id holds tv_negative1 and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
