/*
 * Binds a layout with a FrameLayout root containing a dim overlay view and a ListView. Both
 * inflate overloads build R.layout.photo_picker_folat_window and pass its root to bind. bind finds
 * dim_layout, then listview_floder, and throws NullPointerException naming whichever one it fails
 * to find first.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class PhotoPickerFolatWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the dim_layout lookup accepts any view class.
   */
  @NonNull
  public final View dimLayout;

  @NonNull
  public final ListView listView;

  /**
   * The listviewFloder parameter is stored in the field listView, so code reading the binding uses
   * listView for the view whose ID is listview_floder.
   */
  private PhotoPickerFolatWindowBinding(@NonNull FrameLayout rootView, @NonNull View dimLayout,
      @NonNull ListView listviewFloder) {
    this.rootView = rootView;
    this.dimLayout = dimLayout;
    this.listView = listviewFloder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerFolatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerFolatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_picker_folat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerFolatWindowBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dim_layout;
      View dimLayout = rootView.findViewById(id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.listview_floder;
      ListView listviewFloder = rootView.findViewById(id);
      if (listviewFloder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException here.
      return new PhotoPickerFolatWindowBinding((FrameLayout) rootView, dimLayout, listviewFloder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
