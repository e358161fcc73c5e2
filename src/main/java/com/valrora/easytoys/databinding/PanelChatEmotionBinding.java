/*
 * Wraps the panel_chat_emotion layout, whose single FrameLayout root is also exposed as
 * chatEmotionLayout. bind makes no child lookups. Its only failure cases are a null root, reported
 * as a NullPointerException, and a root that is not a FrameLayout.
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

public final class PanelChatEmotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatEmotionLayout;

  private PanelChatEmotionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatEmotionLayout) {
    this.rootView = rootView;
    this.chatEmotionLayout = chatEmotionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelChatEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelChatEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. addView below
    // attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_chat_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelChatEmotionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here. The field is the root view itself, so chatEmotionLayout and getRoot
    // return one object.
    FrameLayout chatEmotionLayout = (FrameLayout) rootView;

    return new PanelChatEmotionBinding((FrameLayout) rootView, chatEmotionLayout);
  }
}
