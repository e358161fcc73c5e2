/*
 * Holds typed references to the views of the fragment_search_user layout so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * checks each required child by id and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The root FrameLayout is exposed
 * twice, as getRoot and as flContent.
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

public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because the layout's root view itself carries this id.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView toySearchRecycler;

  private FragmentSearchUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RecyclerView toySearchRecycler) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.smartLayout = smartLayout;
    this.toySearchRecycler = toySearchRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params. The
    // view is added by hand when requested, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout flContent = (FrameLayout) rootView;

      // id is set before each lookup so that a break leaves the failing id in place. For example,
      // if only toy_search_recycler is absent, id still holds R.id.toy_search_recycler when the
      // message is built.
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

      return new FragmentSearchUserBinding((FrameLayout) rootView, flContent, smartLayout,
          toySearchRecycler);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
