/*
 * Binds the views of the activity_product_detail_layout resource to typed final fields, so callers
 * do not need repeated findViewById calls. Either inflate overload builds the view tree and passes
 * it to bind. bind can also wrap a tree inflated elsewhere. It looks up each required child by id
 * and throws a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, and getRoot and clRoot both hand out that same root object. The private
 * constructor sets every field once, and no field changes afterward.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ActivityProductDetailLayoutBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it and clRoot holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCustomService;

  @NonNull
  public final ShapeableImageView btnMore;

  @NonNull
  public final AppCompatTextView btnPurchase;

  @NonNull
  public final ShapeableImageView btnShare;

  @NonNull
  public final ConstraintLayout clBtmContainer;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvNoProduct;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * argument.
   */
  private ActivityProductDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ShapeableImageView btnBack,
      @NonNull AppCompatTextView btnCustomService, @NonNull ShapeableImageView btnMore,
      @NonNull AppCompatTextView btnPurchase, @NonNull ShapeableImageView btnShare,
      @NonNull ConstraintLayout clBtmContainer, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvProduct, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvNoProduct) {
    this.rootView = rootView;
    this.background = background;
    this.btnBack = btnBack;
    this.btnCustomService = btnCustomService;
    this.btnMore = btnMore;
    this.btnPurchase = btnPurchase;
    this.btnShare = btnShare;
    this.clBtmContainer = clBtmContainer;
    this.clRoot = clRoot;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvNoProduct = tvNoProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root element are dropped, and the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true, inflate would return the parent, and bind
    // would then search and cast the parent instead of the new tree. A non-null parent still
    // supplies layout params, and the attach is done explicitly below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ShapeableImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_custom_service;
      AppCompatTextView btnCustomService = rootView.findViewById(id);
      if (btnCustomService == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ShapeableImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      AppCompatTextView btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ShapeableImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_btm_container;
      ConstraintLayout clBtmContainer = rootView.findViewById(id);
      if (clBtmContainer == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than reporting a missing id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_product;
      AppCompatTextView tvNoProduct = rootView.findViewById(id);
      if (tvNoProduct == null) {
        break missingId;
      }

      return new ActivityProductDetailLayoutBinding((ConstraintLayout) rootView, background,
          btnBack, btnCustomService, btnMore, btnPurchase, btnShare, clBtmContainer, clRoot,
          rvProduct, toolbar, tvNoProduct);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // "com.valrora.easytoys:id/btn_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
