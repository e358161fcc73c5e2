/*
 * Wraps the item_original_purchase layout: inflate builds the tree, bind finds five required views
 * under a CardView root, and the private constructor stores them in final fields. A missing id
 * makes bind throw a NullPointerException naming the first absent id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.InterceptTouchFrameLayout;

public final class ItemOriginalPurchaseBinding implements ViewBinding {
  /**
   * bind casts the given root to CardView, so any other top element throws ClassCastException.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final InterceptTouchFrameLayout touchContainer;

  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView marqueeList;

  @NonNull
  public final TextView toMoreText;

  /**
   * Called only from bind once all five lookups succeeded; rvList and rvMarquee share the
   * RecyclerView type, so their order must match bind's call.
   */
  private ItemOriginalPurchaseBinding(@NonNull CardView rootView,
      @NonNull InterceptTouchFrameLayout frlContainer, @NonNull ImageView ivOriginal,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvMarquee,
      @NonNull TextView tvToMore) {
    this.root = rootView;
    this.touchContainer = frlContainer;
    this.originalImage = ivOriginal;
    this.list = rvList;
    this.marqueeList = rvMarquee;
    this.toMoreText = tvToMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemOriginalPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params; the view is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_original_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById's result is cast to the declared variable type, so a view under frl_container
   * that is not an InterceptTouchFrameLayout fails with ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public static ItemOriginalPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frl_container;
      InterceptTouchFrameLayout frlContainer = rootView.findViewById(id);
      if (frlContainer == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = rootView.findViewById(id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_marquee;
      RecyclerView rvMarquee = rootView.findViewById(id);
      if (rvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_to_more;
      TextView tvToMore = rootView.findViewById(id);
      if (tvToMore == null) {
        break missingId;
      }

      return new ItemOriginalPurchaseBinding((CardView) rootView, frlContainer, ivOriginal, rvList,
          rvMarquee, tvToMore);
    }
    // id still holds the first lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
