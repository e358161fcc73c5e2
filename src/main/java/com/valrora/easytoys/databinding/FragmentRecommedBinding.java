/*
 * Binds the fragment_recommed layout: a filter button, a title bar ConstraintLayout, a FrameLayout
 * container, a ViewPager2 and a MagicIndicator. inflate builds the tree and hands its root to
 * bind. bind looks up the five children in a fixed order and throws on the first one missing, so a
 * returned binding always has all five set.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRecommedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator vpIndicator;

  private FragmentRecommedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnFilter, @NonNull ConstraintLayout clTitleBar,
      @NonNull FrameLayout flContainer, @NonNull ViewPager2 viewPager,
      @NonNull MagicIndicator vpIndicator) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.clTitleBar = clTitleBar;
    this.flContainer = flContainer;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done separately, so the root is
    // inflated with the parent's layout params either way.
    View root = inflater.inflate(R.layout.fragment_recommed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_filter, cl_title_bar, fl_container, view_pager, vp_indicator; if
    // fl_container is missing, the two before it succeed, id is left on fl_container, and that
    // name is reported.
    missingId: {
      id = R.id.btn_filter;
      AppCompatImageButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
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

      // Fields follow the lookup order, and the root is cast to ConstraintLayout to match the type
      // getRoot returns.
      return new FragmentRecommedBinding((ConstraintLayout) rootView, btnFilter, clTitleBar,
          flContainer, viewPager, vpIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
