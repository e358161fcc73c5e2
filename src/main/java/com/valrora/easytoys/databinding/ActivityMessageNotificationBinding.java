/*
 * Holds typed references to the three required children of the activity_message_notification
 * layout, whose root is a ConstraintLayout. The inflate overloads create the view tree and hand it
 * to bind, which looks up each child by id and builds the holder only when all three exist;
 * otherwise it throws, naming the first id that was not found. getRoot returns the root view that
 * was given to bind.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located by id message_notification_indicator; the field names here differ from the ids, e.g.
   * messageToolbar comes from message_notification_toolbar.
   */
  @NonNull
  public final MagicIndicator messageIndicator;

  @NonNull
  public final ToolBar messageToolbar;

  @NonNull
  public final ViewPager2 messageViewPager;

  private ActivityMessageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator messageNotificationIndicator,
      @NonNull ToolBar messageNotificationToolbar,
      @NonNull ViewPager2 messageNotificationViewpager) {
    this.rootView = rootView;
    this.messageIndicator = messageNotificationIndicator;
    this.messageToolbar = messageNotificationToolbar;
    this.messageViewPager = messageNotificationViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout params; attaching is done by hand afterwards,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which the code after the block turns into a resource name for the exception
    // message.
    missingId: {
      id = R.id.message_notification_indicator;
      MagicIndicator messageNotificationIndicator = rootView.findViewById(id);
      if (messageNotificationIndicator == null) {
        break missingId;
      }

      id = R.id.message_notification_toolbar;
      ToolBar messageNotificationToolbar = rootView.findViewById(id);
      if (messageNotificationToolbar == null) {
        break missingId;
      }

      id = R.id.message_notification_viewpager;
      ViewPager2 messageNotificationViewpager = rootView.findViewById(id);
      if (messageNotificationViewpager == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityMessageNotificationBinding((ConstraintLayout) rootView,
          messageNotificationIndicator, messageNotificationToolbar, messageNotificationViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
