/*
 * Binds the load_more_failed resource, whose root is a FrameLayout holding one required text view.
 * Both inflate overloads create the tree and hand it to bind. bind looks up the text view by id
 * and either returns a binding or throws a NullPointerException naming the missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class LoadMoreFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the TextView with id tv_prompt; the field name differs from the id.
   */
  @NonNull
  public final TextView promptText;

  private LoadMoreFailedBinding(@NonNull FrameLayout rootView, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.promptText = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; false keeps the returned
    // view the layout root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.load_more_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFailedBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    missingId: {
      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LoadMoreFailedBinding((FrameLayout) rootView, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
