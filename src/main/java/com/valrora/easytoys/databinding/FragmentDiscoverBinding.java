/*
 * Binds the discover screen layout fragment_discover. inflate builds the tree, and bind finds
 * fourteen required views by id, one after another, then passes them with the LinearLayoutCompat
 * root to the private constructor. None of these views is wrapped in a nested binding, so the
 * fields are the views themselves. The first lookup that returns null stops bind with a
 * NullPointerException naming that id, so a returned instance has no null field.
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

import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final ImageView btnFilter;

  /**
   * Holds the view with id btn_publish_content.
   */
  @NonNull
  public final ImageView btnPublish;

  /**
   * This one is cl_content_draft_tips; the four ConstraintLayout fields after it come from
   * cl_search, cl_tabbar_container, cl_title_bar and content, in that order.
   */
  @NonNull
  public final ConstraintLayout contentDraftTips;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout tabbarContainer;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds iv_content_draft_tips; logoImage, searchIcon, contentDraftContinueText and
   * searchHintText come from iv_logo, iv_search, tv_content_draft_continue and tv_search_hint.
   */
  @NonNull
  public final AppCompatImageView contentDraftTipsIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView contentDraftContinueText;

  @NonNull
  public final AppCompatTextView searchHintText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Found under id vp_indicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Parameters map one to one onto fields in declaration order; several share a type, so swapping
   * two ConstraintLayout or ImageView arguments still compiles but wires the wrong view to a
   * field.
   */
  private FragmentDiscoverBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnFilter,
      @NonNull ImageView btnPublishContent, @NonNull ConstraintLayout clContentDraftTips,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTabbarContainer,
      @NonNull ConstraintLayout clTitleBar, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivContentDraftTips, @NonNull ImageView ivLogo,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatTextView tvContentDraftContinue,
      @NonNull AppCompatTextView tvSearchHint, @NonNull ViewPager viewPager,
      @NonNull MagicIndicator vpIndicator) {
    this.root = rootView;
    this.btnFilter = btnFilter;
    this.btnPublish = btnPublishContent;
    this.contentDraftTips = clContentDraftTips;
    this.searchLayout = clSearch;
    this.tabbarContainer = clTabbarContainer;
    this.titleBarLayout = clTitleBar;
    this.contentLayout = content;
    this.contentDraftTipsIcon = ivContentDraftTips;
    this.logoImage = ivLogo;
    this.searchIcon = ivSearch;
    this.contentDraftContinueText = tvContentDraftContinue;
    this.searchHintText = tvSearchHint;
    this.viewPager = viewPager;
    this.indicator = vpIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so parent only lends layout params; when attachToParent is
    // true parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups follow the listed order with id updated first, so a break leaves id on the earliest
    // missing view; if iv_logo and vp_indicator are both absent, the message names iv_logo.
    missingId: {
      id = R.id.btn_filter;
      // The result type is inferred from the variable, so a btn_filter view that is not an
      // ImageView throws ClassCastException here instead of reaching the null check; the same
      // holds for each typed lookup below.
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_publish_content;
      ImageView btnPublishContent = rootView.findViewById(id);
      if (btnPublishContent == null) {
        break missingId;
      }

      id = R.id.cl_content_draft_tips;
      ConstraintLayout clContentDraftTips = rootView.findViewById(id);
      if (clContentDraftTips == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_tabbar_container;
      ConstraintLayout clTabbarContainer = rootView.findViewById(id);
      if (clTabbarContainer == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_content_draft_tips;
      AppCompatImageView ivContentDraftTips = rootView.findViewById(id);
      if (ivContentDraftTips == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_content_draft_continue;
      AppCompatTextView tvContentDraftContinue = rootView.findViewById(id);
      if (tvContentDraftContinue == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      AppCompatTextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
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

      // Constructor arguments must stay in parameter order, and the root must be a
      // LinearLayoutCompat or this cast throws.
      return new FragmentDiscoverBinding((LinearLayoutCompat) rootView, btnFilter, btnPublishContent,
          clContentDraftTips, clSearch, clTabbarContainer, clTitleBar, content, ivContentDraftTips,
          ivLogo, ivSearch, tvContentDraftContinue, tvSearchHint, viewPager, vpIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
