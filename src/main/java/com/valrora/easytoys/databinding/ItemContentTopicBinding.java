/*
 * Binds the topic item: a ConstraintLayout root with an image found under iv_topic, exposed as
 * topicImage, and a text view found under topic_name, exposed as topicName. inflate loads
 * item_content_topic and passes the root to bind. bind checks both lookups before constructing, so
 * the fields of a returned binding are never null.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemContentTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final AppCompatTextView topicName;

  private ItemContentTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopic, @NonNull AppCompatTextView tvTopicName) {
    this.root = rootView;
    // The constructor's ivTopic argument becomes topicImage; the ID and field names differ.
    this.topicImage = ivTopic;
    this.topicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemContentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point; attachment happens, if requested,
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // iv_topic is checked first, so if both views are missing the exception reports iv_topic.
      id = R.id.iv_topic;
      AppCompatImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.topic_name;
      AppCompatTextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new ItemContentTopicBinding((ConstraintLayout) rootView, ivTopic, tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
