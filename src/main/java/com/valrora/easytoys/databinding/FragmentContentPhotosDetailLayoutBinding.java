/*
 * Turns the photo detail layout fragment_content_photos_detail_layout into typed fields. inflate
 * builds the view tree and passes its root to bind. bind finds three required views by id, wraps
 * the bottom container and the title bar in their own bindings, and returns an instance that holds
 * them with the root. Only bind calls the private constructor, and only after every lookup
 * succeeds, so no field is null.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.valrora.easytoys.R;

public final class FragmentContentPhotosDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Built by the bottom layout's own bind from the view with id cl_btm_container.
   */
  @NonNull
  public final ActivityContentBottomLayoutBinding bottomBinding;

  @NonNull
  public final EpoxyRecyclerView listView;

  @NonNull
  public final ActivityContentTitleBarBinding titleBarBinding;

  private FragmentContentPhotosDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActivityContentBottomLayoutBinding clBtmContainer,
      @NonNull EpoxyRecyclerView rvDetailList, @NonNull ActivityContentTitleBarBinding titleBar) {
    this.root = rootView;
    this.bottomBinding = clBtmContainer;
    this.listView = rvDetailList;
    this.titleBarBinding = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContentPhotosDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentPhotosDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent, while
    // adding it stays here; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_content_photos_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentPhotosDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view: with
    // rv_detail_list and title_bar both absent, the message names rv_detail_list.
    missingId: {
      View clBtmContainer;
      id = R.id.cl_btm_container;
      clBtmContainer = rootView.findViewById(id);
      if (clBtmContainer == null) {
        break missingId;
      }
      ActivityContentBottomLayoutBinding bindClBtmContainer = ActivityContentBottomLayoutBinding.bind(clBtmContainer);

      id = R.id.rv_detail_list;
      EpoxyRecyclerView rvDetailList = rootView.findViewById(id);
      if (rvDetailList == null) {
        break missingId;
      }

      View titleBar;
      id = R.id.title_bar;
      titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ActivityContentTitleBarBinding bindTitleBar = ActivityContentTitleBarBinding.bind(titleBar);

      // The cast needs the layout's root to be a LinearLayoutCompat, or this throws
      // ClassCastException.
      return new FragmentContentPhotosDetailLayoutBinding((LinearLayoutCompat) rootView,
          bindClBtmContainer, rvDetailList, bindTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
