/*
 * Binds item_my_circle_view, whose root is a LinearLayoutCompat holding an ImageView and three
 * TextViews. Either inflate overload loads the layout and passes the root to bind. bind finds
 * iv_pic, tv_circle_member_num, tv_circle_name and tv_circle_update_num in that order and stores
 * them in final fields. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemMyCircleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final TextView updateNum;

  private ItemMyCircleViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView picture,
      @NonNull TextView memberNum, @NonNull TextView circleName, @NonNull TextView updateNum) {
    this.rootView = rootView;
    this.picture = picture;
    this.memberNum = memberNum;
    this.circleName = circleName;
    this.updateNum = updateNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout parameters from parent. Attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCircleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first failure. For example, with iv_pic found and
    // tv_circle_member_num missing, the break leaves id at tv_circle_member_num and the later
    // lookups never run.
    missingId: {
      id = R.id.iv_pic;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_circle_member_num;
      TextView memberNum = rootView.findViewById(id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView circleName = rootView.findViewById(id);
      if (circleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_update_num;
      TextView updateNum = rootView.findViewById(id);
      if (updateNum == null) {
        break missingId;
      }

      // Unlike the other item bindings shown, the root is cast to LinearLayoutCompat. The layout
      // root must therefore be that class or a subclass, or a ClassCastException follows.
      return new ItemMyCircleViewBinding((LinearLayoutCompat) rootView, picture, memberNum,
          circleName, updateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
