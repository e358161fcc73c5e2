/*
 * Binds the gender choice dialog: three text views for female, male and unknown under a
 * ConstraintLayout root. bind resolves them in that order. The first missing view aborts binding
 * with an exception naming its resource.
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

public final class DialogSelectGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvUnknown;

  /**
   * Called only from bind with views that have all been found.
   */
  private DialogSelectGenderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvUnknown) {
    this.rootView = rootView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvUnknown = tvUnknown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        // If tv_female is absent, id still holds tv_female when the block is left, so tv_male and
        // tv_unknown are never searched.
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_unknown;
      TextView tvUnknown = rootView.findViewById(id);
      if (tvUnknown == null) {
        break missingId;
      }

      return new DialogSelectGenderBinding((ConstraintLayout) rootView, tvFemale, tvMale,
          tvUnknown);
    }
    // Resolves the id against the root's resources, giving a name in package:type/entry form for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
