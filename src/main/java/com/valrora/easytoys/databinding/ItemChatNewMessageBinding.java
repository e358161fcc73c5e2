/*
 * Wraps the item_chat_new_message layout with direct references to its root ConstraintLayout, two
 * plain View fields for the left and right lines, and a TextView for the tip. Both inflate
 * overloads produce a view tree and pass it to bind. bind finds each child by ID and calls the
 * private constructor, and it can also wrap a view that was inflated elsewhere.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemChatNewMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View messageLeftLine;

  @NonNull
  public final View messageRightLine;

  @NonNull
  public final TextView messageTip;

  private ItemChatNewMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemMessageLeftLine, @NonNull View itemMessageRightLine,
      @NonNull TextView itemMessageTip) {
    this.rootView = rootView;
    this.messageLeftLine = itemMessageLeftLine;
    this.messageRightLine = itemMessageRightLine;
    this.messageTip = itemMessageTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // deferred to the explicit addView below, so when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_chat_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID searched for last, so leaving the block early lets the code after it
    // name the exact view that was absent. For example, if item_message_left_line is found but
    // item_message_right_line is not, id holds the right-line ID at the break.
    missingId: {
      id = R.id.item_message_left_line;
      View messageLeftLine = rootView.findViewById(id);
      if (messageLeftLine == null) {
        break missingId;
      }

      id = R.id.item_message_right_line;
      View messageRightLine = rootView.findViewById(id);
      if (messageRightLine == null) {
        break missingId;
      }

      id = R.id.item_message_tip;
      TextView messageTip = rootView.findViewById(id);
      if (messageTip == null) {
        break missingId;
      }

      return new ItemChatNewMessageBinding((ConstraintLayout) rootView, messageLeftLine,
          messageRightLine, messageTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
