package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valrora.easytoys.R;

/**
 * The type Layout msg operate binding.
 */
public final class LayoutMsgOperateBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * The Copy menu.
   */
  @NonNull
  public final TextView copyMenu;

  /**
   * The Recall menu.
   */
  @NonNull
  public final TextView recallMenu;

  /**
   * The Reply menu.
   */
  @NonNull
  public final TextView replyMenu;

  /**
   * Instances come only from bind, after all three menu views were found.
   */
  private LayoutMsgOperateBinding(@NonNull FlexboxLayout rootView, @NonNull TextView menuIdCopy,
      @NonNull TextView menuIdRecall, @NonNull TextView menuIdReply) {
    this.rootView = rootView;
    this.copyMenu = menuIdCopy;
    this.recallMenu = menuIdRecall;
    this.replyMenu = menuIdReply;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout msg operate binding.
   *
   * @param inflater the inflater
   * @return the layout msg operate binding
   */
  @NonNull
  public static LayoutMsgOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater cannot apply the root's layout_* attributes, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Bind layout msg operate binding.
   *
   * @param rootView the root view
   * @return the layout msg operate binding
   */
  @NonNull
  public static LayoutMsgOperateBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in this order. The first missing id is named in the
    // NullPointerException, so a binding never holds a null menu.
    missingId: {
      id = R.id.menu_id_copy;
      TextView menuIdCopy = rootView.findViewById(id);
      if (menuIdCopy == null) {
        break missingId;
      }

      id = R.id.menu_id_recall;
      TextView menuIdRecall = rootView.findViewById(id);
      if (menuIdRecall == null) {
        break missingId;
      }

      id = R.id.menu_id_reply;
      TextView menuIdReply = rootView.findViewById(id);
      if (menuIdReply == null) {
        break missingId;
      }

      // The root must be a FlexboxLayout, or this cast throws ClassCastException.
      return new LayoutMsgOperateBinding((FlexboxLayout) rootView, menuIdCopy, menuIdRecall,
          menuIdReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate layout msg operate binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the layout msg operate binding
   */
  @NonNull
  public static LayoutMsgOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params. Adding the view here then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_msg_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
