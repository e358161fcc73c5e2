/*
 * Holds typed references to the views of the item_shop_marquee_view layout. The layout has a
 * LinearLayoutCompat root with product name, spread price, user name and avatar children. Callers
 * either call inflate, which builds the layout and then hands the root to bind, or call bind
 * directly on a root that is already inflated. bind looks up each child by id once, so later
 * access is a field read rather than a tree search.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.AvatarView;
import com.valrora.easytoys.R;

public final class ItemShopMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: the layout's root doubles as the marquee item, so bind makes no
   * lookup for it.
   */
  @NonNull
  public final LinearLayoutCompat marqueeItem;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSpreadPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AvatarView userAvatar;

  private ItemShopMarqueeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat marqueeItem, @NonNull TextView tvProductName,
      @NonNull TextView tvSpreadPrice, @NonNull TextView tvUserName,
      @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.marqueeItem = marqueeItem;
    this.tvProductName = tvProductName;
    this.tvSpreadPrice = tvSpreadPrice;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves attaching to the caller's flag. When attachToParent is true, parent must not be null
    // or addView fails.
    View root = inflater.inflate(R.layout.item_shop_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMarqueeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is a cast, not a lookup, so a root of any other type throws ClassCastException before
      // any child is checked.
      LinearLayoutCompat marqueeItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_spread_price;
      TextView tvSpreadPrice = rootView.findViewById(id);
      if (tvSpreadPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemShopMarqueeViewBinding((LinearLayoutCompat) rootView, marqueeItem,
          tvProductName, tvSpreadPrice, tvUserName, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
