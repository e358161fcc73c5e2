/*
 * Maps the remote-emotion item layout to an icon image and a name text under a ConstraintLayout
 * root. Inflate builds the tree and may add it to a parent, then always delegates to bind, which
 * resolves both children by ID in order. The first ID not found is turned into its resource name
 * and thrown as a NullPointerException; the holder's fields are final and never reassigned.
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

import com.valrora.easytoys.R;

public final class ItemRemoteEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRemoteEmotionIcon;

  @NonNull
  public final TextView itemRemoteEmotionName;

  private ItemRemoteEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemRemoteEmotionIcon, @NonNull TextView itemRemoteEmotionName) {
    this.rootView = rootView;
    this.itemRemoteEmotionIcon = itemRemoteEmotionIcon;
    this.itemRemoteEmotionName = itemRemoteEmotionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; addView below performs the
    // attach when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_remote_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteEmotionBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is found but the name is not, id still holds the name's ID at the break, so the
    // message names the name view.
    missingId: {
      id = R.id.item_remote_emotion_icon;
      ImageView itemRemoteEmotionIcon = (ImageView) rootView.findViewById(id);
      if (itemRemoteEmotionIcon == null) {
        break missingId;
      }

      id = R.id.item_remote_emotion_name;
      TextView itemRemoteEmotionName = (TextView) rootView.findViewById(id);
      if (itemRemoteEmotionName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRemoteEmotionBinding((ConstraintLayout) rootView, itemRemoteEmotionIcon,
          itemRemoteEmotionName);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
