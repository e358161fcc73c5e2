/*
 * Binds popup_window_channel_filter: a ConstraintLayout root, also exposed as consPopWindow,
 * holding the text view btnOk, a LinearLayout, a RecyclerView and the title text view. inflate
 * builds the tree and calls bind. bind resolves btn_ok, ll_pop_window, rv_list and tv_title in
 * that order and throws a NullPointerException naming the first one missing. All six fields are
 * set once bind returns.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class PopupWindowChannelFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout consPopWindow;

  @NonNull
  public final LinearLayout llPopWindow;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private PopupWindowChannelFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ConstraintLayout consPopWindow,
      @NonNull LinearLayout llPopWindow, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.consPopWindow = consPopWindow;
    this.llPopWindow = llPopWindow;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowChannelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowChannelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. addView below
    // attaches it when requested, and a null parent then fails.
    View root = inflater.inflate(R.layout.popup_window_channel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowChannelFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // consPopWindow is the cast root, not a lookup, so it can never be the view reported as
      // missing.
      ConstraintLayout consPopWindow = (ConstraintLayout) rootView;

      id = R.id.ll_pop_window;
      LinearLayout llPopWindow = rootView.findViewById(id);
      if (llPopWindow == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupWindowChannelFilterBinding((ConstraintLayout) rootView, btnOk,
          consPopWindow, llPopWindow, rvList, tvTitle);
    }
    // id still holds the value from the failed lookup. For example, if rv_list is absent, btn_ok
    // and ll_pop_window were found and the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
