/*
 * Wraps the fragment_market_home layout, a LinearLayoutCompat root. The root holds title, search,
 * sign-in, order and tab-bar containers, a filter button, a Lottie sign-in icon, a MagicIndicator
 * and an androidx ViewPager. Both inflate overloads end in bind, which looks up fourteen children
 * by id in field order. bind returns a binding only when all of them are present; otherwise it
 * throws naming the first missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMarketHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final AppCompatTextView btnSignIn;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTabbarContainer;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ConstraintLayout consOrder;

  @NonNull
  public final ConstraintLayout consSignIn;

  /**
   * Bound from the app's own R.id.content, which is a different id from android.R.id.content.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivOrder;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * A LottieAnimationView, so the sign-in icon can be driven as an animation.
   */
  @NonNull
  public final LottieAnimationView ivSignIn;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  /**
   * The androidx ViewPager, not the ViewPager2 used in the group binding. The adapter APIs of the
   * two differ.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * A MagicIndicator; nothing in this binding connects it to viewPager.
   */
  @NonNull
  public final MagicIndicator vpIndicator;

  private FragmentMarketHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnFilter, @NonNull AppCompatTextView btnSignIn,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTabbarContainer,
      @NonNull ConstraintLayout clTitleBar, @NonNull ConstraintLayout consOrder,
      @NonNull ConstraintLayout consSignIn, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivOrder, @NonNull AppCompatImageView ivSearch,
      @NonNull LottieAnimationView ivSignIn, @NonNull AppCompatTextView tvSearchHint,
      @NonNull ViewPager viewPager, @NonNull MagicIndicator vpIndicator) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSignIn = btnSignIn;
    this.clSearch = clSearch;
    this.clTabbarContainer = clTabbarContainer;
    this.clTitleBar = clTitleBar;
    this.consOrder = consOrder;
    this.consSignIn = consSignIn;
    this.content = content;
    this.ivOrder = ivOrder;
    this.ivSearch = ivSearch;
    this.ivSignIn = ivSignIn;
    this.tvSearchHint = tvSearchHint;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and carries only its own layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so that bind receives the layout root. Passing
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_market_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fourteen lookups run in field order. The first null one decides the id reported, so later
    // missing views go unreported until that one is restored.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = (ImageView) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatTextView btnSignIn = (AppCompatTextView) rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      // Each block stores the id before its lookup, so that on a break id names exactly the view
      // that failed.
      id = R.id.cl_tabbar_container;
      ConstraintLayout clTabbarContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clTabbarContainer == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = (ConstraintLayout) rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.cons_order;
      ConstraintLayout consOrder = (ConstraintLayout) rootView.findViewById(id);
      if (consOrder == null) {
        break missingId;
      }

      id = R.id.cons_sign_in;
      ConstraintLayout consSignIn = (ConstraintLayout) rootView.findViewById(id);
      if (consSignIn == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_order;
      AppCompatImageView ivOrder = (AppCompatImageView) rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      // Cast to LottieAnimationView. If the layout declares another view type under this id, the
      // cast throws ClassCastException instead of the missing-view error.
      LottieAnimationView ivSignIn = (LottieAnimationView) rootView.findViewById(id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      AppCompatTextView tvSearchHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view must be a ViewPager in the layout; a ViewPager2 under this id would fail the
      // cast.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = (MagicIndicator) rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new FragmentMarketHomeBinding((LinearLayoutCompat) rootView, btnFilter, btnSignIn,
          clSearch, clTabbarContainer, clTitleBar, consOrder, consSignIn, content, ivOrder, ivSearch,
          ivSignIn, tvSearchHint, viewPager, vpIndicator);
    }
    // Example: if only vp_indicator is absent, all thirteen earlier lookups pass and the message
    // ends in ":id/vp_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
