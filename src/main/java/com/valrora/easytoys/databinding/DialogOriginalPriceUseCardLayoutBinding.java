/*
 * Binds the views of dialog_original_price_use_card_layout to typed fields: two image buttons, two
 * text-view buttons, two dividers and two text views. The inflate overloads create the tree, then
 * bind resolves the eight ids in order and throws on the first missing one. As a result, the
 * private constructor only ever receives views that were found. Callers keep the instance and
 * reach the tree through getRoot.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogOriginalPriceUseCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * btnAdd and btnMinus are image buttons, while btnCancel and btnConfirm are AppCompatTextView,
   * so TextView methods apply only to the latter pair.
   */
  @NonNull
  public final AppCompatImageButton btnAdd;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageButton btnMinus;

  @NonNull
  public final View dividerHor;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final AppCompatTextView tvCardCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogOriginalPriceUseCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnAdd, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnConfirm, @NonNull AppCompatImageButton btnMinus,
      @NonNull View dividerHor, @NonNull View dividerVertical, @NonNull AppCompatTextView tvCardCount,
      @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnMinus = btnMinus;
    this.dividerHor = dividerHor;
    this.dividerVertical = dividerVertical;
    this.tvCardCount = tvCardCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOriginalPriceUseCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOriginalPriceUseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is passed only so layout params are generated; inflate does not
    // attach here and returns the layout's root.
    View root = inflater.inflate(R.layout.dialog_original_price_use_card_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOriginalPriceUseCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The same local id carries from each lookup to the error path below. If btn_confirm is
    // absent, id is R.id.btn_confirm when the break fires, and none of the later ids is checked.
    missingId: {
      id = R.id.btn_add;
      AppCompatImageButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      AppCompatImageButton btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.divider_hor;
      View dividerHor = rootView.findViewById(id);
      if (dividerHor == null) {
        break missingId;
      }

      id = R.id.divider_vertical;
      View dividerVertical = rootView.findViewById(id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.tv_card_count;
      AppCompatTextView tvCardCount = rootView.findViewById(id);
      if (tvCardCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogOriginalPriceUseCardLayoutBinding((ConstraintLayout) rootView, btnAdd,
          btnCancel, btnConfirm, btnMinus, dividerHor, dividerVertical, tvCardCount, tvTitle);
    }
    // Resolves the failing id to its resource name, so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
