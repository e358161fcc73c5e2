/*
 * Connects one activity layout to typed fields so callers can reach its views without looking them
 * up again. The inflate methods build the view tree from the layout resource, optionally add it to
 * a parent, and then call bind. bind finds each required view by id and passes them all to the
 * private constructor. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id. The fields are final, so an instance stays tied to the one view tree it was bound
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

public final class ActivityOriginalPriceDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as clRoot, because bind casts the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final AppCompatTextView btnJoinActivity;

  @NonNull
  public final ShapeableImageView btnShare;

  @NonNull
  public final ConstraintLayout clRole;

  /**
   * Not found by id: bind casts the root itself, so a root that is not a ConstraintLayout fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivRole;

  @NonNull
  public final RecyclerView rvMarquee;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvRole;

  private ActivityOriginalPriceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ShapeableImageView btnBack,
      @NonNull AppCompatTextView btnJoinActivity, @NonNull ShapeableImageView btnShare,
      @NonNull ConstraintLayout clRole, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivRole, @NonNull RecyclerView rvMarquee,
      @NonNull RecyclerView rvProduct, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvRole) {
    this.rootView = rootView;
    this.background = background;
    this.btnBack = btnBack;
    this.btnJoinActivity = btnJoinActivity;
    this.btnShare = btnShare;
    this.clRole = clRole;
    this.clRoot = clRoot;
    this.ivRole = ivRole;
    this.rvMarquee = rvMarquee;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginalPriceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout's
    // own root layout attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginalPriceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, and the parent only supplies layout params. This way the
    // inflater returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_original_price_detail_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must be non-null in that case or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginalPriceDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the failing view. For
    // example, if background is found but btn_back is not, id holds R.id.btn_back and the message
    // names it.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ShapeableImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_join_activity;
      AppCompatTextView btnJoinActivity = rootView.findViewById(id);
      if (btnJoinActivity == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ShapeableImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cl_role;
      ConstraintLayout clRole = rootView.findViewById(id);
      if (clRole == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so no id is checked for it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_role;
      AppCompatImageView ivRole = rootView.findViewById(id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.rv_marquee;
      RecyclerView rvMarquee = rootView.findViewById(id);
      if (rvMarquee == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast here is the same one used for
      // clRoot.
      return new ActivityOriginalPriceDetailLayoutBinding((ConstraintLayout) rootView, background,
          btnBack, btnJoinActivity, btnShare, clRole, clRoot, ivRole, rvMarquee, rvProduct, toolbar,
          tvRole);
    }
    // Turns the numeric id into its full resource name for the message, which is more readable
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
