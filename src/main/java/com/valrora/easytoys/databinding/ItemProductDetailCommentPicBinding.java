/*
 * Wraps the item_product_detail_comment_pic layout: a FrameLayout root holding a see-all text
 * view, a title text view and three image views. The inflate overloads build the view tree and
 * pass it to bind, which finds the five children by id in turn and either returns an instance
 * holding all of them or throws naming the first id it could not find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemProductDetailCommentPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnSeeAll;

  @NonNull
  public final AppCompatImageView ivImgOne;

  @NonNull
  public final AppCompatImageView ivImgThree;

  @NonNull
  public final AppCompatImageView ivImgTwo;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  private ItemProductDetailCommentPicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnSeeAll, @NonNull AppCompatImageView ivImgOne,
      @NonNull AppCompatImageView ivImgThree, @NonNull AppCompatImageView ivImgTwo,
      @NonNull AppCompatTextView tvCommentTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.ivImgOne = ivImgOne;
    this.ivImgThree = ivImgThree;
    this.ivImgTwo = ivImgTwo;
    this.tvCommentTitle = tvCommentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets the layout root itself;
    // attachment, when asked for, is done here with addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_comment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailCommentPicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go see-all, image one, image three, image two, title; if several are absent, only
    // the first in this order is named in the exception, because the block is left at the first
    // null.
    missingId: {
      id = R.id.btn_see_all;
      AppCompatTextView btnSeeAll = rootView.findViewById(id);
      if (btnSeeAll == null) {
        break missingId;
      }

      // Each lookup assigns to the declared type, so a view with this id of another class throws
      // ClassCastException here instead of returning null.
      id = R.id.iv_img_one;
      AppCompatImageView ivImgOne = rootView.findViewById(id);
      if (ivImgOne == null) {
        break missingId;
      }

      id = R.id.iv_img_three;
      AppCompatImageView ivImgThree = rootView.findViewById(id);
      if (ivImgThree == null) {
        break missingId;
      }

      id = R.id.iv_img_two;
      AppCompatImageView ivImgTwo = rootView.findViewById(id);
      if (ivImgTwo == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      AppCompatTextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, where image three comes before image
      // two, so swapping them would bind the wrong views.
      return new ItemProductDetailCommentPicBinding((FrameLayout) rootView, btnSeeAll, ivImgOne,
          ivImgThree, ivImgTwo, tvCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
