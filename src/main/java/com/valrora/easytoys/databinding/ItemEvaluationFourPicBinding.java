/*
 * Gives typed access to the item_evaluation_four_pic layout: a ConstraintLayout holding an
 * AvatarView, username, time, like level and content texts, an MStartHorProgressBar rating view
 * and five picture ImageViews. The inflate overloads create the view tree and delegate to bind,
 * which resolves all eleven children by ID before building the holder. A holder is only returned
 * fully populated, since any missing child ends bind with an exception.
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
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.MStartHorProgressBar;

public final class ItemEvaluationFourPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MStartHorProgressBar ivEvaluationStar;

  @NonNull
  public final ImageView ivPicFive;

  @NonNull
  public final ImageView ivPicFour;

  @NonNull
  public final ImageView ivPicOne;

  @NonNull
  public final ImageView ivPicThree;

  @NonNull
  public final ImageView ivPicTwo;

  /**
   * Typed as TextView, and bind looks it up under iv_time.
   */
  @NonNull
  public final TextView ivTime;

  @NonNull
  public final AvatarView ivUserPicture;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvLikeLevel;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters follow the alphabetical order of the lookups in bind. Nine of them share the
   * ImageView or TextView types, so a swapped argument there would compile and bind the wrong
   * view.
   */
  private ItemEvaluationFourPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MStartHorProgressBar ivEvaluationStar, @NonNull ImageView ivPicFive,
      @NonNull ImageView ivPicFour, @NonNull ImageView ivPicOne, @NonNull ImageView ivPicThree,
      @NonNull ImageView ivPicTwo, @NonNull TextView ivTime, @NonNull AvatarView ivUserPicture,
      @NonNull TextView tvEvaluationContent, @NonNull TextView tvLikeLevel,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivEvaluationStar = ivEvaluationStar;
    this.ivPicFive = ivPicFive;
    this.ivPicFour = ivPicFour;
    this.ivPicOne = ivPicOne;
    this.ivPicThree = ivPicThree;
    this.ivPicTwo = ivPicTwo;
    this.ivTime = ivTime;
    this.ivUserPicture = ivUserPicture;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvLikeLevel = tvLikeLevel;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationFourPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationFourPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. The root is added
    // through addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluation_four_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationFourPicBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in sequence, each reassigning id first. If, say, the first four resolve
    // but iv_pic_three does not, the break leaves id at R.id.iv_pic_three and the remaining six
    // IDs are never queried.
    missingId: {
      id = R.id.iv_evaluation_star;
      MStartHorProgressBar ivEvaluationStar = rootView.findViewById(id);
      if (ivEvaluationStar == null) {
        break missingId;
      }

      id = R.id.iv_pic_five;
      ImageView ivPicFive = rootView.findViewById(id);
      if (ivPicFive == null) {
        break missingId;
      }

      id = R.id.iv_pic_four;
      ImageView ivPicFour = rootView.findViewById(id);
      if (ivPicFour == null) {
        break missingId;
      }

      id = R.id.iv_pic_one;
      ImageView ivPicOne = rootView.findViewById(id);
      if (ivPicOne == null) {
        break missingId;
      }

      id = R.id.iv_pic_three;
      ImageView ivPicThree = rootView.findViewById(id);
      if (ivPicThree == null) {
        break missingId;
      }

      id = R.id.iv_pic_two;
      ImageView ivPicTwo = rootView.findViewById(id);
      if (ivPicTwo == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_user_picture;
      AvatarView ivUserPicture = rootView.findViewById(id);
      if (ivUserPicture == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_content;
      TextView tvEvaluationContent = rootView.findViewById(id);
      if (tvEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tv_like_level;
      TextView tvLikeLevel = rootView.findViewById(id);
      if (tvLikeLevel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemEvaluationFourPicBinding((ConstraintLayout) rootView, ivEvaluationStar,
          ivPicFive, ivPicFour, ivPicOne, ivPicThree, ivPicTwo, ivTime, ivUserPicture,
          tvEvaluationContent, tvLikeLevel, tvUsername);
    }
    // getResourceName converts the numeric ID into its full resource name, so the message
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
