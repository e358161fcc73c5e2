/*
 * Wraps the inflated single-select layout so its confirm text, input field, list, toolbar and
 * plain view can be reached as typed fields instead of repeated lookups. Callers get an instance
 * from either inflate overload, both of which end in bind, or from bind directly on a view they
 * already hold. bind checks every required view before construction, so a returned binding never
 * holds a null field. The constructor is private and each field is final, so the references stay
 * fixed for the instance's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

public final class ActivitySingleSelectBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView btnConfirm;

  @NonNull public final EditText etContent;

  @NonNull public final RecyclerView rvSingleSelect;

  @NonNull public final ToolBar toolbar;

  @NonNull public final View view;

  private ActivitySingleSelectBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm,
      @NonNull EditText etContent,
      @NonNull RecyclerView rvSingleSelect,
      @NonNull ToolBar toolbar,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.rvSingleSelect = rvSingleSelect;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false and attaching is done by hand below. When attachToParent is true, the parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_single_select;
      RecyclerView rvSingleSelect = rootView.findViewById(id);
      if (rvSingleSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; a root of any other class fails
      // here with ClassCastException even when every child view was found.
      return new ActivitySingleSelectBinding((ConstraintLayout) rootView, btnConfirm, etContent,
          rvSingleSelect, toolbar, view);
    }
    // getResourceName gives the full form, for example "com.valrora.easytoys:id/et_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
