/*
 * Holds typed references to the item_original_price_activity_to_share layout, whose root is a
 * LinearLayoutCompat rather than a ConstraintLayout, plus two AppCompatImageView and seven
 * AppCompatTextView children. Inflating through either inflate overload, or binding an existing
 * view, ends in bind, which looks up the nine children by id and passes them to the private
 * constructor. The public field names differ from the ids they come from: shareButton is filled
 * from btn_to_share and shareIcon from iv_share. Anyone renaming an id must therefore follow the
 * constructor mapping rather than the field names.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemOriginalPriceActivityToShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView signButton;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView signIcon;

  @NonNull
  public final AppCompatTextView inviteDes;

  @NonNull
  public final AppCompatTextView recommendTips;

  @NonNull
  public final AppCompatTextView shareTitle;

  @NonNull
  public final AppCompatTextView signDes;

  @NonNull
  public final AppCompatTextView signTitle;

  /**
   * Parameter names follow the layout ids while fields use other names, for example btnToShare is
   * stored in shareButton and ivSign in signIcon.
   */
  private ItemOriginalPriceActivityToShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSign, @NonNull AppCompatTextView btnToShare,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivSign,
      @NonNull AppCompatTextView tvInviteDes, @NonNull AppCompatTextView tvRecommendTips,
      @NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView tvSignDes,
      @NonNull AppCompatTextView tvSignTitle) {
    this.root = rootView;
    this.signButton = btnSign;
    this.shareButton = btnToShare;
    this.shareIcon = ivShare;
    this.signIcon = ivSign;
    this.inviteDes = tvInviteDes;
    this.recommendTips = tvRecommendTips;
    this.shareTitle = tvShareTitle;
    this.signDes = tvSignDes;
    this.signTitle = tvSignTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemOriginalPriceActivityToShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params; the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPriceActivityToShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned for bind; attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_original_price_activity_to_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalPriceActivityToShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Ids are checked in this fixed order, so when several views are missing the exception names
    // the earliest; if both iv_share and tv_sign_title are absent, only iv_share is reported.
    missingId: {
      id = R.id.btn_sign;
      AppCompatTextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_to_share;
      AppCompatTextView btnToShare = rootView.findViewById(id);
      if (btnToShare == null) {
        break missingId;
      }

      id = R.id.iv_share;
      // A view of another type under iv_share would fail at this assignment with
      // ClassCastException rather than reaching the null check.
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      AppCompatImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_invite_des;
      AppCompatTextView tvInviteDes = rootView.findViewById(id);
      if (tvInviteDes == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tips;
      AppCompatTextView tvRecommendTips = rootView.findViewById(id);
      if (tvRecommendTips == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      AppCompatTextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_des;
      AppCompatTextView tvSignDes = rootView.findViewById(id);
      if (tvSignDes == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      AppCompatTextView tvSignTitle = rootView.findViewById(id);
      if (tvSignTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat must match the layout's top-level view type, which is why
      // getRoot here returns LinearLayoutCompat instead of ConstraintLayout.
      return new ItemOriginalPriceActivityToShareBinding((LinearLayoutCompat) rootView, btnSign,
          btnToShare, ivShare, ivSign, tvInviteDes, tvRecommendTips, tvShareTitle, tvSignDes,
          tvSignTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
