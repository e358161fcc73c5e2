/*
 * Binds the model_mine_order_info layout, either by inflating it or by wrapping a root view that
 * already exists, and resolves seventeen child views into public final fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * holds non-null views found under one ConstraintLayout root. bind looks each id up in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. Five status groups (comment, done, goods, pay, receive) each supply an icon, a text view and
 * a number view, alongside two standalone text views.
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

public final class ModelMineOrderInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it to the same view it searched, so every child field below is
   * that root or one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allOrderText;

  @NonNull
  public final TextView myOrderText;

  @NonNull
  public final TextView willCommentNumber;

  @NonNull
  public final AppCompatImageView willCommentIcon;

  @NonNull
  public final TextView willCommentText;

  @NonNull
  public final TextView willDoneNumber;

  @NonNull
  public final AppCompatImageView willDoneIcon;

  @NonNull
  public final TextView willDoneText;

  /**
   * Each Number field is a different TextView from its matching Text field, found by its own id
   * (for example tv_will_goods_number versus tv_will_goods), so setting one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView willGoodsNumber;

  @NonNull
  public final AppCompatImageView willGoodsIcon;

  @NonNull
  public final TextView willGoodsText;

  @NonNull
  public final TextView willPayNumber;

  @NonNull
  public final AppCompatImageView willPayIcon;

  @NonNull
  public final TextView willPayText;

  @NonNull
  public final TextView willReceiveNumber;

  @NonNull
  public final AppCompatImageView willReceiveIcon;

  @NonNull
  public final TextView willReceiveText;

  /**
   * The constructor is private, so instances come only from bind, and it stores the references
   * without checking them because bind has already rejected nulls. The parameter order differs
   * from bind's lookup order, so a new view must be added at the same position in this signature
   * and in the call at the end of bind.
   */
  private ModelMineOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allOrderText, @NonNull TextView myOrderText,
      @NonNull TextView willCommentNumber, @NonNull AppCompatImageView willCommentIcon,
      @NonNull TextView willCommentText, @NonNull TextView willDoneNumber,
      @NonNull AppCompatImageView willDoneIcon, @NonNull TextView willDoneText,
      @NonNull TextView willGoodsNumber, @NonNull AppCompatImageView willGoodsIcon,
      @NonNull TextView willGoodsText, @NonNull TextView willPayNumber,
      @NonNull AppCompatImageView willPayIcon, @NonNull TextView willPayText,
      @NonNull TextView willReceiveNumber, @NonNull AppCompatImageView willReceiveIcon,
      @NonNull TextView willReceiveText) {
    this.rootView = rootView;
    this.allOrderText = allOrderText;
    this.myOrderText = myOrderText;
    this.willCommentNumber = willCommentNumber;
    this.willCommentIcon = willCommentIcon;
    this.willCommentText = willCommentText;
    this.willDoneNumber = willDoneNumber;
    this.willDoneIcon = willDoneIcon;
    this.willDoneText = willDoneText;
    this.willGoodsNumber = willGoodsNumber;
    this.willGoodsIcon = willGoodsIcon;
    this.willGoodsText = willGoodsText;
    this.willPayNumber = willPayNumber;
    this.willPayIcon = willPayIcon;
    this.willPayText = willPayText;
    this.willReceiveNumber = willReceiveNumber;
    this.willReceiveIcon = willReceiveIcon;
    this.willReceiveText = willReceiveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMineOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMineOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets layout params suited to that
    // parent, while the attaching itself is left to the addView call below. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.model_mine_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches the root and its descendants. A null result breaks out of the
   * missingId block, which skips the constructor call and leaves id holding the id that failed.
   * For example, if tv_will_done is absent, the five icons and the four text views before it
   * resolve, id equals R.id.tv_will_done, and the message names that id. Only the first missing
   * view is reported, and the views after it are never looked up.
   */
  @NonNull
  public static ModelMineOrderInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_will_comment;
      AppCompatImageView willCommentIcon = rootView.findViewById(id);
      if (willCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_will_done;
      AppCompatImageView willDoneIcon = rootView.findViewById(id);
      if (willDoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_will_goods;
      AppCompatImageView willGoodsIcon = rootView.findViewById(id);
      if (willGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_will_pay;
      AppCompatImageView willPayIcon = rootView.findViewById(id);
      if (willPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_will_receive;
      AppCompatImageView willReceiveIcon = rootView.findViewById(id);
      if (willReceiveIcon == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView allOrderText = rootView.findViewById(id);
      if (allOrderText == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView myOrderText = rootView.findViewById(id);
      if (myOrderText == null) {
        break missingId;
      }

      id = R.id.tv_will_comment;
      TextView willCommentText = rootView.findViewById(id);
      if (willCommentText == null) {
        break missingId;
      }

      id = R.id.tv_will_comment_number;
      TextView willCommentNumber = rootView.findViewById(id);
      if (willCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_will_done;
      TextView willDoneText = rootView.findViewById(id);
      if (willDoneText == null) {
        break missingId;
      }

      id = R.id.tv_will_done_number;
      TextView willDoneNumber = rootView.findViewById(id);
      if (willDoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_will_goods;
      TextView willGoodsText = rootView.findViewById(id);
      if (willGoodsText == null) {
        break missingId;
      }

      id = R.id.tv_will_goods_number;
      TextView willGoodsNumber = rootView.findViewById(id);
      if (willGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_will_pay;
      TextView willPayText = rootView.findViewById(id);
      if (willPayText == null) {
        break missingId;
      }

      id = R.id.tv_will_pay_number;
      TextView willPayNumber = rootView.findViewById(id);
      if (willPayNumber == null) {
        break missingId;
      }

      id = R.id.tv_will_receive;
      TextView willReceiveText = rootView.findViewById(id);
      if (willReceiveText == null) {
        break missingId;
      }

      id = R.id.tv_will_receive_number;
      TextView willReceiveNumber = rootView.findViewById(id);
      if (willReceiveNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast assumes the root is a
      // ConstraintLayout; any other root type fails here with a ClassCastException instead of the
      // missing-view error.
      return new ModelMineOrderInfoBinding((ConstraintLayout) rootView, allOrderText, myOrderText,
          willCommentNumber, willCommentIcon, willCommentText, willDoneNumber, willDoneIcon,
          willDoneText, willGoodsNumber, willGoodsIcon, willGoodsText, willPayNumber, willPayIcon,
          willPayText, willReceiveNumber, willReceiveIcon, willReceiveText);
    }
    // Turns the numeric id into its package:type/name form for the message. The exception is a
    // NullPointerException even though no reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
