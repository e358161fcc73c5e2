/*
 * Binds the my_group_tab_bar_layout layout, whose LinearLayout root holds one required text view,
 * btnTitle. inflate builds the tree and calls bind, which finds btnTitle by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class MyGroupTabBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTitle;

  private MyGroupTabBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTitle) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGroupTabBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGroupTabBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. When attachToParent is true the root is added by hand, so a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.my_group_tab_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGroupTabBarLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.btn_title;
      TextView btnTitle = rootView.findViewById(id);
      if (btnTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new MyGroupTabBarLayoutBinding((LinearLayout) rootView, btnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
