/*
 * Wraps the panel_comment_emotion layout, whose only bound view is its FrameLayout root, exposed
 * again as commentEmotionLayout. bind does no child lookups. It throws a NullPointerException for
 * a null root and a ClassCastException if the root is not a FrameLayout.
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

public final class PanelCommentEmotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout commentEmotionLayout;

  private PanelCommentEmotionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commentEmotionLayout) {
    this.rootView = rootView;
    this.commentEmotionLayout = commentEmotionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelCommentEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelCommentEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. addView below
    // attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.panel_comment_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelCommentEmotionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the field value, so commentEmotionLayout and getRoot refer to the same
    // view.
    FrameLayout commentEmotionLayout = (FrameLayout) rootView;

    return new PanelCommentEmotionBinding((FrameLayout) rootView, commentEmotionLayout);
  }
}
