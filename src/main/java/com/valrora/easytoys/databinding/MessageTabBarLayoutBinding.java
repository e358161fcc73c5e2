/*
 * Binds the message_tab_bar_layout layout, a ConstraintLayout root with a Space and two TextViews.
 * inflate creates the views and calls bind, which looks them up in the order tab_space, tv_number,
 * tv_text and reports the first that is absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * 自定义消息Tab
 */
public final class MessageTabBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 与文本间距
   */
  @NonNull
  public final Space tabSpace;

  /**
   * 未读数
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * Tab文字
   */
  @NonNull
  public final TextView tvText;

  /**
   * Reached only through bind after all three lookups succeeded, so none of the fields is null.
   */
  private MessageTabBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space tabSpace, @NonNull TextView tvNumber, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tabSpace = tabSpace;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTabBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTabBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_tab_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTabBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_space;
      // Space is cast from whatever view carries tab_space; a different widget type there throws
      // ClassCastException.
      Space tabSpace = (Space) rootView.findViewById(id);
      if (tabSpace == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MessageTabBarLayoutBinding((ConstraintLayout) rootView, tabSpace, tvNumber,
          tvText);
    }
    // getResourceName turns the failing id into its full name, e.g. a missing tv_text yields a
    // message ending in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
