/*
 * Holds typed references to the views of the brvah_empty_message layout: a ConstraintLayout root
 * and the single TextView tip. Both inflate overloads build the view tree and hand it to bind,
 * which looks up tip by id and wraps root and tip in one instance. bind can also be called
 * directly on a tree inflated elsewhere, as long as its top view is a ConstraintLayout.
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

public final class BrvahEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tip;

  private BrvahEmptyMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrvahEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrvahEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout parameters that fit
    // the parent's type. Attaching then happens only on request, and in that case parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.brvah_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrvahEmptyMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView tip = rootView.findViewById(R.id.brvah_empty_message_tip);
      if (tip == null) {
        id = R.id.brvah_empty_message_tip;
        break missingId;
      }

      // The cast is unchecked, so a root of any type other than ConstraintLayout throws
      // ClassCastException here even when tip was found.
      return new BrvahEmptyMessageBinding((ConstraintLayout) rootView, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
