/*
 * Binds the category layout to one object: a left and a right RecyclerView plus an included search
 * title bar. bind finds the two lists by id, then finds the title bar view and wraps it in its own
 * IncludeSearchTitleBarBinding. Callers therefore reach the title bar through the nested titleBar
 * binding rather than through a raw view.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCategoryLeft;

  @NonNull
  public final RecyclerView rvCategoryRight;

  /**
   * This field is a nested binding rather than a raw view, built from the view with id title_bar.
   */
  @NonNull
  public final IncludeSearchTitleBarBinding titleBar;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryLeft, @NonNull RecyclerView rvCategoryRight,
      @NonNull IncludeSearchTitleBarBinding titleBar) {
    this.rootLayout = rootView;
    this.rvCategoryLeft = rvCategoryLeft;
    this.rvCategoryRight = rvCategoryRight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      id = R.id.title_bar;
      // It is looked up as a plain View because it is handed to IncludeSearchTitleBarBinding.bind
      // rather than stored directly.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This call runs only after the title_bar view is found. If it throws, the exception leaves
      // this method and no ActivityCategoryBinding is built.
      IncludeSearchTitleBarBinding binding_titleBar = IncludeSearchTitleBarBinding.bind(titleBar);

      return new ActivityCategoryBinding((ConstraintLayout) rootView, rvCategoryLeft,
          rvCategoryRight, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
