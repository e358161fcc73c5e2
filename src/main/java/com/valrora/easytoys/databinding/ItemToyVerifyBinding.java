/*
 * Inflates or wraps the item_toy_verify layout and keeps typed references to its ConstraintLayout
 * root, one AppCompatImageView and thirteen TextViews. As in the other bindings, both inflate
 * overloads funnel into bind. bind resolves all fourteen children by id before it builds the
 * instance, so a layout missing any one of them fails at binding time rather than on first use.
 * Callers fill the views through the public fields and attach the root through getRoot.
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

public final class ItemToyVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, not as a plain ImageView, so bind casts the lookup result to that
   * class, and the layout's iv_toy must be of that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivToy;

  @NonNull
  public final TextView tvDetailEditInfo;

  @NonNull
  public final TextView tvEditInfoCount;

  @NonNull
  public final TextView tvEditReason;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvItemEditInfo;

  @NonNull
  public final TextView tvItemEditReason;

  @NonNull
  public final TextView tvItemEditTime;

  @NonNull
  public final TextView tvItemEditUser;

  @NonNull
  public final TextView tvOmitEditInfo;

  @NonNull
  public final TextView tvToVerify;

  @NonNull
  public final TextView tvToyInfo;

  @NonNull
  public final TextView tvToyName;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private; the only caller is bind, which passes views that have already passed their null
   * checks, in the same order as the fields.
   */
  private ItemToyVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToy,
      @NonNull TextView tvDetailEditInfo, @NonNull TextView tvEditInfoCount,
      @NonNull TextView tvEditReason, @NonNull TextView tvEditTime,
      @NonNull TextView tvItemEditInfo, @NonNull TextView tvItemEditReason,
      @NonNull TextView tvItemEditTime, @NonNull TextView tvItemEditUser,
      @NonNull TextView tvOmitEditInfo, @NonNull TextView tvToVerify, @NonNull TextView tvToyInfo,
      @NonNull TextView tvToyName, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.ivToy = ivToy;
    this.tvDetailEditInfo = tvDetailEditInfo;
    this.tvEditInfoCount = tvEditInfoCount;
    this.tvEditReason = tvEditReason;
    this.tvEditTime = tvEditTime;
    this.tvItemEditInfo = tvItemEditInfo;
    this.tvItemEditReason = tvItemEditReason;
    this.tvItemEditTime = tvItemEditTime;
    this.tvItemEditUser = tvItemEditUser;
    this.tvOmitEditInfo = tvOmitEditInfo;
    this.tvToVerify = tvToVerify;
    this.tvToyInfo = tvToyInfo;
    this.tvToyName = tvToyName;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToyVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters during inflation. Attaching happens
    // explicitly, and only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_toy_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToyVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in a fixed order. The first one that returns null breaks out of the
    // block, so later ids are never searched, and the exception reports only that first missing
    // view. For example, if tv_edit_reason and tv_toy_name were both absent, the message would
    // name tv_edit_reason.
    missingId: {
      id = R.id.iv_toy;
      AppCompatImageView ivToy = (AppCompatImageView) rootView.findViewById(id);
      if (ivToy == null) {
        break missingId;
      }

      id = R.id.tv_detail_edit_info;
      TextView tvDetailEditInfo = (TextView) rootView.findViewById(id);
      if (tvDetailEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_info_count;
      TextView tvEditInfoCount = (TextView) rootView.findViewById(id);
      if (tvEditInfoCount == null) {
        break missingId;
      }

      id = R.id.tv_edit_reason;
      TextView tvEditReason = (TextView) rootView.findViewById(id);
      if (tvEditReason == null) {
        break missingId;
      }

      id = R.id.tv_edit_time;
      TextView tvEditTime = (TextView) rootView.findViewById(id);
      if (tvEditTime == null) {
        break missingId;
      }

      id = R.id.tv_item_edit_info;
      TextView tvItemEditInfo = (TextView) rootView.findViewById(id);
      if (tvItemEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_edit_reason;
      TextView tvItemEditReason = (TextView) rootView.findViewById(id);
      if (tvItemEditReason == null) {
        break missingId;
      }

      id = R.id.tv_item_edit_time;
      TextView tvItemEditTime = (TextView) rootView.findViewById(id);
      if (tvItemEditTime == null) {
        break missingId;
      }

      id = R.id.tv_item_edit_user;
      TextView tvItemEditUser = (TextView) rootView.findViewById(id);
      if (tvItemEditUser == null) {
        break missingId;
      }

      id = R.id.tv_omit_edit_info;
      TextView tvOmitEditInfo = (TextView) rootView.findViewById(id);
      if (tvOmitEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_to_verify;
      TextView tvToVerify = (TextView) rootView.findViewById(id);
      if (tvToVerify == null) {
        break missingId;
      }

      id = R.id.tv_toy_info;
      TextView tvToyInfo = (TextView) rootView.findViewById(id);
      if (tvToyInfo == null) {
        break missingId;
      }

      id = R.id.tv_toy_name;
      TextView tvToyName = (TextView) rootView.findViewById(id);
      if (tvToyName == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = (TextView) rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException here.
      return new ItemToyVerifyBinding((ConstraintLayout) rootView, ivToy, tvDetailEditInfo,
          tvEditInfoCount, tvEditReason, tvEditTime, tvItemEditInfo, tvItemEditReason,
          tvItemEditTime, tvItemEditUser, tvOmitEditInfo, tvToVerify, tvToyInfo, tvToyName,
          tvUserNickname);
    }
    // Reached only through a break. id still holds the failed lookup's resource id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
