/*
 * Gives typed access to the dialog_birthday layout: an ImageView, a TextView and a DatePickerView
 * from the zyyoona7 picker library, under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind checks all three ids in turn and fails on the first one that is missing.
 * The returned instance keeps final references to those views for its whole life.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;
import com.zyyoona7.picker.DatePickerView;

public final class DialogBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DatePickerView birthdayPicker;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * The parameter order is cancel, confirm, picker, not the field order, and bind's call follows
   * this parameter order.
   */
  private DialogBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelButton, @NonNull TextView confirmButton,
      @NonNull DatePickerView dpvBirthday) {
    this.root = rootView;
    this.birthdayPicker = dpvBirthday;
    this.cancel = cancelButton;
    this.confirm = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A requested attach happens only in the next step.
    View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run cancel_button, confirm_button, dpv_birthday. The first one not found ends the
      // block.
      id = R.id.cancel_button;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dpv_birthday;
      DatePickerView dpvBirthday = rootView.findViewById(id);
      if (dpvBirthday == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogBirthdayBinding((ConstraintLayout) rootView, cancel, confirm, dpvBirthday);
    }
    // The message names the resource of whichever id made the block break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
