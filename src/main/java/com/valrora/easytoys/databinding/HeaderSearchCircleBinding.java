/*
 * Wraps the circle section of the search header: a LinearLayout root holding a RecyclerView for
 * the circles and a TextView for their count. Both inflate overloads end in bind. bind looks up
 * the two children in order and throws on the first one that is missing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class HeaderSearchCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView circleRecycler;

  /**
   * TextView that sits beside the list. This class only holds it and never writes to it.
   */
  @NonNull
  public final TextView circleNum;

  private HeaderSearchCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView circleRecycler, @NonNull TextView circleNum) {
    this.rootView = rootView;
    this.circleRecycler = circleRecycler;
    this.circleNum = circleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attachment under this method's control.
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.header_search_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchCircleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, RecyclerView first. If both views are missing, the error names
    // rv_circle, because the search stops at the first failure.
    missingId: {
      id = R.id.rv_circle;
      RecyclerView circleRecycler = (RecyclerView) rootView.findViewById(id);
      if (circleRecycler == null) {
        break missingId;
      }

      // id is updated before this lookup so that a missing count view is reported under its own
      // id.
      id = R.id.tv_circle_num;
      TextView circleNum = (TextView) rootView.findViewById(id);
      if (circleNum == null) {
        break missingId;
      }

      return new HeaderSearchCircleBinding((LinearLayout) rootView, circleRecycler, circleNum);
    }
    // Reached only through a break, with id holding the failed id. The exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
