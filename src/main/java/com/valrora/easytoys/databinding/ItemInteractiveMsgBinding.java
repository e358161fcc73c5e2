/*
 * Wraps the item_interactive_msg layout: a ConstraintLayout root holding three TextViews. Either
 * inflate overload loads the layout and passes its root to bind. bind looks up each child by id in
 * a fixed order and keeps the references in final fields, so callers reach the views without
 * further lookups.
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

public final class ItemInteractiveMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView msgTime;

  private ItemInteractiveMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView linkText, @NonNull TextView msgTime) {
    this.rootView = rootView;
    this.description = description;
    this.linkText = linkText;
    this.msgTime = msgTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. It may be null only when attachToParent is
    // false, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_interactive_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching. break jumps past the return to the throw
    // below, so id names the first view not found. For example, a missing item_link_txt is
    // reported even if item_msg_time is also absent.
    missingId: {
      id = R.id.item_description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.item_link_txt;
      TextView linkText = rootView.findViewById(id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, after all three views were found.
      return new ItemInteractiveMsgBinding((ConstraintLayout) rootView, description, linkText,
          msgTime);
    }
    // The label and this local can share the name missingId because Java keeps labels and
    // variables in separate namespaces. The message carries the full resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
