/*
 * Holds typed references to three views of the protect detail layout: a toolbar, a pager and its
 * indicator, all looked up once when the binding is created. Callers either use an inflate
 * overload, which ends in bind, or call bind on a root view they already have.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyProtectDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator vpIndicator;

  private ActivityMyProtectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBar titleBar, @NonNull ViewPager viewPager,
      @NonNull MagicIndicator vpIndicator) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProtectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProtectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent, which supplies layout parameters, but is attached by
    // hand. Passing attachToParent as true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_protect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProtectDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the labelled block therefore
    // leaves the id of the first missing view for the exception below.
    missingId: {
      id = R.id.title_bar;
      ToolBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityMyProtectDetailBinding((ConstraintLayout) rootView, titleBar, viewPager,
          vpIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
