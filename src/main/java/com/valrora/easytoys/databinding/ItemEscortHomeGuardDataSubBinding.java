/*
 * Binds the item_escort_home_guard_data_sub layout, made of a label text view, a size text view
 * and a line view at the end. bind resolves tv_label, tv_size and view_line_end in that order and
 * builds the holder from them. inflate builds the tree first and delegates to bind.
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

public final class ItemEscortHomeGuardDataSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView size;

  /**
   * A plain View type: only the id must match, so any view class under view_line_end passes bind.
   */
  @NonNull
  public final View lineEnd;

  private ItemEscortHomeGuardDataSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvSize, @NonNull View viewLineEnd) {
    this.rootView = rootView;
    this.label = tvLabel;
    this.size = tvSize;
    this.lineEnd = viewLineEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortHomeGuardDataSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortHomeGuardDataSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_escort_home_guard_data_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortHomeGuardDataSubBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing tv_size with tv_label present leaves id at tv_size, so the exception reads
    // "Missing required view with ID:" followed by that resource's full name.
    missingId: {
      id = R.id.tv_label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.view_line_end;
      View lineEnd = rootView.findViewById(id);
      if (lineEnd == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout itself; passing a child view would fail this cast.
      return new ItemEscortHomeGuardDataSubBinding((ConstraintLayout) rootView, label, size, lineEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
