/*
 * Binds a folder-row layout whose root is a LinearLayout holding two ImageViews and two TextViews,
 * and exposes them as final fields. A caller either calls inflate, which inflates
 * R.layout.item_folder_layout and passes the new root to bind, or calls bind directly on a view it
 * already has. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so every binding it returns has all its fields set.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class ItemFolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView folderImg;

  @NonNull
  public final ImageView folderSelect;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView photoNum;

  private ItemFolderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView folderImg,
      @NonNull ImageView folderSelect, @NonNull TextView folderName, @NonNull TextView photoNum) {
    this.rootView = rootView;
    this.folderImg = folderImg;
    this.folderSelect = folderSelect;
    this.folderName = folderName;
    this.photoNum = photoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is left to the next step. With a null parent the view gets no layout params
    // derived from a parent.
    View root = inflater.inflate(R.layout.item_folder_layout, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.imageview_folder_img;
      ImageView folderImg = rootView.findViewById(id);
      if (folderImg == null) {
        break missingId;
      }

      id = R.id.imageview_folder_select;
      ImageView folderSelect = rootView.findViewById(id);
      if (folderSelect == null) {
        break missingId;
      }

      id = R.id.textview_folder_name;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.textview_photo_num;
      TextView photoNum = rootView.findViewById(id);
      if (photoNum == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and any other root type throws a
      // ClassCastException.
      return new ItemFolderLayoutBinding((LinearLayout) rootView, folderImg, folderSelect,
          folderName, photoNum);
    }
    // This line is reached only through break, so id still holds the failed lookup. For example, a
    // missing folderName leaves id at textview_folder_name, and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
