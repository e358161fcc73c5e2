/*
 * Binds the multi_status_empty_view_circle_content layout, whose ConstraintLayout root also serves
 * as the empty view and must contain a TextView with id status_hint_content. inflate creates the
 * root and delegates to bind. bind casts the root, finds the hint text, and either returns the
 * binding or throws a NullPointerException that names status_hint_content.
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

public final class MultiStatusEmptyViewCircleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root twice. Changes made through
   * emptyView, such as visibility, therefore also apply to getRoot().
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView statusHintText;

  private MultiStatusEmptyViewCircleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull TextView statusHintText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.statusHintText = statusHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStatusEmptyViewCircleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStatusEmptyViewCircleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because the root is attached with
    // addView after inflation.
    View root = inflater.inflate(R.layout.multi_status_empty_view_circle_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStatusEmptyViewCircleContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast rather than found by id, so it needs no null check. A root that is not a
      // ConstraintLayout fails with a ClassCastException before the hint text is looked up.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      id = R.id.status_hint_content;
      TextView statusHintText = rootView.findViewById(id);
      if (statusHintText == null) {
        break missingId;
      }

      return new MultiStatusEmptyViewCircleContentBinding((ConstraintLayout) rootView, emptyView,
          statusHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
