/*
 * Binds the dialog_origin_price_tip layout to typed fields. bind looks up four text views and two
 * plain views by id and fails on the first absent one, so only a full set reaches the private
 * constructor. The inflate overloads build the tree and route it through bind.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogOriginPriceTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewOne and viewTwo are the binding's own names for the ids view and view1 respectively.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private DialogOriginPriceTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.root = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOriginPriceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOriginPriceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_origin_price_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOriginPriceTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run tv_cancel, tv_confirm, tv_desc, tv_title, view, view1; if tv_desc and view1 are
    // both absent, only tv_desc is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view1;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new DialogOriginPriceTipBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvDesc, tvTitle, viewOne, viewTwo);
    }
    // getResourceName converts the remaining id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
