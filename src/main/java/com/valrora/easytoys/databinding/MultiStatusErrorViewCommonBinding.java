/*
 * Binds the multi_status_error_view_common layout: a ConstraintLayout root that also serves as the
 * error view, containing a retry TextView and a hint TextView. inflate creates the root and hands
 * it to bind, which checks both text views and is the only caller of the private constructor.
 * Binding fails with a NullPointerException that names the first text view missing from the
 * layout.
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

public final class MultiStatusErrorViewCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root as both arguments, so hiding
   * or showing errorView acts on the whole layout.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final TextView statusHintText;

  /**
   * The constructor takes errorRetryView before errorView, which is not the order the fields are
   * declared in. bind passes its arguments in this constructor order, so edits must keep the two
   * in step.
   */
  private MultiStatusErrorViewCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorRetryView, @NonNull ConstraintLayout errorView,
      @NonNull TextView statusHintText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorRetryView = errorRetryView;
    this.statusHintText = statusHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStatusErrorViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStatusErrorViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.multi_status_error_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStatusErrorViewCommonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // error_retry_view is looked up first, so a layout that lacks both text views reports
      // error_retry_view.
      id = R.id.error_retry_view;
      TextView errorRetryView = rootView.findViewById(id);
      if (errorRetryView == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root that is not a ConstraintLayout throws a
      // ClassCastException only after error_retry_view has been found.
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.status_hint_content;
      TextView statusHintText = rootView.findViewById(id);
      if (statusHintText == null) {
        break missingId;
      }

      return new MultiStatusErrorViewCommonBinding((ConstraintLayout) rootView, errorRetryView,
          errorView, statusHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
