/*
 * Binds the fragment_search_recommend layout, a FrameLayout root with a single RecyclerView
 * exposed as searchRecommendRecycler. The inflate overloads create the layout and pass it to bind,
 * which finds that list or throws a NullPointerException naming its ID.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView searchRecommendRecycler;

  private FragmentSearchRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView searchRecommendRecycler) {
    this.root = rootView;
    this.searchRecommendRecycler = searchRecommendRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when the list is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecommendBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.search_recommend_recycler;
      RecyclerView searchRecommendRecycler = rootView.findViewById(id);
      if (searchRecommendRecycler == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the cast is checked only after the list lookup succeeds.
      return new FragmentSearchRecommendBinding((FrameLayout) rootView, searchRecommendRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
