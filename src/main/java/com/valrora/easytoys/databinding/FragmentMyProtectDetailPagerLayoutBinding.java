/*
 * Gives typed access to the views of the protect-detail pager page, whose root is a
 * SmartRefreshLayout. The views include two buttons, a collapsing toolbar, a toy list and a set of
 * count and label text views. inflate inflates the layout unattached, adds it to the parent only
 * on request, and hands the root to bind. bind looks up the views one id at a time in a fixed
 * order and stops at the first one missing. It then throws a NullPointerException carrying that
 * view's resource name, so a layout change that drops or renames any listed id fails at bind time,
 * not later at first use.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentMyProtectDetailPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button btnLife;

  @NonNull
  public final Button btnWeek;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ConstraintLayout constraintView;

  /**
   * Bound from the id view; the field name is chosen in code, not taken from the id.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView ivDownMenu;

  /**
   * The same object as rootView, since bind uses the root itself here and does no id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view with id root is a CoordinatorLayout inside the layout and is distinct from rootView,
   * which is the outer refresh layout.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvToyList;

  /**
   * Bound from the id view1.
   */
  @NonNull
  public final View secondView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCompleteInformationNumber;

  @NonNull
  public final TextView tvCompletePictureNumber;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassNumber;

  @NonNull
  public final TextView tvPicNumber;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTextList;

  @NonNull
  public final TextView tvToyNumber;

  @NonNull
  public final AppCompatTextView tvToyProtectSort;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private FragmentMyProtectDetailPagerLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button btnLife, @NonNull Button btnWeek, @NonNull ConstraintLayout clNumber,
      @NonNull ConstraintLayout constraintView, @NonNull View firstView,
      @NonNull ImageView ivDownMenu, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvToyList, @NonNull View secondView,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCompleteInformationNumber,
      @NonNull TextView tvCompletePictureNumber, @NonNull TextView tvPass,
      @NonNull TextView tvPassNumber, @NonNull TextView tvPicNumber, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTextList, @NonNull TextView tvToyNumber,
      @NonNull AppCompatTextView tvToyProtectSort) {
    this.rootView = rootView;
    this.btnLife = btnLife;
    this.btnWeek = btnWeek;
    this.clNumber = clNumber;
    this.constraintView = constraintView;
    this.firstView = firstView;
    this.ivDownMenu = ivDownMenu;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvToyList = rvToyList;
    this.secondView = secondView;
    this.toolbarLayout = toolbarLayout;
    this.tvCompleteInformationNumber = tvCompleteInformationNumber;
    this.tvCompletePictureNumber = tvCompletePictureNumber;
    this.tvPass = tvPass;
    this.tvPassNumber = tvPassNumber;
    this.tvPicNumber = tvPicNumber;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTextList = tvTextList;
    this.tvToyNumber = tvToyNumber;
    this.tvToyProtectSort = tvToyProtectSort;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProtectDetailPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout parameters cannot be resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProtectDetailPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_my_protect_detail_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProtectDetailPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a break, id therefore names the missing view,
    // and the views still to be checked after it are never looked up.
    missingId: {
      id = R.id.btn_life;
      Button btnLife = rootView.findViewById(id);
      if (btnLife == null) {
        break missingId;
      }

      id = R.id.btn_week;
      Button btnWeek = rootView.findViewById(id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.cl_number;
      ConstraintLayout clNumber = rootView.findViewById(id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.constraint_view;
      ConstraintLayout constraintView = rootView.findViewById(id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.iv_down_menu;
      ImageView ivDownMenu = rootView.findViewById(id);
      if (ivDownMenu == null) {
        break missingId;
      }

      // The root is taken as the refresh layout with no lookup, so this entry can never be
      // reported missing; the cast fails if the root is some other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // This finds a child whose id is root, not rootView itself; only a view carrying that id
      // satisfies the check.
      id = R.id.root;
      CoordinatorLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_toy_list;
      RecyclerView rvToyList = rootView.findViewById(id);
      if (rvToyList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_complete_information_number;
      TextView tvCompleteInformationNumber = rootView.findViewById(id);
      if (tvCompleteInformationNumber == null) {
        break missingId;
      }

      id = R.id.tv_complete_picture_number;
      TextView tvCompletePictureNumber = rootView.findViewById(id);
      if (tvCompletePictureNumber == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_number;
      TextView tvPassNumber = rootView.findViewById(id);
      if (tvPassNumber == null) {
        break missingId;
      }

      id = R.id.tv_pic_number;
      TextView tvPicNumber = rootView.findViewById(id);
      if (tvPicNumber == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text_list;
      TextView tvTextList = rootView.findViewById(id);
      if (tvTextList == null) {
        break missingId;
      }

      id = R.id.tv_toy_number;
      TextView tvToyNumber = rootView.findViewById(id);
      if (tvToyNumber == null) {
        break missingId;
      }

      id = R.id.tv_toy_protect_sort;
      AppCompatTextView tvToyProtectSort = rootView.findViewById(id);
      if (tvToyProtectSort == null) {
        break missingId;
      }

      // view and view1 are checked last, so they are reported only when every earlier view was
      // found.
      id = R.id.view;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view1;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout, so both fields refer
      // to the same view.
      return new FragmentMyProtectDetailPagerLayoutBinding((SmartRefreshLayout) rootView, btnLife,
          btnWeek, clNumber, constraintView, firstView, ivDownMenu, refreshLayout, root,
          rvToyList, secondView, toolbarLayout, tvCompleteInformationNumber,
          tvCompletePictureNumber, tvPass, tvPassNumber, tvPicNumber, tvText1, tvText2, tvTextList,
          tvToyNumber, tvToyProtectSort);
    }
    // The numeric id is turned into its resource name so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
