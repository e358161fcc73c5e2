/*
 * Builds a holder of typed references to the five child views of item_chat_unknown_left, with the
 * root typed as ConstraintLayout. inflate creates the layout and hands its root to bind. bind
 * searches each id under that root and builds the instance only when all five exist; otherwise it
 * throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ItemChatUnknownLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView txt;

  private ItemChatUnknownLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemAvatar, @NonNull ImageView itemLabel,
      @NonNull TextView itemMsgTime, @NonNull TextView itemNickname, @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.avatar = itemAvatar;
    this.label = itemLabel;
    this.msgTime = itemMsgTime;
    this.nickname = itemNickname;
    this.txt = itemTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnknownLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnknownLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from attaching, and the optional addView below
    // does it instead, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_chat_unknown_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnknownLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if item_label and item_txt are both absent, the break at item_label leaves id at
    // R.id.item_label, so the message names item_label and item_txt is never searched.
    missingId: {
      id = R.id.item_avatar;
      ShapeableImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_label;
      ImageView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // rootView itself is not checked by id; it only has to be a ConstraintLayout for this cast
      // to succeed.
      return new ItemChatUnknownLeftBinding((ConstraintLayout) rootView, avatar, label, msgTime,
          nickname, txt);
    }
    // id still holds the value set just before the failing lookup, which is why each id is
    // assigned before its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
