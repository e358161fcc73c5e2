/*
 * Binds the toolbar layout's back icon, right icon, right text and title views to final fields.
 * Unlike the other bindings here, the layout is inflated straight into a required parent, and that
 * parent becomes the binding's root, so no overload returns a detached view.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

import java.util.Objects;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivRight, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated children to parent, and bind then searches
    // parent itself, so getRoot() returns the caller's container rather than a view created here.
    inflater.inflate(R.layout.layout_toolbar, parent);return bind(parent);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, which fits a root that is whatever
      // container the caller supplied.
      return new LayoutToolbarBinding(rootView, ivBack, ivRight, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
