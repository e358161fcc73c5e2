/*
 * Holds direct references to the views of the shipping-address edit layout, resolved once by id.
 * inflate inflates the layout without attaching, optionally adds the result to the parent itself,
 * then hands the root to bind. bind looks up each required view in a fixed order and builds the
 * holder only when all fourteen are found. The first missing view ends the lookup with a
 * NullPointerException naming that view's resource, so a layout that drops or renames one of these
 * ids fails at bind time rather than on first use.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityEditShippingAddressBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to ConstraintLayout,
   * so the root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CheckBox defaultCheck;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDefaultTitle;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityEditShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull CheckBox defaultCheck,
      @NonNull EditText etDetailAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull TextView title, @NonNull TextView tvArea,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvConfirm, @NonNull TextView tvDefaultTitle,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.defaultCheck = defaultCheck;
    this.etDetailAddress = etDetailAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.title = title;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvConfirm = tvConfirm;
    this.tvDefaultTitle = tvDefaultTitle;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view itself, not the parent, is returned and
    // can be passed to bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_shipping_address, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShippingAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path below still knows which lookup failed.
    int id;
    // A failed lookup breaks out of this block to the throw below; the block returns only when
    // every view is found.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.default_check;
      CheckBox defaultCheck = rootView.findViewById(id);
      if (defaultCheck == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = rootView.findViewById(id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_default_title;
      TextView tvDefaultTitle = rootView.findViewById(id);
      if (tvDefaultTitle == null) {
        break missingId;
      }

      // The three spacer views use the ids view1, view2 and view3 but are stored as firstView,
      // secondView and thirdView.
      id = R.id.view1;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view3;
      View thirdView = rootView.findViewById(id);
      if (thirdView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityEditShippingAddressBinding((ConstraintLayout) rootView, clInfo,
          defaultCheck, etDetailAddress, etName, etPhone, ivBack, title, tvArea, tvAreaTitle,
          tvConfirm, tvDefaultTitle, firstView, secondView, thirdView);
    }
    // Gives a message such as "Missing required view with ID: com.valrora.easytoys:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
