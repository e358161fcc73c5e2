/*
 * Binds the multi_status_empty_view_common layout. Its ConstraintLayout root is exposed both as
 * the root and as the empty view, and it must contain a TextView with id status_hint_content.
 * inflate creates the root and delegates to bind, which is the only caller of the private
 * constructor. If the hint view is missing, bind throws a NullPointerException that names
 * status_hint_content.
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

public final class MultiStatusEmptyViewCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rootView and this field refer to one object, since bind hands the cast root to both
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView statusHintText;

  private MultiStatusEmptyViewCommonBinding(@NonNull ConstraintLayout rootView,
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
  public static MultiStatusEmptyViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStatusEmptyViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is attached later, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_status_empty_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStatusEmptyViewCommonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taking the root itself avoids a lookup, but it requires the layout's root to be a
      // ConstraintLayout; otherwise the cast throws a ClassCastException before the hint lookup
      // runs.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      id = R.id.status_hint_content;
      TextView statusHintText = rootView.findViewById(id);
      if (statusHintText == null) {
        break missingId;
      }

      return new MultiStatusEmptyViewCommonBinding((ConstraintLayout) rootView, emptyView,
          statusHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
