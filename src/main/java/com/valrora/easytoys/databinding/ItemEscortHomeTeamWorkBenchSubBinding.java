/*
 * Binds the item_escort_home_team_work_bench_sub layout into a holder of final view fields: a
 * LinearLayoutCompat row with a type icon, a type name and a type description. inflate creates the
 * view tree and hands its root to bind, which fetches the three children in a fixed order and
 * stops at the first absent one.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemEscortHomeTeamWorkBenchSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTypeDescribe;

  @NonNull
  public final TextView tvTypeName;

  private ItemEscortHomeTeamWorkBenchSubBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivType, @NonNull TextView tvTypeDescribe, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvTypeDescribe = tvTypeDescribe;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEscortHomeTeamWorkBenchSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEscortHomeTeamWorkBenchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_escort_home_team_work_bench_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEscortHomeTeamWorkBenchSubBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, on a break, it names exactly the view that was
    // missing. getResourceName turns that integer into the resource's full name for the message;
    // for example, if iv_type and tv_type_describe are found but tv_type_name is not, the message
    // names tv_type_name.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_type_describe;
      TextView tvTypeDescribe = rootView.findViewById(id);
      if (tvTypeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayoutCompat.
      return new ItemEscortHomeTeamWorkBenchSubBinding((LinearLayoutCompat) rootView, ivType,
          tvTypeDescribe, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
