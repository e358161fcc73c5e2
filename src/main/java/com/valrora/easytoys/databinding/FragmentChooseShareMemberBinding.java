/*
 * Binds the fragment_choose_share_member layout: a ConstraintLayout root holding a close
 * ImageView, a RecyclerView, a title TextView and a search EditText. The two inflate overloads
 * funnel into bind, which finds the four children in turn and constructs the binding only when all
 * are present. Callers read the views through the public final fields, which are set once in the
 * private constructor.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentChooseShareMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseShareClose;

  @NonNull
  public final RecyclerView chooseShareRecycler;

  @NonNull
  public final TextView chooseShareTitle;

  @NonNull
  public final EditText searchEdit;

  private FragmentChooseShareMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseShareClose, @NonNull RecyclerView chooseShareRecycler,
      @NonNull TextView chooseShareTitle, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.chooseShareClose = chooseShareClose;
    this.chooseShareRecycler = chooseShareRecycler;
    this.chooseShareTitle = chooseShareTitle;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseShareMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseShareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_share_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so a view with the same ID outside this
   * tree is never picked up.
   */
  @NonNull
  public static FragmentChooseShareMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.choose_share_close;
      ImageView chooseShareClose = rootView.findViewById(id);
      if (chooseShareClose == null) {
        break missingId;
      }

      id = R.id.choose_share_recycler;
      RecyclerView chooseShareRecycler = rootView.findViewById(id);
      if (chooseShareRecycler == null) {
        break missingId;
      }

      id = R.id.choose_share_title;
      TextView chooseShareTitle = rootView.findViewById(id);
      if (chooseShareTitle == null) {
        break missingId;
      }

      // search_edit is checked last, so its ID is reported only when the three earlier views were
      // all found.
      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all four lookups have succeeded.
      return new FragmentChooseShareMemberBinding((ConstraintLayout) rootView, chooseShareClose,
          chooseShareRecycler, chooseShareTitle, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
