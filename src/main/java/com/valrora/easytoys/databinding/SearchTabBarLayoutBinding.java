/*
 * Binds search_tab_bar_layout: a LinearLayout root with an AppCompatImageView titleImg and an
 * AppCompatTextView titleText. inflate builds the tree and calls bind. bind resolves title_img,
 * then title_text, and throws a NullPointerException naming the first id missing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class SearchTabBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final AppCompatTextView titleText;

  private SearchTabBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView titleImg, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTabBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView below
    // attaches it when asked, and a null parent then fails.
    View root = inflater.inflate(R.layout.search_tab_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabBarLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.title_img;
      AppCompatImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      // The assignment relies on findViewById's generic return type. A title_text view that is not
      // an AppCompatTextView therefore fails with a ClassCastException rather than the
      // missing-view error.
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new SearchTabBarLayoutBinding((LinearLayout) rootView, titleImg, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
