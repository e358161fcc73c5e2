/*
 * Binds a layout whose FrameLayout root holds one required child, fragment_container. The root is
 * exposed twice: as getRoot's result and as rootContainer.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityContentDetailCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout rootContainer;

  private ActivityContentDetailCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the addView below does the attach. That addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content_detail_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentDetailCommonBinding bind(@NonNull View rootView) {
    // With only one child to find, a single null check replaces the labelled block. A missing
    // child is still reported by its full resource name.
    int id = R.id.fragment_container;
    FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootContainer is the same object as rootView, not a searched child. A root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new ActivityContentDetailCommonBinding((FrameLayout) rootView, fragmentContainer,
        rootContainer);
  }
}
