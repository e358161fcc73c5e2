/*
 * Binds the item_official_txt_msg layout: an item_content container plus title, description and
 * message-time TextViews. Of the three official message bindings it has the fewest views; the
 * other two keep these four fields and add buttons or a picture. bind checks the four ids in order
 * and throws, naming the first missing one. Otherwise it wraps the root, which it casts to
 * ConstraintLayout.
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

public final class ItemOfficialTxtMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Reached only through bind, after all four lookups have succeeded.
   */
  private ItemOfficialTxtMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContent, @NonNull TextView itemDescription,
      @NonNull TextView itemMsgTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDescription = itemDescription;
    this.itemMsgTime = itemMsgTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialTxtMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; equivalent to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialTxtMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_official_txt_msg, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialTxtMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If item_content is found but item_description is not, id already holds R.id.item_description
    // when the break runs, and that is the name in the exception.
    missingId: {
      id = R.id.item_content;
      ConstraintLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = rootView.findViewById(id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemOfficialTxtMsgBinding((ConstraintLayout) rootView, itemContent, itemDescription,
          itemMsgTime, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
