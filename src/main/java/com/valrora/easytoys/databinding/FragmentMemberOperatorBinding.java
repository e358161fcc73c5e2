/*
 * Gives typed access to the two required views of fragment_member_operator, the member
 * RecyclerView and the search EditText, and returns the root ConstraintLayout from getRoot. Both
 * inflate overloads end in bind, which looks each view up by id and throws as soon as one is
 * absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentMemberOperatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final EditText searchEdit;

  private FragmentMemberOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView memberRecycler, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.memberRecycler = memberRecycler;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to parent afterwards; with attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_member_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberOperatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view, and id still holds that view's resource
    // id, so the exception names it. member_recycler is checked before search_edit.
    missingId: {
      id = R.id.member_recycler;
      RecyclerView memberRecycler = rootView.findViewById(id);
      if (memberRecycler == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMemberOperatorBinding((ConstraintLayout) rootView, memberRecycler,
          searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
