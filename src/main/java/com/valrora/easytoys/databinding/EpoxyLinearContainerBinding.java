/*
 * Wraps a layout whose LinearLayoutCompat root exposes no child views, so binding is only a null
 * check and a cast of the root.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class EpoxyLinearContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private EpoxyLinearContainerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyLinearContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyLinearContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_linear_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyLinearContainerBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so the only failure checked is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException instead of the NullPointerException
    // above.
    return new EpoxyLinearContainerBinding((LinearLayoutCompat) rootView);
  }
}
