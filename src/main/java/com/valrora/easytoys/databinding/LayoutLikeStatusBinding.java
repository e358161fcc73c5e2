package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * The type Layout like status binding.
 */
public final class LayoutLikeStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The Like icon.
   */
  @NonNull
  public final ImageView likeIcon;

  /**
   * The Like num.
   */
  @NonNull
  public final TextView likeNum;

  /**
   * Wraps already-found views. Instances come only from bind.
   */
  private LayoutLikeStatusBinding(@NonNull View rootView, @NonNull ImageView ivLike,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.likeIcon = ivLike;
    this.likeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate layout like status binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the layout like status binding
   */
  @NonNull
  public static LayoutLikeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, and parent itself becomes the binding root, so
    // a null parent cannot work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_like_status, parent);
    return bind(parent);
  }

  /**
   * Bind layout like status binding.
   *
   * @param rootView the root view
   * @return the layout like status binding
   */
  @NonNull
  public static LayoutLikeStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, and its resource name goes into the
    // NullPointerException. No partially filled binding is returned.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new LayoutLikeStatusBinding(rootView, ivLike, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
