/*
 * Binds the views of the dialog_one_key_lottery layout to typed final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves fourteen child ids in a fixed order and only then calls the private
 * constructor, so an instance never exists with a missing view. The layout's root must be a
 * ConstraintLayout, and getRoot returns that same root.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogOneKeyLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivInviteGetLottery;

  @NonNull
  public final AppCompatImageView ivSignInGetLottery;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteDesc;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvSignInDesc;

  @NonNull
  public final TextView tvSignInTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor stores the references as given.
   */
  private DialogOneKeyLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clInvite,
      @NonNull ConstraintLayout clSignIn, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivInviteGetLottery,
      @NonNull AppCompatImageView ivSignInGetLottery, @NonNull Space space, @NonNull TextView tvGet,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteDesc, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvSignInDesc, @NonNull TextView tvSignInTitle) {
    this.root = rootView;
    this.clContent = clContent;
    this.clInvite = clInvite;
    this.clSignIn = clSignIn;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivInviteGetLottery = ivInviteGetLottery;
    this.ivSignInGetLottery = ivSignInGetLottery;
    this.space = space;
    this.tvGet = tvGet;
    this.tvInvite = tvInvite;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteTitle = tvInviteTitle;
    this.tvSignInDesc = tvSignInDesc;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOneKeyLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent generates layout params for the inflated root and its
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, if
    // given, only supplies layout params. Attaching is done by hand below, so root stays the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_one_key_lottery, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyLotteryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup assigns id first, so whichever check breaks leaves id naming exactly that view,
    // and reaching the return means all fourteen were found. Lookups run in alphabetical id order,
    // so a layout missing both cl_title and tv_get reports only cl_title.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = rootView.findViewById(id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.cl_sign_in;
      ConstraintLayout clSignIn = rootView.findViewById(id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_invite_get_lottery;
      AppCompatImageView ivInviteGetLottery = rootView.findViewById(id);
      if (ivInviteGetLottery == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_get_lottery;
      AppCompatImageView ivSignInGetLottery = rootView.findViewById(id);
      if (ivSignInGetLottery == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      TextView tvInviteDesc = rootView.findViewById(id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      // The field tvSignInDesc is looked up under the id tv_sign_in__desc as written in R, so
      // renaming either side must keep the two matched.
      id = R.id.tv_sign_in__desc;
      TextView tvSignInDesc = rootView.findViewById(id);
      if (tvSignInDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = rootView.findViewById(id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the missing-view error below.
      return new DialogOneKeyLotteryBinding((ConstraintLayout) rootView, clContent, clInvite,
          clSignIn, clTitle, ivClose, ivInviteGetLottery, ivSignInGetLottery, space, tvGet,
          tvInvite, tvInviteDesc, tvInviteTitle, tvSignInDesc, tvSignInTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so a missing iv_close yields a message ending in id/iv_close instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
