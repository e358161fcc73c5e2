/*
 * Binds the fragment_share_toy layout, a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate creates the tree, optionally adds it to a parent,
 * and passes it to bind. bind resolves both children by id and either returns a complete binding
 * or throws a NullPointerException naming the id that was absent.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentShareToyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShareToy;

  @NonNull
  public final SmartRefreshLayout srlShareToy;

  private FragmentShareToyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShareToy, @NonNull SmartRefreshLayout srlShareToy) {
    this.rootView = rootView;
    this.rvShareToy = rvShareToy;
    this.srlShareToy = srlShareToy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareToyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the root is added explicitly below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_toy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareToyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The recycler is checked before the refresh layout, so if both are missing the error names
      // rv_share_toy.
      id = R.id.rv_share_toy;
      RecyclerView rvShareToy = rootView.findViewById(id);
      if (rvShareToy == null) {
        break missingId;
      }

      id = R.id.srl_share_toy;
      SmartRefreshLayout srlShareToy = rootView.findViewById(id);
      if (srlShareToy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A different root type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentShareToyBinding((ConstraintLayout) rootView, rvShareToy, srlShareToy);
    }
    // id keeps the value of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
