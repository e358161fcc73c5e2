/*
 * Holds typed references to the views of the item_my_protect_detail_number layout: a
 * ConstraintLayout root, the cl_number container, the life and week buttons, and four number
 * TextViews. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an existing view straight to bind. bind resolves every id before the
 * private constructor runs, so an instance exists only when all seven child views were found. The
 * fields are final and set once, so a binding stays tied to the one view tree it was made from.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemMyProtectDetailNumberBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final Button life;

  @NonNull
  public final TextView tvCompleteInformationNumber;

  @NonNull
  public final TextView tvCompletePictureNumber;

  @NonNull
  public final TextView tvPassNumber;

  @NonNull
  public final TextView tvToyNumber;

  @NonNull
  public final Button week;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private ItemMyProtectDetailNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNumber, @NonNull Button life,
      @NonNull TextView tvCompleteInformationNumber, @NonNull TextView tvCompletePictureNumber,
      @NonNull TextView tvPassNumber, @NonNull TextView tvToyNumber, @NonNull Button week) {
    this.rootView = rootView;
    this.clNumber = clNumber;
    this.life = life;
    this.tvCompleteInformationNumber = tvCompleteInformationNumber;
    this.tvCompletePictureNumber = tvCompletePictureNumber;
    this.tvPassNumber = tvPassNumber;
    this.tvToyNumber = tvToyNumber;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProtectDetailNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProtectDetailNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent, when given, only supplies layout params. Attaching is
    // done separately below, so root is the inflated item itself rather than the parent, and that
    // is the view bind expects.
    View root = inflater.inflate(R.layout.item_my_protect_detail_number, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProtectDetailNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, for instance, tv_pass_number is absent, the lookups for cl_number, life and the two
    // complete-number views succeed, and id then holds R.id.tv_pass_number. The break skips the
    // return, so only that id is reported even if week is missing too.
    missingId: {
      id = R.id.cl_number;
      ConstraintLayout clNumber = rootView.findViewById(id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.life;
      Button life = rootView.findViewById(id);
      if (life == null) {
        break missingId;
      }

      id = R.id.tv_complete_information_number;
      TextView tvCompleteInformationNumber = rootView.findViewById(id);
      if (tvCompleteInformationNumber == null) {
        break missingId;
      }

      id = R.id.tv_complete_picture_number;
      TextView tvCompletePictureNumber = rootView.findViewById(id);
      if (tvCompletePictureNumber == null) {
        break missingId;
      }

      id = R.id.tv_pass_number;
      TextView tvPassNumber = rootView.findViewById(id);
      if (tvPassNumber == null) {
        break missingId;
      }

      id = R.id.tv_toy_number;
      TextView tvToyNumber = rootView.findViewById(id);
      if (tvToyNumber == null) {
        break missingId;
      }

      id = R.id.week;
      Button week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all seven children are present.
      return new ItemMyProtectDetailNumberBinding((ConstraintLayout) rootView, clNumber, life,
          tvCompleteInformationNumber, tvCompletePictureNumber, tvPassNumber, tvToyNumber, week);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception message
    // names the view, for example ending in id/tv_pass_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
