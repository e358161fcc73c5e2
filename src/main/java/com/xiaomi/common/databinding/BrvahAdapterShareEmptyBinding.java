/*
 * Gives typed access to the four text views of the brvah_adapter_share_empty layout, whose root is
 * a FrameLayout. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * be called on a tree that already exists. bind looks up every required id before the private
 * constructor runs, so a returned instance never holds a null view. getRoot hands back the same
 * root that bind received.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class BrvahAdapterShareEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final TextView emptyDesc;

  @NonNull
  public final TextView emptySearch;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked.
   */
  private BrvahAdapterShareEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvEmptyButton, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptySearch, @NonNull TextView tvEmptyTitle) {
    this.root = rootView;
    this.emptyButton = tvEmptyButton;
    this.emptyDesc = tvEmptyDesc;
    this.emptySearch = tvEmptySearch;
    this.emptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrvahAdapterShareEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrvahAdapterShareEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching the view, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.brvah_adapter_share_empty, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrvahAdapterShareEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.tv_empty_button;
      TextView emptyButton = rootView.findViewById(id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView emptyDesc = rootView.findViewById(id);
      if (emptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_search;
      TextView emptySearch = rootView.findViewById(id);
      if (emptySearch == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a FrameLayout.
      return new BrvahAdapterShareEmptyBinding((FrameLayout) rootView, emptyButton, emptyDesc,
          emptySearch, emptyTitle);
    }
    // id still holds the id that failed. For example, if tv_empty_button is found but
    // tv_empty_desc is not, the message names tv_empty_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
