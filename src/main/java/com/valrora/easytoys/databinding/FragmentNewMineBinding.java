/*
 * Binds the fragment_new_mine layout, exposing an EpoxyRecyclerView and a SmartRefreshLayout.
 * inflate produces the tree and passes it to bind. bind finds the two children in order and either
 * builds the binding or throws with the name of the missing ID.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentNewMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvMine;

  @NonNull
  public final SmartRefreshLayout srlPage;

  private FragmentNewMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvMine, @NonNull SmartRefreshLayout srlPage) {
    this.rootView = rootView;
    this.rvMine = rvMine;
    this.srlPage = srlPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_mine;
      // findViewById searches the whole subtree under the root, so rv_mine need not be a direct
      // child.
      EpoxyRecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      // If rv_mine is found but srl_page is not, id has already moved to srl_page, so the error
      // names srl_page.
      id = R.id.srl_page;
      SmartRefreshLayout srlPage = rootView.findViewById(id);
      if (srlPage == null) {
        break missingId;
      }

      // The root type is fixed by the layout; a root other than ConstraintLayout fails this cast.
      return new FragmentNewMineBinding((ConstraintLayout) rootView, rvMine, srlPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
