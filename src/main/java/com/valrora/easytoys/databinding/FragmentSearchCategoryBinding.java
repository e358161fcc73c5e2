/*
 * Binds the fragment_search_category layout: a FrameLayout root holding a WaveSideBar and a
 * RecyclerView. The inflate overloads create the layout and hand the root to bind. bind looks up
 * the side bar and then the list, and throws on the first one absent. content is the root itself,
 * not a separate child.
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
import com.valrora.easytoys.search.customView.WaveSideBar;

public final class FragmentSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Same object as root; bind assigns the cast root view here rather than looking it up.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final RecyclerView toySearchRecycler;

  private FragmentSearchCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull WaveSideBar sideBar,
      @NonNull RecyclerView toySearchRecycler) {
    this.root = rootView;
    this.content = content;
    this.sideBar = sideBar;
    this.toySearchRecycler = toySearchRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCategoryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource ID that was not found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before a missing child can be reported.
      FrameLayout content = (FrameLayout) rootView;

      // Order matters only for the error: with both children absent, the message names sideBar,
      // because the block exits at this first check.
      id = R.id.sideBar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.toy_search_recycler;
      RecyclerView toySearchRecycler = rootView.findViewById(id);
      if (toySearchRecycler == null) {
        break missingId;
      }

      return new FragmentSearchCategoryBinding((FrameLayout) rootView, content, sideBar,
          toySearchRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
