/*
 * Binds the activity_my_lot_card layout, a ConstraintLayout holding nineteen required children:
 * text views, image views, two RecyclerViews for sign-in and invite history, and plain View
 * elements named as backgrounds. inflate produces the tree and passes its root to bind, which
 * checks every child in turn and returns a holder only when none is missing, so a caller that
 * receives the object can use each field without null checks. The constructor simply stores what
 * bind found, and getRoot hands back the root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityMyLotCardBinding implements ViewBinding {
  /**
   * The root passed to bind, kept apart from the child fields and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id invite_code, alongside invite_code_copy, invite_code_icon and invite_code_tip in
   * the fields that follow.
   */
  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView inviteCodeCopy;

  @NonNull
  public final ImageView inviteCodeIcon;

  @NonNull
  public final TextView inviteCodeTip;

  /**
   * One of two RecyclerViews in this layout; the binding only locates it, and setting an adapter
   * and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView inviteHistoryRecycler;

  @NonNull
  public final ImageView lotCardBack;

  /**
   * Declared as plain View, so whatever view class sits at lot_card_bg is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lotCardBg;

  @NonNull
  public final ImageView lotCardIcon;

  @NonNull
  public final TextView lotCardNumber;

  @NonNull
  public final TextView lotCardTitle;

  @NonNull
  public final View lotCardTitleBg;

  @NonNull
  public final TextView lotCardToHistory;

  @NonNull
  public final View myInviteCodeBg;

  @NonNull
  public final TextView myLotCardTip;

  @NonNull
  public final View signInGetCardBg;

  @NonNull
  public final ImageView signInIcon;

  /**
   * The second RecyclerView, from sign_in_recycler; like inviteHistoryRecycler it is returned by
   * this class with no adapter attached.
   */
  @NonNull
  public final RecyclerView signInRecycler;

  @NonNull
  public final TextView signInTip;

  @NonNull
  public final TextView tagInviteHistory;

  /**
   * Takes the root and all nineteen children in alphabetical id order, the same order bind uses,
   * and assigns each to its matching field.
   */
  private ActivityMyLotCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inviteCode, @NonNull TextView inviteCodeCopy,
      @NonNull ImageView inviteCodeIcon, @NonNull TextView inviteCodeTip,
      @NonNull RecyclerView inviteHistoryRecycler, @NonNull ImageView lotCardBack,
      @NonNull View lotCardBg, @NonNull ImageView lotCardIcon, @NonNull TextView lotCardNumber,
      @NonNull TextView lotCardTitle, @NonNull View lotCardTitleBg,
      @NonNull TextView lotCardToHistory, @NonNull View myInviteCodeBg,
      @NonNull TextView myLotCardTip, @NonNull View signInGetCardBg,
      @NonNull ImageView signInIcon, @NonNull RecyclerView signInRecycler,
      @NonNull TextView signInTip, @NonNull TextView tagInviteHistory) {
    this.rootView = rootView;
    this.inviteCode = inviteCode;
    this.inviteCodeCopy = inviteCodeCopy;
    this.inviteCodeIcon = inviteCodeIcon;
    this.inviteCodeTip = inviteCodeTip;
    this.inviteHistoryRecycler = inviteHistoryRecycler;
    this.lotCardBack = lotCardBack;
    this.lotCardBg = lotCardBg;
    this.lotCardIcon = lotCardIcon;
    this.lotCardNumber = lotCardNumber;
    this.lotCardTitle = lotCardTitle;
    this.lotCardTitleBg = lotCardTitleBg;
    this.lotCardToHistory = lotCardToHistory;
    this.myInviteCodeBg = myInviteCodeBg;
    this.myLotCardTip = myLotCardTip;
    this.signInGetCardBg = signInGetCardBg;
    this.signInIcon = signInIcon;
    this.signInRecycler = signInRecycler;
    this.signInTip = signInTip;
    this.tagInviteHistory = tagInviteHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLotCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only borrows layout params from parent;
    // attachToParent true then calls addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_my_lot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLotCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks the nineteen ids alphabetically; on the first null, break leaves id set to that id
    // and control falls to the throw after the block.
    missingId: {
      id = R.id.invite_code;
      TextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_code_copy;
      TextView inviteCodeCopy = rootView.findViewById(id);
      if (inviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.invite_code_icon;
      ImageView inviteCodeIcon = rootView.findViewById(id);
      if (inviteCodeIcon == null) {
        break missingId;
      }

      id = R.id.invite_code_tip;
      TextView inviteCodeTip = rootView.findViewById(id);
      if (inviteCodeTip == null) {
        break missingId;
      }

      id = R.id.invite_history_recycler;
      RecyclerView inviteHistoryRecycler = rootView.findViewById(id);
      if (inviteHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.lot_card_back;
      ImageView lotCardBack = rootView.findViewById(id);
      if (lotCardBack == null) {
        break missingId;
      }

      id = R.id.lot_card_bg;
      // Null here only when no view with id lot_card_bg exists in the tree; a view of any class
      // with that id passes.
      View lotCardBg = rootView.findViewById(id);
      if (lotCardBg == null) {
        break missingId;
      }

      id = R.id.lot_card_icon;
      ImageView lotCardIcon = rootView.findViewById(id);
      if (lotCardIcon == null) {
        break missingId;
      }

      id = R.id.lot_card_number;
      TextView lotCardNumber = rootView.findViewById(id);
      if (lotCardNumber == null) {
        break missingId;
      }

      id = R.id.lot_card_title;
      TextView lotCardTitle = rootView.findViewById(id);
      if (lotCardTitle == null) {
        break missingId;
      }

      id = R.id.lot_card_title_bg;
      View lotCardTitleBg = rootView.findViewById(id);
      if (lotCardTitleBg == null) {
        break missingId;
      }

      id = R.id.lot_card_to_history;
      TextView lotCardToHistory = rootView.findViewById(id);
      if (lotCardToHistory == null) {
        break missingId;
      }

      id = R.id.my_invite_code_bg;
      View myInviteCodeBg = rootView.findViewById(id);
      if (myInviteCodeBg == null) {
        break missingId;
      }

      id = R.id.my_lot_card_tip;
      TextView myLotCardTip = rootView.findViewById(id);
      if (myLotCardTip == null) {
        break missingId;
      }

      id = R.id.sign_in_get_card_bg;
      View signInGetCardBg = rootView.findViewById(id);
      if (signInGetCardBg == null) {
        break missingId;
      }

      id = R.id.sign_in_icon;
      ImageView signInIcon = rootView.findViewById(id);
      if (signInIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_recycler;
      RecyclerView signInRecycler = rootView.findViewById(id);
      if (signInRecycler == null) {
        break missingId;
      }

      id = R.id.sign_in_tip;
      TextView signInTip = rootView.findViewById(id);
      if (signInTip == null) {
        break missingId;
      }

      id = R.id.tag_invite_history;
      TextView tagInviteHistory = rootView.findViewById(id);
      if (tagInviteHistory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView still throws
      // ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityMyLotCardBinding((ConstraintLayout) rootView, inviteCode, inviteCodeCopy,
          inviteCodeIcon, inviteCodeTip, inviteHistoryRecycler, lotCardBack, lotCardBg, lotCardIcon,
          lotCardNumber, lotCardTitle, lotCardTitleBg, lotCardToHistory, myInviteCodeBg,
          myLotCardTip, signInGetCardBg, signInIcon, signInRecycler, signInTip, tagInviteHistory);
    }
    // Only the first missing view is reported: if both sign_in_icon and sign_in_tip were absent,
    // the message would name sign_in_icon because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
