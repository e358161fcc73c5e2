/*
 * Binds a tab item whose views are inflated straight into a parent supplied by the caller. inflate
 * adds the layout's views to that parent and then binds the parent itself. As a result, getRoot
 * returns the parent, and every lookup searches the parent's whole tree. bind checks the two
 * icons, the two name labels and the red-point label in that order. It throws a
 * NullPointerException naming the first id that is missing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

import java.util.Objects;

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ImageView tabIconDark;

  @NonNull
  public final TextView tabNameText;

  @NonNull
  public final TextView tabNameTextDark;

  @NonNull
  public final TextView redPointText;

  /**
   * tvRedPoint is stored as redPointText, and the ivTabNameTv parameters are TextViews despite
   * their prefix.
   */
  private LayoutTabItemBinding(@NonNull View rootView, @NonNull ImageView ivTabIcon,
      @NonNull ImageView ivTabIconDark, @NonNull TextView ivTabNameTv,
      @NonNull TextView ivTabNameTvDark, @NonNull TextView tvRedPoint) {
    this.rootView = rootView;
    this.tabIcon = ivTabIcon;
    this.tabIconDark = ivTabIconDark;
    this.tabNameText = ivTabNameTv;
    this.tabNameTextDark = ivTabNameTvDark;
    this.redPointText = tvRedPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding comes from inflate, this is the parent passed in, not a view from the tab
    // layout.
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent", since the next steps inflate into it
    // and then bind it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, and bind is given parent rather than the return
    // value.
    inflater.inflate(R.layout.layout_tab_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If the parent holds several tab items,
      // each lookup returns the first match it meets.
      id = R.id.ivTabIcon;
      ImageView tabIcon = (ImageView) rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.ivTabIconDark;
      ImageView tabIconDark = (ImageView) rootView.findViewById(id);
      if (tabIconDark == null) {
        break missingId;
      }

      id = R.id.ivTabNameTv;
      TextView tabNameText = (TextView) rootView.findViewById(id);
      if (tabNameText == null) {
        break missingId;
      }

      id = R.id.ivTabNameTvDark;
      TextView tabNameTextDark = (TextView) rootView.findViewById(id);
      if (tabNameTextDark == null) {
        break missingId;
      }

      id = R.id.tvRedPoint;
      TextView redPointText = (TextView) rootView.findViewById(id);
      if (redPointText == null) {
        break missingId;
      }

      return new LayoutTabItemBinding(rootView, tabIcon, tabIconDark, tabNameText, tabNameTextDark,
          redPointText);
    }
    // Reached only through a break, at which point id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
