/*
 * Binds a settings row whose root is a ConstraintLayout holding an arrow image and two text views.
 * inflate always inflates without attaching, adds the root to the parent itself only when asked,
 * and in both cases hands the root to bind. bind looks up each view by id in a fixed order and
 * fails with a NullPointerException naming the first id it cannot find.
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

public final class LayoutSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goImage;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView nameText;

  /**
   * Parameter names differ from field names: ivGo, tvData and tvName are stored as goImage,
   * dataText and nameText.
   */
  private LayoutSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGo, @NonNull TextView tvData, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.goImage = ivGo;
    this.dataText = tvData;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated row itself rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_settings_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view for
    // the error message.
    missingId: {
      id = R.id.iv_go;
      ImageView goImage = (ImageView) rootView.findViewById(id);
      if (goImage == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView dataText = (TextView) rootView.findViewById(id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutSettingsItemBinding((ConstraintLayout) rootView, goImage, dataText,
          nameText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
