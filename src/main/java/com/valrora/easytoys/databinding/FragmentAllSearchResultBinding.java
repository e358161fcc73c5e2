/*
 * Binds the search result screen: a ViewPager2 and a MagicIndicator under a ConstraintLayout root.
 * bind looks up view_pager before vp_indicator and throws, naming the first missing id. The
 * indicator is stored in a field named indicator even though its id is vp_indicator.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAllSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the vp_indicator lookup; the field name drops the vp prefix of the id.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come pager first and indicator second, matching the lookup order in bind rather
   * than the field declaration order.
   */
  private FragmentAllSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator vpIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        // If view_pager is missing, the indicator is never looked up, and the message names
        // view_pager.
        break missingId;
      }

      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      return new FragmentAllSearchResultBinding((ConstraintLayout) rootView, viewPager,
          vpIndicator);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
