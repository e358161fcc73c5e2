/*
 * Gives typed access to the brvah_empty_share_to_app layout: a ConstraintLayout root and one
 * TextView, tip. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind finds tip by its id and builds the instance only when it exists; otherwise it throws
 * with the resource name of that id.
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

public final class BrvahEmptyShareToAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tip;

  private BrvahEmptyShareToAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrvahEmptyShareToAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrvahEmptyShareToAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the layout parameters match its type, since false keeps the new
    // root detached. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.brvah_empty_share_to_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrvahEmptyShareToAppBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView tip = rootView.findViewById(R.id.brvah_empty_share_tip);
      if (tip == null) {
        id = R.id.brvah_empty_share_tip;
        break missingId;
      }

      // The cast is unchecked, so a root whose type is not ConstraintLayout throws
      // ClassCastException here.
      return new BrvahEmptyShareToAppBinding((ConstraintLayout) rootView, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
