/*
 * Binds the fragment_collection_toy layout, a LinearLayout root holding a single RecyclerView.
 * Both inflate overloads end in bind, which resolves rv_list and builds the binding only when it
 * is found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentCollectionToyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The constructor is private, so bind is the only way to make an instance, and the fields always
   * refer to views found in the same tree.
   */
  private FragmentCollectionToyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionToyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection_toy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root whether or not it was attached, so both paths yield the same
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionToyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentCollectionToyBinding((LinearLayout) rootView, rvList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
