/*
 * Binds red_point_8x8, whose only bound view is its FrameLayout root, exposed both through getRoot
 * and as redPoint. bind checks the root for null and casts it. There are no child lookups, so
 * there is no missing-id error.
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

public final class RedPoint8x8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout redPoint;

  private RedPoint8x8Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout redPoint) {
    this.rootView = rootView;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPoint8x8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPoint8x8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.red_point_8x8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPoint8x8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // redPoint is the root itself, not a child found by id.
    FrameLayout redPoint = (FrameLayout) rootView;

    return new RedPoint8x8Binding((FrameLayout) rootView, redPoint);
  }
}
