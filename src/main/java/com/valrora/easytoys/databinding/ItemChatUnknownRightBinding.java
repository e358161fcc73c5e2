/*
 * Builds a holder of typed references to the five child views of item_chat_unknown_right: an
 * avatar image, two text views, a plain image and a ProgressBar, under a ConstraintLayout root.
 * Each inflate overload creates the layout and passes its root to bind. bind searches the ids in a
 * fixed order and constructs the instance only when all are found; the first missing id stops it
 * with a NullPointerException that names that id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemChatUnknownRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final ImageView statusSendFailed;

  @NonNull
  public final ProgressBar statusSending;

  @NonNull
  public final TextView txt;

  private ItemChatUnknownRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull TextView itemMsgTime,
      @NonNull ImageView itemStatusSendFailed, @NonNull ProgressBar itemStatusSending,
      @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.avatar = itemAvatar;
    this.msgTime = itemMsgTime;
    this.statusSendFailed = itemStatusSendFailed;
    this.statusSending = itemStatusSending;
    this.txt = itemTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnknownRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnknownRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_unknown_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnknownRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only item_status_sending is missing, the first three lookups succeed, the fourth
    // breaks with id set to R.id.item_status_sending, and item_txt is not searched.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.item_status_send_failed;
      ImageView statusSendFailed = rootView.findViewById(id);
      if (statusSendFailed == null) {
        break missingId;
      }

      id = R.id.item_status_sending;
      // The generic findViewById casts on assignment, so a non-ProgressBar view with this id
      // throws ClassCastException rather than the missing-id exception.
      ProgressBar statusSending = rootView.findViewById(id);
      if (statusSending == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Arguments go in by position, and msgTime and txt are both TextView, so swapping them would
      // still compile while binding the wrong views.
      return new ItemChatUnknownRightBinding((ConstraintLayout) rootView, avatar, msgTime,
          statusSendFailed, statusSending, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
