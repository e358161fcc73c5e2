/*
 * Binds the item_post_goods_quality layout, whose top view is a single TextView. bind needs no id
 * lookups: it casts the root and stores it in both the private root field and the quality field,
 * so getRoot and quality return the same view.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemPostGoodsQualityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView quality;

  private ItemPostGoodsQualityBinding(@NonNull TextView rootView, @NonNull TextView quality) {
    this.rootView = rootView;
    this.quality = quality;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGoodsQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the TextView without parent or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostGoodsQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_goods_quality, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostGoodsQualityBinding bind(@NonNull View rootView) {
    // Checked by hand because there is no child lookup whose failure would otherwise raise an
    // error; a null root is reported as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, before any binding is built.
    TextView quality = (TextView) rootView;

    return new ItemPostGoodsQualityBinding((TextView) rootView, quality);
  }
}
