/*
 * Binds the fragment_related_recommended layout, a LinearLayout root with one RecyclerView exposed
 * as list. inflate builds the layout and passes it to bind, which finds that list under the root
 * or throws naming its ID.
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

public final class FragmentRelatedRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView list;

  private FragmentRelatedRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.root = rootView;
    // Filled from the view with ID rv_list; the field name drops the rv prefix.
    this.list = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRelatedRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent then adds
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_related_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedRecommendedBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // list was found.
      return new FragmentRelatedRecommendedBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
