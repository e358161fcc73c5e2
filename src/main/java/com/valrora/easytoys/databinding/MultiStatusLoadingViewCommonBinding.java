/*
 * Holds typed references to the views of the multi_status_loading_view_common layout: a
 * ConstraintLayout root, a progress bar and a hint text view. The inflate overloads build the view
 * tree from the layout and pass its root to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find. The root itself serves as
 * loadingView, so loadingView and getRoot return the same object.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class MultiStatusLoadingViewCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusHintContent;

  private MultiStatusLoadingViewCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingView, @NonNull ProgressBar pbLoading,
      @NonNull TextView statusHintContent) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressBar = pbLoading;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStatusLoadingViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStatusLoadingViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching, if
    // asked for, is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_status_loading_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStatusLoadingViewCommonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      ConstraintLayout loadingView = (ConstraintLayout) rootView;

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.status_hint_content;
      TextView statusHintContent = rootView.findViewById(id);
      if (statusHintContent == null) {
        break missingId;
      }

      return new MultiStatusLoadingViewCommonBinding((ConstraintLayout) rootView, loadingView,
          pbLoading, statusHintContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
