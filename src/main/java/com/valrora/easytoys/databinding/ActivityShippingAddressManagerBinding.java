/*
 * View binding for the shipping address manager layout. inflate builds
 * R.layout.activity_shipping_address_manager, and bind finds four required views by id and throws
 * NullPointerException naming the first one missing. The result exposes them as final fields
 * beside the ConstraintLayout root, keeping their library types. Callers therefore get the
 * SwipeRecyclerView and SmartRefreshLayout APIs without casting.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.common.widget.ToolBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.valrora.easytoys.R;

public final class ActivityShippingAddressManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwipeRecyclerView, so a plain RecyclerView under this id would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final SwipeRecyclerView rvShippingAddress;

  @NonNull
  public final SmartRefreshLayout srlAddressList;

  @NonNull
  public final com.xiaomi.common.widget.ToolBar toolbar;

  @NonNull
  public final TextView tvAddAddress;

  private ActivityShippingAddressManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView rvShippingAddress, @NonNull SmartRefreshLayout srlAddressList,
      @NonNull ToolBar toolbar, @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.rvShippingAddress = rvShippingAddress;
    this.srlAddressList = srlAddressList;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and handed
    // to bind.
    View root = inflater.inflate(R.layout.activity_shipping_address_manager, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The first null lookup breaks out of this block, leaving id set to that view's id for the
    // message.
    missingId: {
      id = R.id.rv_shipping_address;
      SwipeRecyclerView rvShippingAddress = rootView.findViewById(id);
      if (rvShippingAddress == null) {
        break missingId;
      }

      id = R.id.srl_address_list;
      SmartRefreshLayout srlAddressList = rootView.findViewById(id);
      if (srlAddressList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new ActivityShippingAddressManagerBinding((ConstraintLayout) rootView,
          rvShippingAddress, srlAddressList, toolbar, tvAddAddress);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
