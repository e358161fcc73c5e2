/*
 * Wraps the dialog_lottery_success layout, a FrameLayout root whose tree holds two
 * ConstraintLayouts (clWindow and clContent), two AppCompatImageViews, a RecyclerView, two
 * TextViews and a plain View named bg. inflate creates the tree and passes it to bind, which
 * resolves all eight ids into public final fields or throws naming the first one missing. The
 * RecyclerView is only looked up; no adapter or layout manager is set on it here.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogLotterySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so its lookup accepts any widget class with the bg id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView bgTitle;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clWindow;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Found but not configured; it shows nothing until a caller sets an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvRecommendProductList;

  @NonNull
  public final TextView tvTakePartIn;

  @NonNull
  public final TextView tvTitle;

  private DialogLotterySuccessBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView bgTitle, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clWindow, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvRecommendProductList, @NonNull TextView tvTakePartIn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgTitle = bgTitle;
    this.clContent = clContent;
    this.clWindow = clWindow;
    this.ivClose = ivClose;
    this.rvRecommendProductList = rvRecommendProductList;
    this.tvTakePartIn = tvTakePartIn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to build layout
    // params, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root, which bind expects to be
    // a FrameLayout.
    View root = inflater.inflate(R.layout.dialog_lottery_success, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotterySuccessBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findViewById searches the whole subtree under rootView, so views nested inside clWindow or
    // clContent are found straight from the root. The order bg, bg_title, cl_content, cl_window,
    // iv_close, rv_recommend_product_list, tv_take_part_in, tv_title decides which id is reported
    // when several are missing.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_title;
      AppCompatImageView bgTitle = rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_window;
      ConstraintLayout clWindow = rootView.findViewById(id);
      if (clWindow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recommend_product_list;
      RecyclerView rvRecommendProductList = rootView.findViewById(id);
      if (rvRecommendProductList == null) {
        break missingId;
      }

      id = R.id.tv_take_part_in;
      TextView tvTakePartIn = rootView.findViewById(id);
      if (tvTakePartIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DialogLotterySuccessBinding((FrameLayout) rootView, bg, bgTitle, clContent,
          clWindow, ivClose, rvRecommendProductList, tvTakePartIn, tvTitle);
    }
    // The message carries the last id tried. For example, if only tv_title is absent, it ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
