/*
 * Wraps the my-circle header, a LinearLayout root that holds one required RecyclerView. Both
 * inflate overloads inflate the layout unattached, add it to the parent only when asked, and pass
 * it to bind. bind finds the RecyclerView by id or throws, naming the missing id.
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

public final class HeaderMyCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myCircleRecycler;

  private HeaderMyCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myCircleRecycler) {
    this.rootView = rootView;
    this.myCircleRecycler = myCircleRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params. The addView below
    // attaches the view and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.header_my_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyCircleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a failed lookup, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.rv_my_circle;
      RecyclerView myCircleRecycler = (RecyclerView) rootView.findViewById(id);
      if (myCircleRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new HeaderMyCircleBinding((LinearLayout) rootView, myCircleRecycler);
    }
    // The numeric id is converted to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
