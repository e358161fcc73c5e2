/*
 * Wraps the toy details footer, a FrameLayout root with no child fields, so bind reduces to a null
 * check and a cast.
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

public final class FooterToyDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FooterToyDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterToyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterToyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true, the root is added by hand, and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.footer_toy_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterToyDetailsBinding bind(@NonNull View rootView) {
    // A null root is reported by name, and a root that is not a FrameLayout fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterToyDetailsBinding((FrameLayout) rootView);
  }
}
