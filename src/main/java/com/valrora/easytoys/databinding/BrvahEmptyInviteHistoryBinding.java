/*
 * Gives typed access to the one view of the brvah_empty_invite_history layout. inflate creates the
 * tree and passes its root to bind, which checks for that view and wraps it with the
 * ConstraintLayout root.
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

public final class BrvahEmptyInviteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Named emptyShareTip, but filled from the id brvah_empty_share_tip; searching the layout needs
   * the id name.
   */
  @NonNull
  public final TextView emptyShareTip;

  private BrvahEmptyInviteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brvahEmptyShareTip) {
    this.root = rootView;
    this.emptyShareTip = brvahEmptyShareTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrvahEmptyInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrvahEmptyInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.brvah_empty_invite_history, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrvahEmptyInviteHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With a single lookup, the only failure is brvah_empty_share_tip, and the error below always
    // names it.
    missingId: {
      id = R.id.brvah_empty_share_tip;
      TextView emptyShareTip = rootView.findViewById(id);
      if (emptyShareTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BrvahEmptyInviteHistoryBinding((ConstraintLayout) rootView, emptyShareTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
