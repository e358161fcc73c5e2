/*
 * Binds the follow-list layout, whose root is a LinearLayoutCompat, to a toolbar, a ViewPager2 and
 * a page indicator. Each is looked up by id in that order, and the first id that is not found
 * stops the bind with an exception.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMeFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from the view with id vp_indicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the indicator last, after the toolbar and pager, which differs from the field order;
   * bind passes its arguments in this parameter order.
   */
  private ActivityMeFollowListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolBar toolbar, @NonNull ViewPager2 viewPager,
      @NonNull MagicIndicator vpIndicator) {
    this.rootView = rootView;
    this.indicator = vpIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_me_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeFollowListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      ToolBar toolbar = (ToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = (MagicIndicator) rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // Runs only after all three lookups found a view; the root cast assumes the layout's top
      // view is a LinearLayoutCompat.
      return new ActivityMeFollowListBinding((LinearLayoutCompat) rootView, toolbar, viewPager,
          vpIndicator);
    }
    // For example, with view_pager missing, id still holds R.id.view_pager, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
