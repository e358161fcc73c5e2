/*
 * Binds the item_original_price_activity_cards layout, whose root is a ConstraintLayout, to six
 * image views and two text views. inflate builds the tree and delegates to bind, which looks up
 * each child by id and constructs the object only when all eight are present. Otherwise it throws
 * with the first missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * Has no state beyond final view references set once in the constructor.
 */
public final class ItemOriginalPriceActivityCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardFive;

  @NonNull
  public final AppCompatImageView cardFour;

  @NonNull
  public final AppCompatImageView cardOne;

  @NonNull
  public final AppCompatImageView cardSix;

  @NonNull
  public final AppCompatImageView cardThree;

  @NonNull
  public final AppCompatImageView cardTwo;

  @NonNull
  public final AppCompatTextView tvCardUnused;

  @NonNull
  public final AppCompatTextView tvContinueJoin;

  /**
   * Private, so bind is the only path to an instance and every field is non-null.
   */
  private ItemOriginalPriceActivityCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardFive, @NonNull AppCompatImageView cardFour,
      @NonNull AppCompatImageView cardOne, @NonNull AppCompatImageView cardSix,
      @NonNull AppCompatImageView cardThree, @NonNull AppCompatImageView cardTwo,
      @NonNull AppCompatTextView tvCardUnused, @NonNull AppCompatTextView tvContinueJoin) {
    this.rootView = rootView;
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardSix = cardSix;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.tvCardUnused = tvCardUnused;
    this.tvContinueJoin = tvContinueJoin;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalPriceActivityCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching gives the root LayoutParams suited to that parent. addView
   * then attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemOriginalPriceActivityCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_original_price_activity_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException
   * naming the first absent child otherwise.
   */
  @NonNull
  public static ItemOriginalPriceActivityCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups follow the order five, four, one, six, three, two, not numeric order. If card_four
    // and card_one are both absent, card_four is the one reported, because the break happens
    // before card_one is searched.
    missingId: {
      id = R.id.card_five;
      AppCompatImageView cardFive = rootView.findViewById(id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.card_four;
      AppCompatImageView cardFour = rootView.findViewById(id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_one;
      AppCompatImageView cardOne = rootView.findViewById(id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_six;
      AppCompatImageView cardSix = rootView.findViewById(id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.card_three;
      AppCompatImageView cardThree = rootView.findViewById(id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_two;
      AppCompatImageView cardTwo = rootView.findViewById(id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.tv_card_unused;
      AppCompatTextView tvCardUnused = rootView.findViewById(id);
      if (tvCardUnused == null) {
        break missingId;
      }

      id = R.id.tv_continue_join;
      AppCompatTextView tvContinueJoin = rootView.findViewById(id);
      if (tvContinueJoin == null) {
        break missingId;
      }

      return new ItemOriginalPriceActivityCardsBinding((ConstraintLayout) rootView, cardFive,
          cardFour, cardOne, cardSix, cardThree, cardTwo, tvCardUnused, tvContinueJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
