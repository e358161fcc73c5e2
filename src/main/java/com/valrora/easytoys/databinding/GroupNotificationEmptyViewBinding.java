/*
 * Wraps the layout shown when there are no group notifications: a ConstraintLayout root holding
 * one required TextView. Both inflate overloads inflate without attaching, attach to the parent
 * themselves only when asked, and pass the root to bind. bind looks up the text view and throws,
 * naming the id, if it is absent.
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

public final class GroupNotificationEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDescription;

  private GroupNotificationEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDescription) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNotificationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNotificationEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params, and the addView below does any
    // attaching. If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.group_notification_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNotificationEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block while id still holds the id that failed, so
    // the code after the block can name it.
    missingId: {
      id = R.id.empty_description;
      TextView emptyDescription = (TextView) rootView.findViewById(id);
      if (emptyDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new GroupNotificationEmptyViewBinding((ConstraintLayout) rootView, emptyDescription);
    }
    // getResourceName turns the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
