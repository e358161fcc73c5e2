/*
 * Wraps the fragment_hot_search layout, a ConstraintLayout root holding two ConstraintLayout
 * Groups, two FlexboxLayout containers, two icons and two text labels. Both inflate overloads end
 * in bind, which resolves all eight children by id. bind returns a binding only when every one is
 * present and otherwise throws naming the first missing id. The Groups let a caller change the
 * visibility of several referenced views with one call instead of touching each view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valrora.easytoys.R;

public final class FragmentHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references, so one
   * call can hide a whole set of views.
   */
  @NonNull
  public final Group historySearchGroup;

  /**
   * A FlexboxLayout, which wraps its children onto a new line when a row fills.
   */
  @NonNull
  public final FlexboxLayout hotSearchContainer;

  @NonNull
  public final ImageView hotSearchDeleteHistory;

  /**
   * A second Group, separate from historySearchGroup, so the two sets of views can be shown or
   * hidden independently.
   */
  @NonNull
  public final Group hotSearchGroup;

  @NonNull
  public final FlexboxLayout hotSearchHistoryContainer;

  @NonNull
  public final ImageView hotSearchIcHot;

  @NonNull
  public final TextView hotSearchTagHistory;

  @NonNull
  public final TextView hotSearchTagHot;

  private FragmentHotSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group historySearchGroup, @NonNull FlexboxLayout hotSearchContainer,
      @NonNull ImageView hotSearchDeleteHistory, @NonNull Group hotSearchGroup,
      @NonNull FlexboxLayout hotSearchHistoryContainer, @NonNull ImageView hotSearchIcHot,
      @NonNull TextView hotSearchTagHistory, @NonNull TextView hotSearchTagHot) {
    this.rootView = rootView;
    this.historySearchGroup = historySearchGroup;
    this.hotSearchContainer = hotSearchContainer;
    this.hotSearchDeleteHistory = hotSearchDeleteHistory;
    this.hotSearchGroup = hotSearchGroup;
    this.hotSearchHistoryContainer = hotSearchHistoryContainer;
    this.hotSearchIcHot = hotSearchIcHot;
    this.hotSearchTagHistory = hotSearchTagHistory;
    this.hotSearchTagHot = hotSearchTagHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand so that bind gets the layout root. A null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eight lookups run in the same order as the fields. That order decides which id the error
    // names when several views are missing.
    missingId: {
      id = R.id.history_search_group;
      // A Group is found by id like any other view, since it is itself a View in the hierarchy.
      Group historySearchGroup = (Group) rootView.findViewById(id);
      if (historySearchGroup == null) {
        break missingId;
      }

      id = R.id.hot_search_container;
      FlexboxLayout hotSearchContainer = (FlexboxLayout) rootView.findViewById(id);
      if (hotSearchContainer == null) {
        break missingId;
      }

      id = R.id.hot_search_delete_history;
      ImageView hotSearchDeleteHistory = (ImageView) rootView.findViewById(id);
      if (hotSearchDeleteHistory == null) {
        break missingId;
      }

      id = R.id.hot_search_group;
      Group hotSearchGroup = (Group) rootView.findViewById(id);
      if (hotSearchGroup == null) {
        break missingId;
      }

      id = R.id.hot_search_history_container;
      FlexboxLayout hotSearchHistoryContainer = (FlexboxLayout) rootView.findViewById(id);
      if (hotSearchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.hot_search_ic_hot;
      ImageView hotSearchIcHot = (ImageView) rootView.findViewById(id);
      if (hotSearchIcHot == null) {
        break missingId;
      }

      id = R.id.hot_search_tag_history;
      TextView hotSearchTagHistory = (TextView) rootView.findViewById(id);
      if (hotSearchTagHistory == null) {
        break missingId;
      }

      id = R.id.hot_search_tag_hot;
      TextView hotSearchTagHot = (TextView) rootView.findViewById(id);
      if (hotSearchTagHot == null) {
        break missingId;
      }

      // Every field is non-null from here on, matching the @NonNull annotations.
      return new FragmentHotSearchBinding((ConstraintLayout) rootView, historySearchGroup,
          hotSearchContainer, hotSearchDeleteHistory, hotSearchGroup, hotSearchHistoryContainer,
          hotSearchIcHot, hotSearchTagHistory, hotSearchTagHot);
    }
    // Example: with only hot_search_ic_hot missing, the first five lookups pass and the message
    // ends in ":id/hot_search_ic_hot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
