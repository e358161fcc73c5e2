/*
 * Inflates the follow list layout and binds a ToolBar, a ViewPager2 and a MagicIndicator under
 * final fields. Both inflate overloads hand the inflated root to bind. bind fails with
 * NullPointerException naming the first id it cannot find, or builds the binding through the
 * private constructor.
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

public final class ActivityFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Filled from the view with id vp_indicator, which bind requires to be a MagicIndicator, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Only vpIndicator is stored under a different name (indicator). The other two parameters map to
   * same-named fields.
   */
  private ActivityFollowListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolBar toolbar,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator vpIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.indicator = vpIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // searches. Attaching happens afterwards only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run toolbar, view_pager, then vp_indicator. A break leaves id at the first one
    // missing, and the code after the block reports it.
    missingId: {
      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat is the last check, made after all ids were found.
      return new ActivityFollowListBinding((LinearLayoutCompat) rootView, toolbar, viewPager,
          vpIndicator);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
