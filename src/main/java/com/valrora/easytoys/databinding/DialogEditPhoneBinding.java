/*
 * Wraps the dialog_edit_phone layout, a ConstraintLayout root holding a description TextView, an
 * EditText etPhone, an ImageView ivClear, two TextViews tvNegative and tvPositive, and two plain
 * Views. inflate builds the tree and bind looks up these seven children by id, keeping them in
 * public final fields. A missing id makes bind throw a NullPointerException with that id's
 * resource name. No listeners or text are set here; that is left to whoever holds the binding.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogEditPhoneBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogEditPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogDesc,
      @NonNull EditText etPhone, @NonNull ImageView ivClear, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.dialogDesc = dialogDesc;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; with true it would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_edit_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPhoneBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null found ends the block. For example, with dialog_desc present and et_phone
    // missing, id is R.id.et_phone at the throw.
    missingId: {
      id = R.id.dialog_desc;
      TextView dialogDesc = rootView.findViewById(id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      // view1 and view2 are typed as plain View, so any widget carrying those ids is accepted.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogEditPhoneBinding((ConstraintLayout) rootView, dialogDesc, etPhone, ivClear,
          tvNegative, tvPositive, view1, view2);
    }
    // getResourceName yields a package:id/entry string, for instance ending in id/view2 when only
    // view2 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
