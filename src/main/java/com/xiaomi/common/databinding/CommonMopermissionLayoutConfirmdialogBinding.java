/*
 * Gives typed access to the desc, no, title and yes text views of the
 * common_mopermission_layout_confirmdialog layout, whose root is a ConstraintLayout. Calls flow
 * from either inflate overload into bind, and bind can also be called alone on a tree inflated
 * elsewhere. bind requires all four ids and stops at the first one that is absent, so a returned
 * instance always holds four non-null views.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class CommonMopermissionLayoutConfirmdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * Parameters arrive in the order desc, no, title, yes, which is the same order bind looks them
   * up in.
   */
  private CommonMopermissionLayoutConfirmdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.root = rootView;
    this.desc = tvDesc;
    this.no = tvNo;
    this.title = tvTitle;
    this.yes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonMopermissionLayoutConfirmdialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMopermissionLayoutConfirmdialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent still shapes the layout params.
    View root = inflater.inflate(R.layout.common_mopermission_layout_confirmdialog, parent, false);
    // With true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMopermissionLayoutConfirmdialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // If both tv_desc and tv_yes are missing, the error names tv_desc, because it is checked
      // first.
      id = R.id.tv_desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CommonMopermissionLayoutConfirmdialogBinding((ConstraintLayout) rootView, desc, no,
          title, yes);
    }
    // id keeps the value set just before the break, and getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
