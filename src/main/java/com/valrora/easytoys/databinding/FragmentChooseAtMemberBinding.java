/*
 * Binds the fragment_choose_at_member layout: a ConstraintLayout root with a close ImageView, a
 * FrameLayout content area and a title TextView. inflate creates the tree, and bind resolves each
 * child by ID before the private constructor runs, so the public fields are never null once an
 * instance exists. A layout lacking any of the three IDs makes bind throw a NullPointerException
 * that names that ID.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentChooseAtMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseAtClose;

  @NonNull
  public final FrameLayout chooseAtContent;

  @NonNull
  public final TextView chooseAtTitle;

  private FragmentChooseAtMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseAtClose, @NonNull FrameLayout chooseAtContent,
      @NonNull TextView chooseAtTitle) {
    this.rootView = rootView;
    this.chooseAtClose = chooseAtClose;
    this.chooseAtContent = chooseAtContent;
    this.chooseAtTitle = chooseAtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so bind runs on the same root in
    // both cases. parent is dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_at_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAtMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order: close, content, title. If several views are missing, only the
    // first one missing in that order is reported.
    missingId: {
      id = R.id.choose_at_close;
      ImageView chooseAtClose = rootView.findViewById(id);
      if (chooseAtClose == null) {
        break missingId;
      }

      id = R.id.choose_at_content;
      FrameLayout chooseAtContent = rootView.findViewById(id);
      if (chooseAtContent == null) {
        break missingId;
      }

      id = R.id.choose_at_title;
      TextView chooseAtTitle = rootView.findViewById(id);
      if (chooseAtTitle == null) {
        break missingId;
      }

      return new FragmentChooseAtMemberBinding((ConstraintLayout) rootView, chooseAtClose,
          chooseAtContent, chooseAtTitle);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
