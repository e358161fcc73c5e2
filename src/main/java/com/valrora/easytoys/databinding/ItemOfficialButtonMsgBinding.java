/*
 * Holds typed references into the item_official_button_msg layout: the item_content container, the
 * title, description and message-time texts, and two TextViews, tv_btn1 and tv_btn2. Its first
 * four ids, field names and types match ItemOfficialTxtMsgBinding, and the two button texts are
 * added. The inflate methods inflate the layout and hand it to bind. bind checks each of the six
 * ids and throws on the first one that is absent.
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

public final class ItemOfficialButtonMsgBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  /**
   * Only bind calls this, so every field is non-null by the time a caller sees the object.
   */
  private ItemOfficialButtonMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContent, @NonNull TextView itemDescription,
      @NonNull TextView itemMsgTime, @NonNull TextView itemTitle, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDescription = itemDescription;
    this.itemMsgTime = itemMsgTime;
    this.itemTitle = itemTitle;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialButtonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialButtonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the item root and bind receives
    // that rather than the parent.
    View root = inflater.inflate(R.layout.item_official_button_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialButtonMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order item_content, item_description, item_msg_time, item_title, tv_btn1,
    // tv_btn2. A layout missing only tv_btn2 passes the first five checks and reports tv_btn2.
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

      id = R.id.tv_btn1;
      TextView tvBtn1 = rootView.findViewById(id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = rootView.findViewById(id);
      if (tvBtn2 == null) {
        break missingId;
      }

      return new ItemOfficialButtonMsgBinding((ConstraintLayout) rootView, itemContent,
          itemDescription, itemMsgTime, itemTitle, tvBtn1, tvBtn2);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies which
    // layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
