/*
 * Gives typed access to an image and two text views in the item_publish_content_add layout, which
 * has a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds
 * each child by ID and returns a filled instance, or throws naming the first ID not found.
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

public final class ItemPublishContentAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final TextView addPictureTip;

  @NonNull
  public final TextView optional;

  private ItemPublishContentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPicture, @NonNull TextView addPictureTip, @NonNull TextView optional) {
    this.rootView = rootView;
    this.addPicture = addPicture;
    this.addPictureTip = addPictureTip;
    this.optional = optional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishContentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishContentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_content_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishContentAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_post_goods_add_picture;
      // The fields are typed as plain ImageView and TextView, so the casts also accept any
      // subclass placed in the layout under these IDs.
      ImageView addPicture = (ImageView) rootView.findViewById(id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.item_post_goods_add_picture_tip;
      TextView addPictureTip = (TextView) rootView.findViewById(id);
      if (addPictureTip == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView optional = (TextView) rootView.findViewById(id);
      if (optional == null) {
        break missingId;
      }

      // All three children are non-null by this point. The root still has to be a ConstraintLayout
      // for the cast to succeed.
      return new ItemPublishContentAddBinding((ConstraintLayout) rootView, addPicture, addPictureTip,
          optional);
    }
    // If item_post_goods_add_picture is found but item_post_goods_add_picture_tip is not, id is
    // left at the tip's ID, and that resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
