/*
 * Binds the item_topic layout: a ConstraintLayout root with a topic image and three
 * AppCompatTextViews for the topic name, total content count and total exposure count. inflate
 * produces the tree and bind resolves the four children once by id. The resulting object exposes
 * them as final public fields, so callers can fill the row without repeated searches.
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

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompat widget types are required here. The generic result of findViewById is assigned to
   * these types, so a plain ImageView or TextView with the same id would throw ClassCastException
   * in bind.
   */
  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final AppCompatTextView tvTopicName;

  @NonNull
  public final AppCompatTextView tvTotalContentCount;

  @NonNull
  public final AppCompatTextView tvTotalExposureCount;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTopic,
      @NonNull AppCompatTextView tvTopicName, @NonNull AppCompatTextView tvTotalContentCount,
      @NonNull AppCompatTextView tvTotalExposureCount) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.tvTopicName = tvTopicName;
    this.tvTotalContentCount = tvTotalContentCount;
    this.tvTotalExposureCount = tvTotalExposureCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, even though the root is
    // attached only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if iv_topic and tv_topic_name resolve but tv_total_content_count does not, the
      // third check breaks out. The message then reports tv_total_content_count, and the
      // exposure-count id is never checked.
      id = R.id.iv_topic;
      AppCompatImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      AppCompatTextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_total_content_count;
      AppCompatTextView tvTotalContentCount = rootView.findViewById(id);
      if (tvTotalContentCount == null) {
        break missingId;
      }

      id = R.id.tv_total_exposure_count;
      AppCompatTextView tvTotalExposureCount = rootView.findViewById(id);
      if (tvTotalExposureCount == null) {
        break missingId;
      }

      return new ItemTopicBinding((ConstraintLayout) rootView, ivTopic, tvTopicName,
          tvTotalContentCount, tvTotalExposureCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
