/*
 * Wraps the activity_use_category_fragment layout, whose root is a FrameLayout; no child views are
 * bound, so the binding carries only that root.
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

import java.util.Objects;

public final class ActivityUseCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityUseCategoryFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_use_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseCategoryFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only input bind rejects here. It
    // throws NullPointerException with the message rootView before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root view is not a FrameLayout.
    return new ActivityUseCategoryFragmentBinding((FrameLayout) rootView);
  }
}
