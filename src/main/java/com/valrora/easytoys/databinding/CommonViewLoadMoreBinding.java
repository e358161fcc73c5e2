/*
 * Exposes the eight views of the common_view_load_more layout under a FrameLayout root: three
 * FrameLayout containers, a LinearLayout, a ProgressBar and three TextViews. inflate creates the
 * tree and defers to bind. bind searches the ids in a fixed order, from
 * load_more_load_complete_view through tv_prompt, and throws a NullPointerException naming the
 * first one not found. Every field is final and set once in the private constructor, so an
 * instance exists only when all eight views were found.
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

public final class CommonViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadCompleteView;

  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView prompt;

  private CommonViewLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadCompleteView, @NonNull FrameLayout loadEndView,
      @NonNull FrameLayout loadFailView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView endText, @NonNull TextView prompt) {
    this.rootView = rootView;
    this.loadCompleteView = loadCompleteView;
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingView = loadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.endText = endText;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout parameters that match
    // the parent's type. The new root stays detached until the check below.
    View root = inflater.inflate(R.layout.common_view_load_more, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewLoadMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup skip the constructor call and reach one shared
    // error path, with id holding the id to report.
    missingId: {
      FrameLayout loadCompleteView = rootView.findViewById(R.id.load_more_load_complete_view);
      if (loadCompleteView == null) {
        id = R.id.load_more_load_complete_view;
        break missingId;
      }

      FrameLayout loadEndView = rootView.findViewById(R.id.load_more_load_end_view);
      if (loadEndView == null) {
        id = R.id.load_more_load_end_view;
        break missingId;
      }

      FrameLayout loadFailView = rootView.findViewById(R.id.load_more_load_fail_view);
      if (loadFailView == null) {
        id = R.id.load_more_load_fail_view;
        break missingId;
      }

      LinearLayout loadingView = rootView.findViewById(R.id.load_more_loading_view);
      if (loadingView == null) {
        id = R.id.load_more_loading_view;
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth, including inside the containers found above.
      ProgressBar loadingProgress = rootView.findViewById(R.id.loading_progress);
      if (loadingProgress == null) {
        id = R.id.loading_progress;
        break missingId;
      }

      TextView loadingText = rootView.findViewById(R.id.loading_text);
      if (loadingText == null) {
        id = R.id.loading_text;
        break missingId;
      }

      TextView endText = rootView.findViewById(R.id.tv_end_text);
      if (endText == null) {
        id = R.id.tv_end_text;
        break missingId;
      }

      TextView prompt = rootView.findViewById(R.id.tv_prompt);
      if (prompt == null) {
        id = R.id.tv_prompt;
        break missingId;
      }

      // The cast is unchecked, so a root that is not a FrameLayout throws ClassCastException here,
      // after all eight lookups have succeeded.
      return new CommonViewLoadMoreBinding((FrameLayout) rootView, loadCompleteView, loadEndView,
          loadFailView, loadingView, loadingProgress, loadingText, endText, prompt);
    }
    // getResourceName turns the numeric id into its full resource name in package:id/entry form,
    // for example ending in id/tv_prompt, so the message names the view instead of printing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
