/*
 * Abstract data-binding base for the activity_edit_nickname layout, exposing the container,
 * nickname input, toolbar, counter text and tip text as public fields. Each static inflate or bind
 * overload resolves the default binding component and hands off to ViewDataBinding's
 * inflateInternal or bind with this layout's ID. The library returns the concrete subclass for
 * that layout, and the result is cast back to this type. The constructor stores the views it
 * receives from the subclass, which locates them first.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

/**
 * Abstract because the rebinding logic lives in the subclass; this type fixes which views callers
 * can reach.
 */
public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Comes from et_nickname; container likewise comes from the announcement_edit_container ID.
   */
  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView textNumText;

  /**
   * Comes from tv_tip and is typed as a plain TextView.
   */
  @NonNull
  public final TextView tipText;

  /**
   * _localFieldCount goes to the base to size its observable-field tracking; the subclass passes
   * 0.
   */
  public ActivityEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout announcementEditContainer, EditText etNickname, ToolBar toolbar,
      TextView tvTextNum, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = announcementEditContainer;
    this.nicknameEdit = etNickname;
    this.toolbar = toolbar;
    this.textNumText = tvTextNum;
    this.tipText = tvTip;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the returned root is detached.
    return (ActivityEditNicknameBinding)inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the base library adds the inflated view to root.
    return (ActivityEditNicknameBinding)inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
  }

  public static ActivityEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing the binding for activity_edit_nickname from this
    // view.
    return (ActivityEditNicknameBinding)bind(component, view, R.layout.activity_edit_nickname);
  }
}
