/*
 * Binds the layout fragment_category. Inflating or binding resolves eight required views by ID,
 * throws with the resource name of the first one not found, and otherwise stores them all in a new
 * instance. The root must be a LinearLayoutCompat, because bind casts the given view to that type.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to LinearLayoutCompat so callers get
   * the concrete type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout costContent;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Both RecyclerViews are only stored here; adapters and layout managers have to be set on them
   * by the caller.
   */
  @NonNull
  public final RecyclerView rvCategoryLeft;

  @NonNull
  public final RecyclerView rvCategoryRight;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  private FragmentCategoryBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnBack,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTitleBar,
      @NonNull ConstraintLayout costContent, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView rvCategoryLeft, @NonNull RecyclerView rvCategoryRight,
      @NonNull AppCompatTextView tvSearchHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clSearch = clSearch;
    this.clTitleBar = clTitleBar;
    this.costContent = costContent;
    this.ivSearch = ivSearch;
    this.rvCategoryLeft = rvCategoryLeft;
    this.rvCategoryRight = rvCategoryRight;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
    // layout parameters. The caller should use the three-argument form when those attributes
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees that the returned view is the layout root, which bind
    // relies on for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from btn_back to tv_search_hint. The first one that returns null decides which
      // ID appears in the error, and the lookups after it never run.
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.cost_content;
      ConstraintLayout costContent = rootView.findViewById(id);
      if (costContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_category_left;
      RecyclerView rvCategoryLeft = rootView.findViewById(id);
      if (rvCategoryLeft == null) {
        break missingId;
      }

      id = R.id.rv_category_right;
      RecyclerView rvCategoryRight = rootView.findViewById(id);
      if (rvCategoryRight == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      AppCompatTextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // All eight views were found. The cast requires the root itself to be a LinearLayoutCompat.
      return new FragmentCategoryBinding((LinearLayoutCompat) rootView, btnBack, clSearch,
          clTitleBar, costContent, ivSearch, rvCategoryLeft, rvCategoryRight, tvSearchHint);
    }
    // Example: if cl_title_bar is missing, btn_back and cl_search pass and id is R.id.cl_title_bar
    // at the break, so the message names cl_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
