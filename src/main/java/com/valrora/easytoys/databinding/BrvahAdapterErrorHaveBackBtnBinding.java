/*
 * Gives typed access to the four views of the brvah_adapter_error_have_back_btn layout, whose root
 * is a FrameLayout. inflate builds the tree and defers to bind, which checks each id and builds
 * the binding only when all are found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class BrvahAdapterErrorHaveBackBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvErrorButton;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Private; bind is its only caller and passes views in this parameter order.
   */
  private BrvahAdapterErrorHaveBackBtnBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBack, @NonNull TextView tvErrorButton, @NonNull TextView tvErrorDesc,
      @NonNull TextView tvErrorTitle) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.tvErrorButton = tvErrorButton;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrvahAdapterErrorHaveBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrvahAdapterErrorHaveBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind requires; a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.brvah_adapter_error_have_back_btn, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrvahAdapterErrorHaveBackBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block is left by break on the first missing id, or by return once all four are found.
    missingId: {
      id = R.id.btn_back;
      // Assigning to Button casts the result, so a view with this id that is not a Button throws
      // ClassCastException here.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_error_button;
      TextView tvErrorButton = rootView.findViewById(id);
      if (tvErrorButton == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      TextView tvErrorDesc = rootView.findViewById(id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new BrvahAdapterErrorHaveBackBtnBinding((FrameLayout) rootView, btnBack,
          tvErrorButton, tvErrorDesc, tvErrorTitle);
    }
    // Only reached after a break; id is the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
