/*
 * Abstract data-binding base for the activity_edit_introduce layout, exposing five views as public
 * fields. Each static inflate or bind overload resolves the default binding component and hands
 * off to ViewDataBinding's inflateInternal or bind with this layout's ID. The data-binding library
 * returns the concrete subclass for that layout, and the result is cast back to this type. The
 * constructor only stores the views it is given; it is invoked by the subclass after that subclass
 * has located them.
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
 * Abstract because observing and rebinding are left to the subclass; this class only fixes the
 * field set callers rely on.
 */
public abstract class ActivityEditIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Field names differ from the constructor parameters; container comes from the
   * announcement_edit_container view and introduceEdit from et_introduce.
   */
  @NonNull
  public final EditText introduceEdit;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView textNumText;

  /**
   * Plain View taken from the view with ID view, with no narrower type required.
   */
  @NonNull
  public final View fillerView;

  /**
   * _localFieldCount is passed to the base, which sizes its observable-field tracking; the
   * subclass shown here passes 0.
   */
  public ActivityEditIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout announcementEditContainer, EditText etIntroduce, ToolBar toolbar,
      TextView tvTextNum, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = announcementEditContainer;
    this.introduceEdit = etIntroduce;
    this.toolbar = toolbar;
    this.textNumText = tvTextNum;
    this.fillerView = view;
  }

  @NonNull
  public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attach, so the returned binding's root stands alone.
    return (ActivityEditIntroduceBinding)inflateInternal(inflater, R.layout.activity_edit_introduce, null, false, component);
  }

  @NonNull
  public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditIntroduceBinding)inflateInternal(inflater, R.layout.activity_edit_introduce, root, attachToRoot, component);
  }

  public static ActivityEditIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing the binding for activity_edit_introduce from this
    // view.
    return (ActivityEditIntroduceBinding)bind(component, view, R.layout.activity_edit_introduce);
  }
}
