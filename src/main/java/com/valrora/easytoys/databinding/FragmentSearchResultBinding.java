/*
 * Binds the fragment_search_result layout: a FrameLayout root containing a SmartRefreshLayout and
 * a RecyclerView. The inflate overloads create the layout and call bind. bind looks up the refresh
 * layout and then the list, throwing on the first one absent. content refers to the root itself.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Same object as root; bind sets it from the cast root view instead of a lookup.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView toySearchRecycler;

  private FragmentSearchResultBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RecyclerView toySearchRecycler) {
    this.root = rootView;
    this.content = content;
    this.smartLayout = smartLayout;
    this.toySearchRecycler = toySearchRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource ID that was not found.
    int id;
    missingId: {
      // Cast before either lookup, so a root that is not a FrameLayout throws ClassCastException
      // first.
      FrameLayout content = (FrameLayout) rootView;

      // If both children are missing, the message names smart_layout, since the block exits at
      // this first failing check.
      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.toy_search_recycler;
      RecyclerView toySearchRecycler = rootView.findViewById(id);
      if (toySearchRecycler == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding((FrameLayout) rootView, content, smartLayout,
          toySearchRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
