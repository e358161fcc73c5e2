/*
 * Holds typed references to the views of the activity_post layout, so callers reach them as fields
 * instead of looking each one up by id. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds every required id under that root and calls the
 * private constructor only once all of them are present. getRoot then hands back that same root
 * for the caller to place on screen. All fields are final and set once in the constructor. A
 * layout that lacks any looked-up id makes bind throw with that view's resource name, instead of
 * producing a binding with null fields.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

/**
 * Implements ViewBinding, so code written against that interface can take this binding and reach
 * its root through getRoot alone.
 */
public final class ActivityPostBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView postBackBtn;

  @NonNull
  public final TextView postBtn;

  @NonNull
  public final View postDescriptionBg;

  @NonNull
  public final TextView postDescriptionCount;

  @NonNull
  public final EditText postDescriptionEdit;

  @NonNull
  public final View postFreeShippingBg;

  @NonNull
  public final RadioGroup postFreeShippingGroup;

  @NonNull
  public final RadioButton postFreeShippingNo;

  @NonNull
  public final RadioButton postFreeShippingYes;

  @NonNull
  public final TextView postGoodsMoneyUnit;

  @NonNull
  public final ConstraintLayout postGoodsPictureContainer;

  @NonNull
  public final RecyclerView postGoodsPictureRecycler;

  @NonNull
  public final EditText postGoodsPrice;

  @NonNull
  public final ConstraintLayout postPriceContainer;

  @NonNull
  public final View postPriceSeparateLine;

  @NonNull
  public final ConstraintLayout postQualityContainer;

  @NonNull
  public final TextView postQualityDescription;

  /**
   * A ConstraintLayout Group draws nothing itself, and changing its visibility applies to every
   * view it references, so one call shows or hides that whole set together.
   */
  @NonNull
  public final Group postQualityDescriptionGroup;

  @NonNull
  public final RecyclerView postQualityRecycler;

  @NonNull
  public final View postQualitySeparateLine;

  @NonNull
  public final TextView postRecommendPrice;

  /**
   * Another Group, with the same all-at-once visibility effect on the views it references.
   */
  @NonNull
  public final Group postRecommendPriceGroup;

  @NonNull
  public final ScrollView postScroll;

  @NonNull
  public final TextView postSendAddress;

  @NonNull
  public final TextView postTagDescription;

  @NonNull
  public final TextView postTagFreeShipping;

  @NonNull
  public final TextView postTagGoodsPicture;

  @NonNull
  public final TextView postTagPrice;

  @NonNull
  public final TextView postTagQuality;

  @NonNull
  public final TextView postTagToy;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final View postTitleBg;

  @NonNull
  public final View postToyChooseBg;

  @NonNull
  public final ImageView postToyIcon;

  @NonNull
  public final TextView postToyName;

  @NonNull
  public final ImageView postToyNextIcon;

  /**
   * Private so that instances come only from bind, where every argument has already passed a null
   * check; the parameter order must match the argument order in bind's final call and change
   * together with it.
   */
  private ActivityPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView postBackBtn,
      @NonNull TextView postBtn, @NonNull View postDescriptionBg,
      @NonNull TextView postDescriptionCount, @NonNull EditText postDescriptionEdit,
      @NonNull View postFreeShippingBg, @NonNull RadioGroup postFreeShippingGroup,
      @NonNull RadioButton postFreeShippingNo, @NonNull RadioButton postFreeShippingYes,
      @NonNull TextView postGoodsMoneyUnit,
      @NonNull ConstraintLayout postGoodsPictureContainer,
      @NonNull RecyclerView postGoodsPictureRecycler, @NonNull EditText postGoodsPrice,
      @NonNull ConstraintLayout postPriceContainer, @NonNull View postPriceSeparateLine,
      @NonNull ConstraintLayout postQualityContainer, @NonNull TextView postQualityDescription,
      @NonNull Group postQualityDescriptionGroup, @NonNull RecyclerView postQualityRecycler,
      @NonNull View postQualitySeparateLine, @NonNull TextView postRecommendPrice,
      @NonNull Group postRecommendPriceGroup, @NonNull ScrollView postScroll,
      @NonNull TextView postSendAddress, @NonNull TextView postTagDescription,
      @NonNull TextView postTagFreeShipping, @NonNull TextView postTagGoodsPicture,
      @NonNull TextView postTagPrice, @NonNull TextView postTagQuality,
      @NonNull TextView postTagToy, @NonNull TextView postTitle, @NonNull View postTitleBg,
      @NonNull View postToyChooseBg, @NonNull ImageView postToyIcon,
      @NonNull TextView postToyName, @NonNull ImageView postToyNextIcon) {
    this.rootView = rootView;
    this.postBackBtn = postBackBtn;
    this.postBtn = postBtn;
    this.postDescriptionBg = postDescriptionBg;
    this.postDescriptionCount = postDescriptionCount;
    this.postDescriptionEdit = postDescriptionEdit;
    this.postFreeShippingBg = postFreeShippingBg;
    this.postFreeShippingGroup = postFreeShippingGroup;
    this.postFreeShippingNo = postFreeShippingNo;
    this.postFreeShippingYes = postFreeShippingYes;
    this.postGoodsMoneyUnit = postGoodsMoneyUnit;
    this.postGoodsPictureContainer = postGoodsPictureContainer;
    this.postGoodsPictureRecycler = postGoodsPictureRecycler;
    this.postGoodsPrice = postGoodsPrice;
    this.postPriceContainer = postPriceContainer;
    this.postPriceSeparateLine = postPriceSeparateLine;
    this.postQualityContainer = postQualityContainer;
    this.postQualityDescription = postQualityDescription;
    this.postQualityDescriptionGroup = postQualityDescriptionGroup;
    this.postQualityRecycler = postQualityRecycler;
    this.postQualitySeparateLine = postQualitySeparateLine;
    this.postRecommendPrice = postRecommendPrice;
    this.postRecommendPriceGroup = postRecommendPriceGroup;
    this.postScroll = postScroll;
    this.postSendAddress = postSendAddress;
    this.postTagDescription = postTagDescription;
    this.postTagFreeShipping = postTagFreeShipping;
    this.postTagGoodsPicture = postTagGoodsPicture;
    this.postTagPrice = postTagPrice;
    this.postTagQuality = postTagQuality;
    this.postTagToy = postTagToy;
    this.postTitle = postTitle;
    this.postTitleBg = postTitleBg;
    this.postToyChooseBg = postToyChooseBg;
    this.postToyIcon = postToyIcon;
    this.postToyName = postToyName;
    this.postToyNextIcon = postToyNextIcon;
  }

  /**
   * Returns the view given to bind; after inflate, that is the layout's own root, not the parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against, and
   * nothing is attached, so the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root unattached so the returned view is the layout itself; attaching here would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // attaching happens before bind, so a missing id still throws after the root is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, as long as it is a ConstraintLayout and its
   * subtree contains every id looked up below.
   */
  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, which the code after the block reports.
    int id;
    // Each lookup sets id first and breaks out of the block on null, so the return at the end is
    // reached only when all thirty-six views are found. Lookups run in this fixed order, so when
    // several ids are missing only the first in this sequence is reported.
    missingId: {
      id = R.id.post_back_btn;
      // findViewById is generic, so the variable's type fixes the cast. An id that exists on a
      // view of another class fails here with ClassCastException, before the null check is
      // reached.
      ImageView postBackBtn = rootView.findViewById(id);
      if (postBackBtn == null) {
        break missingId;
      }

      id = R.id.post_btn;
      TextView postBtn = rootView.findViewById(id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.post_description_bg;
      View postDescriptionBg = rootView.findViewById(id);
      if (postDescriptionBg == null) {
        break missingId;
      }

      id = R.id.post_description_count;
      TextView postDescriptionCount = rootView.findViewById(id);
      if (postDescriptionCount == null) {
        break missingId;
      }

      id = R.id.post_description_edit;
      EditText postDescriptionEdit = rootView.findViewById(id);
      if (postDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.post_free_shipping_bg;
      View postFreeShippingBg = rootView.findViewById(id);
      if (postFreeShippingBg == null) {
        break missingId;
      }

      id = R.id.post_free_shipping_group;
      RadioGroup postFreeShippingGroup = rootView.findViewById(id);
      if (postFreeShippingGroup == null) {
        break missingId;
      }

      id = R.id.post_free_shipping_no;
      RadioButton postFreeShippingNo = rootView.findViewById(id);
      if (postFreeShippingNo == null) {
        break missingId;
      }

      id = R.id.post_free_shipping_yes;
      RadioButton postFreeShippingYes = rootView.findViewById(id);
      if (postFreeShippingYes == null) {
        break missingId;
      }

      id = R.id.post_goods_money_unit;
      TextView postGoodsMoneyUnit = rootView.findViewById(id);
      if (postGoodsMoneyUnit == null) {
        break missingId;
      }

      id = R.id.post_goods_picture_container;
      ConstraintLayout postGoodsPictureContainer = rootView.findViewById(id);
      if (postGoodsPictureContainer == null) {
        break missingId;
      }

      id = R.id.post_goods_picture_recycler;
      RecyclerView postGoodsPictureRecycler = rootView.findViewById(id);
      if (postGoodsPictureRecycler == null) {
        break missingId;
      }

      id = R.id.post_goods_price;
      EditText postGoodsPrice = rootView.findViewById(id);
      if (postGoodsPrice == null) {
        break missingId;
      }

      id = R.id.post_price_container;
      ConstraintLayout postPriceContainer = rootView.findViewById(id);
      if (postPriceContainer == null) {
        break missingId;
      }

      id = R.id.post_price_separate_line;
      View postPriceSeparateLine = rootView.findViewById(id);
      if (postPriceSeparateLine == null) {
        break missingId;
      }

      id = R.id.post_quality_container;
      ConstraintLayout postQualityContainer = rootView.findViewById(id);
      if (postQualityContainer == null) {
        break missingId;
      }

      id = R.id.post_quality_description;
      TextView postQualityDescription = rootView.findViewById(id);
      if (postQualityDescription == null) {
        break missingId;
      }

      // Group views are looked up by id like any other, so a layout that drops this Group fails
      // here even if all the views it referenced remain.
      id = R.id.post_quality_description_group;
      Group postQualityDescriptionGroup = rootView.findViewById(id);
      if (postQualityDescriptionGroup == null) {
        break missingId;
      }

      id = R.id.post_quality_recycler;
      RecyclerView postQualityRecycler = rootView.findViewById(id);
      if (postQualityRecycler == null) {
        break missingId;
      }

      id = R.id.post_quality_separate_line;
      View postQualitySeparateLine = rootView.findViewById(id);
      if (postQualitySeparateLine == null) {
        break missingId;
      }

      id = R.id.post_recommend_price;
      TextView postRecommendPrice = rootView.findViewById(id);
      if (postRecommendPrice == null) {
        break missingId;
      }

      id = R.id.post_recommend_price_group;
      Group postRecommendPriceGroup = rootView.findViewById(id);
      if (postRecommendPriceGroup == null) {
        break missingId;
      }

      id = R.id.post_scroll;
      ScrollView postScroll = rootView.findViewById(id);
      if (postScroll == null) {
        break missingId;
      }

      id = R.id.post_send_address;
      TextView postSendAddress = rootView.findViewById(id);
      if (postSendAddress == null) {
        break missingId;
      }

      id = R.id.post_tag_description;
      TextView postTagDescription = rootView.findViewById(id);
      if (postTagDescription == null) {
        break missingId;
      }

      id = R.id.post_tag_free_shipping;
      TextView postTagFreeShipping = rootView.findViewById(id);
      if (postTagFreeShipping == null) {
        break missingId;
      }

      id = R.id.post_tag_goods_picture;
      TextView postTagGoodsPicture = rootView.findViewById(id);
      if (postTagGoodsPicture == null) {
        break missingId;
      }

      id = R.id.post_tag_price;
      TextView postTagPrice = rootView.findViewById(id);
      if (postTagPrice == null) {
        break missingId;
      }

      id = R.id.post_tag_quality;
      TextView postTagQuality = rootView.findViewById(id);
      if (postTagQuality == null) {
        break missingId;
      }

      id = R.id.post_tag_toy;
      TextView postTagToy = rootView.findViewById(id);
      if (postTagToy == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.post_title_bg;
      View postTitleBg = rootView.findViewById(id);
      if (postTitleBg == null) {
        break missingId;
      }

      id = R.id.post_toy_choose_bg;
      View postToyChooseBg = rootView.findViewById(id);
      if (postToyChooseBg == null) {
        break missingId;
      }

      id = R.id.post_toy_icon;
      ImageView postToyIcon = rootView.findViewById(id);
      if (postToyIcon == null) {
        break missingId;
      }

      id = R.id.post_toy_name;
      TextView postToyName = rootView.findViewById(id);
      if (postToyName == null) {
        break missingId;
      }

      // Last lookup; passing it means every reference handed to the constructor is non-null,
      // matching the @NonNull fields.
      id = R.id.post_toy_next_icon;
      ImageView postToyNextIcon = rootView.findViewById(id);
      if (postToyNextIcon == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after every id lookup has succeeded.
      return new ActivityPostBinding((ConstraintLayout) rootView, postBackBtn, postBtn,
          postDescriptionBg, postDescriptionCount, postDescriptionEdit, postFreeShippingBg,
          postFreeShippingGroup, postFreeShippingNo, postFreeShippingYes, postGoodsMoneyUnit,
          postGoodsPictureContainer, postGoodsPictureRecycler, postGoodsPrice, postPriceContainer,
          postPriceSeparateLine, postQualityContainer, postQualityDescription,
          postQualityDescriptionGroup, postQualityRecycler, postQualitySeparateLine,
          postRecommendPrice, postRecommendPriceGroup, postScroll, postSendAddress,
          postTagDescription, postTagFreeShipping, postTagGoodsPicture, postTagPrice,
          postTagQuality, postTagToy, postTitle, postTitleBg, postToyChooseBg, postToyIcon,
          postToyName, postToyNextIcon);
    }
    // Reached only through a break. For example, if post_toy_icon is absent, the break at that
    // check leaves id equal to R.id.post_toy_icon, and getResourceName turns it into a readable
    // name of the form package:id/post_toy_icon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is all-or-nothing: the constructor never ran, so no instance with null fields
    // escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
