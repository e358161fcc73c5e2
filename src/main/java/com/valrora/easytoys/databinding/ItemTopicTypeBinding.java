/*
 * Binds the item_topic_type layout, whose root is a single AppCompatTextView with no children.
 * bind does no id lookup. It casts the root once for the rootView field and again for topicType,
 * so both fields refer to the same view.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemTopicTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView topicType;

  private ItemTopicTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView topicType) {
    this.rootView = rootView;
    this.topicType = topicType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps null out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than AppCompatTextView throws ClassCastException here.
    AppCompatTextView rootView2 = (androidx.appcompat.widget.AppCompatTextView) rootView;
    AppCompatTextView topicType = (androidx.appcompat.widget.AppCompatTextView) rootView;

    return new ItemTopicTypeBinding(rootView2, topicType);
  }
}
