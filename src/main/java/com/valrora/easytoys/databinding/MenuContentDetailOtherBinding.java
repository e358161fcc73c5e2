/*
 * Binds the menu_content_detail_other layout, a MaterialCardView holding two AppCompatTextView
 * items, to typed final fields. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each child by id and calls the private constructor; bind also works on a
 * tree inflated elsewhere. An instance exists only when every required view was found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.valrora.easytoys.R;

/**
 * 内容详情菜单
 */
public final class MenuContentDetailOtherBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * 黑名单按钮
   */
  @NonNull
  public final AppCompatTextView btnBlackList;

  /**
   * 举报按钮
   */
  @NonNull
  public final AppCompatTextView btnReport;

  private MenuContentDetailOtherBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnBlackList, @NonNull AppCompatTextView btnReport) {
    this.rootView = rootView;
    this.btnBlackList = btnBlackList;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuContentDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContentDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.menu_content_detail_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuContentDetailOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first missing view, e.g.
    // "com.valrora.easytoys:id/btn_black_list".
    missingId: {
      id = R.id.btn_black_list;
      AppCompatTextView btnBlackList = (AppCompatTextView) rootView.findViewById(id);
      if (btnBlackList == null) {
        break missingId;
      }

      id = R.id.btn_report;
      AppCompatTextView btnReport = (AppCompatTextView) rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      return new MenuContentDetailOtherBinding((MaterialCardView) rootView, btnBlackList,
          btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
