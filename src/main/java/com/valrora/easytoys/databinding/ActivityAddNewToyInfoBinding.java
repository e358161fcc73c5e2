/*
 * Gives typed, non-null access to the views of the add-new-toy-info layout. A caller gets an
 * instance in one of two ways: through either inflate overload, both of which end in bind, or by
 * passing an already inflated root straight to bind. bind looks up six child views by id in a
 * fixed order and fails on the first one that is absent. The resulting object keeps the root and
 * the six views in final fields, so callers read them with no further lookups.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public final class ActivityAddNewToyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etNewInfo;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInputTip;

  /**
   * Holds the view found under the id view, not under an id named after this field.
   */
  @NonNull
  public final View viewPlaceholder;

  private ActivityAddNewToyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etNewInfo, @NonNull ToolBar toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvInputTip, @NonNull View viewPlaceholder) {
    this.rootLayout = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewInfo = etNewInfo;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvInputTip = tvInputTip;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddNewToyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewToyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. Attaching is left to the next step, so the
    // root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_toy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewToyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if btn_confirm is found but et_new_info is not, the message
    // names et_new_info and the later ids are never checked.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_info;
      EditText etNewInfo = rootView.findViewById(id);
      if (etNewInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = rootView.findViewById(id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityAddNewToyInfoBinding((ConstraintLayout) rootView, btnConfirm, etNewInfo,
          toolbar, tvCount, tvInputTip, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
