/*
 * Binds the menu_protect_toy_sort layout, a LinearLayoutCompat root holding two parallel groups: a
 * pass container with its image and text, and a nopass container with its image and text. inflate
 * creates the tree and passes its root to bind, which resolves the six ids in field order and
 * stops at the first one missing. Callers get all six views or an exception, never a partial
 * binding.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * 保玩排序菜单
 */
public final class MenuProtectToySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under cl_nopass_container; paired with ivNopass and tvNopass the way clPassContainer is
   * paired with ivPass and tvPass.
   */
  @NonNull
  public final ConstraintLayout clNopassContainer;

  @NonNull
  public final ConstraintLayout clPassContainer;

  /**
   * Image for the nopass entry, bound from iv_nopass.
   */
  @NonNull
  public final AppCompatImageView ivNopass;

  /**
   * 合格图片
   */
  @NonNull
  public final AppCompatImageView ivPass;

  /**
   * Text for the nopass entry, bound from tv_nopass.
   */
  @NonNull
  public final TextView tvNopass;

  /**
   * 合格文本
   */
  @NonNull
  public final TextView tvPass;

  /**
   * Arguments follow the order bind resolves them; swapping two of the same type, such as the two
   * containers, would still compile but cross-wire the fields.
   */
  private MenuProtectToySortBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clNopassContainer, @NonNull ConstraintLayout clPassContainer,
      @NonNull AppCompatImageView ivNopass, @NonNull AppCompatImageView ivPass,
      @NonNull TextView tvNopass, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.clNopassContainer = clNopassContainer;
    this.clPassContainer = clPassContainer;
    this.ivNopass = ivNopass;
    this.ivPass = ivPass;
    this.tvNopass = tvNopass;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProtectToySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProtectToySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_protect_toy_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProtectToySortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_nopass_container;
      ConstraintLayout clNopassContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clNopassContainer == null) {
        break missingId;
      }

      id = R.id.cl_pass_container;
      ConstraintLayout clPassContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clPassContainer == null) {
        break missingId;
      }

      id = R.id.iv_nopass;
      AppCompatImageView ivNopass = (AppCompatImageView) rootView.findViewById(id);
      if (ivNopass == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      AppCompatImageView ivPass = (AppCompatImageView) rootView.findViewById(id);
      if (ivPass == null) {
        break missingId;
      }

      // tv_nopass and tv_pass are cast to plain TextView, so any TextView subclass placed under
      // these ids binds.
      id = R.id.tv_nopass;
      TextView tvNopass = (TextView) rootView.findViewById(id);
      if (tvNopass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = (TextView) rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      // The cast demands a LinearLayoutCompat root; a layout whose root has another type fails
      // here with ClassCastException even after all six lookups passed.
      return new MenuProtectToySortBinding((LinearLayoutCompat) rootView, clNopassContainer,
          clPassContainer, ivNopass, ivPass, tvNopass, tvPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
