/*
 * Binds the model_mine_invite_code layout, a ConstraintLayout root with three AppCompatImageView
 * entries and two TextViews. inflate builds the tree, optionally attaches it to parent, and hands
 * the root to bind; bind finds iv_bind_code, iv_my_code, iv_wiki, tv_bind_code and tv_other in
 * that order and constructs the binding only if none is null.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * 邀请码模块
 */
public final class ModelMineInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 填写邀请码
   */
  @NonNull
  public final AppCompatImageView ivBindCode;

  /**
   * 我的邀请码
   */
  @NonNull
  public final AppCompatImageView ivMyCode;

  /**
   * Bound from iv_wiki; it is third in the lookup order, so a layout missing both it and tv_other
   * reports iv_wiki.
   */
  @NonNull
  public final AppCompatImageView ivWiki;

  /**
   * The word on the bind entry, hidden with it.
   */
  @NonNull
  public final TextView tvBindCode;

  /**
   * 其它Tips
   */
  @NonNull
  public final TextView tvOther;

  /**
   * Private; bind is the only caller and passes the five views in field order, so each field is
   * set once and never reassigned.
   */
  private ModelMineInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBindCode, @NonNull AppCompatImageView ivMyCode,
      @NonNull AppCompatImageView ivWiki, @NonNull TextView tvBindCode, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.ivBindCode = ivBindCode;
    this.ivMyCode = ivMyCode;
    this.ivWiki = ivWiki;
    this.tvBindCode = tvBindCode;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no container layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMineInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_mine_invite_code, parent, false);
    // Done after inflation so root remains the layout's own view; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelMineInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bind_code;
      AppCompatImageView ivBindCode = (AppCompatImageView) rootView.findViewById(id);
      if (ivBindCode == null) {
        break missingId;
      }

      id = R.id.iv_my_code;
      AppCompatImageView ivMyCode = (AppCompatImageView) rootView.findViewById(id);
      if (ivMyCode == null) {
        break missingId;
      }

      id = R.id.iv_wiki;
      AppCompatImageView ivWiki = (AppCompatImageView) rootView.findViewById(id);
      if (ivWiki == null) {
        break missingId;
      }

      id = R.id.tv_bind_code;
      TextView tvBindCode = (TextView) rootView.findViewById(id);
      if (tvBindCode == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast requires the layout's root to be a
      // ConstraintLayout, else ClassCastException.
      return new ModelMineInviteCodeBinding((ConstraintLayout) rootView, ivBindCode, ivMyCode,
          ivWiki, tvBindCode, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
