/*
 * Binds a LinearLayout root and four of its descendants, an ImageView and three TextViews, as
 * final fields. inflate builds R.layout.view_global_loading_status and hands the root to bind.
 * bind checks image, tv_button, tv_desc and tv_title in that order, throwing NullPointerException
 * with the resource name of the first one absent.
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

public final class ViewGlobalLoadingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a TextView, so only TextView members are reachable through this field even though the
   * ID is tv_button.
   */
  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewGlobalLoadingStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvButton, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalLoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attaching happens only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_global_loading_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalLoadingStatusBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so a missing view can be named in the error.
    int id;
    // A null lookup exits this block, and the throw below turns id into a readable resource name.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the root is a LinearLayout.
      return new ViewGlobalLoadingStatusBinding((LinearLayout) rootView, image, tvButton, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
