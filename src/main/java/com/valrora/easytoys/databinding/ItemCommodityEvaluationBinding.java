/*
 * Binds the seven child views of the item_commodity_evaluation layout to public final fields: a
 * star rating bar, user avatar, username, like level, evaluation text, time text and a
 * RecyclerView for pictures, all under a ConstraintLayout root. Inflating through either inflate
 * overload and handing an existing root to bind give the same result, since inflate ends in bind.
 * bind looks the views up in a fixed order and throws a NullPointerException naming the first
 * missing ID, so a returned instance never has a null field. The RecyclerView is only located
 * here; this class sets no adapter or layout manager on it.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.MStartHorProgressBar;

public final class ItemCommodityEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found under R.id.iv_evaluation_star to this custom class, so the layout
   * must declare that class or a subclass for the ID, or the lookup's implicit cast throws
   * ClassCastException.
   */
  @NonNull
  public final MStartHorProgressBar evaluationStarBar;

  /**
   * Typed as a TextView although it is found under R.id.iv_time, so the layout element must be a
   * TextView or subclass for the lookup to succeed.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final AvatarView userPictureAvatar;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView evaluationContentText;

  @NonNull
  public final TextView likeLevelText;

  @NonNull
  public final TextView usernameText;

  /**
   * Called only by bind, so every argument has already passed a null check.
   */
  private ItemCommodityEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MStartHorProgressBar ivEvaluationStar, @NonNull TextView ivTime,
      @NonNull AvatarView ivUserPicture, @NonNull RecyclerView recyclerviewPicture,
      @NonNull TextView tvEvaluationContent, @NonNull TextView tvLikeLevel,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.evaluationStarBar = ivEvaluationStar;
    this.timeText = ivTime;
    this.userPictureAvatar = ivUserPicture;
    this.pictureList = recyclerviewPicture;
    this.evaluationContentText = tvEvaluationContent;
    this.likeLevelText = tvLikeLevel;
    this.usernameText = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater leaves attaching to the explicit
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from the star bar to the username. The first one that returns null breaks out
    // with id still holding its resource ID.
    missingId: {
      id = R.id.iv_evaluation_star;
      MStartHorProgressBar ivEvaluationStar = rootView.findViewById(id);
      if (ivEvaluationStar == null) {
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

      // Example: a layout without the picture list reaches the break here with id equal to
      // R.id.recyclerview_picture, and the thrown message ends with that ID's resource name.
      id = R.id.recyclerview_picture;
      RecyclerView recyclerviewPicture = rootView.findViewById(id);
      if (recyclerviewPicture == null) {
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

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemCommodityEvaluationBinding((ConstraintLayout) rootView, ivEvaluationStar,
          ivTime, ivUserPicture, recyclerviewPicture, tvEvaluationContent, tvLikeLevel,
          tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
