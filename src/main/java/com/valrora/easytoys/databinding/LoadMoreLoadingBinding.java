/*
 * Binds the load_more_loading resource, a FrameLayout root containing a LinearLayout with a
 * progress bar and a text label. inflate builds the tree, optionally attaches it to parent, and
 * delegates to bind. bind looks up the three children by id in order and returns a binding only
 * when all are found. The first missing id ends the lookup and is reported in a
 * NullPointerException.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class LoadMoreLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the LinearLayout found under id load_more_loading_view.
   */
  @NonNull
  public final LinearLayout loadMoreView;

  /**
   * Holds the ProgressBar found under id loading_progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the TextView found under id loading_text.
   */
  @NonNull
  public final TextView loadingText;

  private LoadMoreLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadMoreView = loadMoreLoadingView;
    this.progressBar = loadingProgress;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    missingId: {
      // Order matters only for error reporting. If loading_progress and loading_text are both
      // missing, the block exits at loading_progress and the message names that id alone.
      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = rootView.findViewById(id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout, and fails with
      // ClassCastException otherwise.
      return new LoadMoreLoadingBinding((FrameLayout) rootView, loadMoreLoadingView, loadingProgress,
          loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
