/*
 * Holds typed references to the three views of the activity_group_notification layout: a back
 * image, a title and a RecyclerView. inflate builds the tree and hands its root to bind. bind
 * finds each child by ID and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityGroupNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupBack;

  /**
   * This binding sets no adapter on the list; rows appear only once a caller attaches one.
   */
  @NonNull
  public final RecyclerView groupNotificationRecycler;

  @NonNull
  public final TextView groupTitle;

  private ActivityGroupNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupBack, @NonNull RecyclerView groupNotificationRecycler,
      @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupBack = groupBack;
    this.groupNotificationRecycler = groupNotificationRecycler;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root while parent still
    // supplies layout params. Attaching happens just below when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_group_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNotificationBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Views are checked in the order back, recycler, title; the first null breaks out with its ID
    // still held in id.
    missingId: {
      id = R.id.group_back;
      ImageView groupBack = rootView.findViewById(id);
      if (groupBack == null) {
        break missingId;
      }

      id = R.id.group_notification_recycler;
      RecyclerView groupNotificationRecycler = rootView.findViewById(id);
      if (groupNotificationRecycler == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout fails with ClassCastException if bind was handed
      // a different view type.
      return new ActivityGroupNotificationBinding((ConstraintLayout) rootView, groupBack,
          groupNotificationRecycler, groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
