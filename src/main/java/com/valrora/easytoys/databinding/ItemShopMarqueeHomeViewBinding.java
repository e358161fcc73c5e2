/*
 * Binds the home marquee item layout: a LinearLayoutCompat root holding product name, spread
 * price, user name texts and a user avatar. Inflate creates the tree and may attach it, then calls
 * bind. Bind resolves the four children by ID in order and throws a NullPointerException naming
 * the first missing one. The marqueeItem field and the root are the same object.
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

public final class ItemShopMarqueeHomeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat marqueeItem;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView spreadPrice;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AvatarView userAvatar;

  private ItemShopMarqueeHomeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat marqueeItem, @NonNull TextView productName,
      @NonNull TextView spreadPrice, @NonNull TextView userName, @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.marqueeItem = marqueeItem;
    this.productName = productName;
    this.spreadPrice = spreadPrice;
    this.userName = userName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMarqueeHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMarqueeHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the marquee root is returned for bind; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shop_marquee_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMarqueeHomeViewBinding bind(@NonNull View rootView) {
    int id;
    // The root cast below runs before any lookup, so a root that is not a LinearLayoutCompat
    // throws ClassCastException before any missing-ID check.
    missingId: {
      // The root view itself is the marquee item.
      LinearLayoutCompat marqueeItem = (LinearLayoutCompat) rootView;

      // Field names drop the ID prefixes: productName holds tv_product_name, spreadPrice holds
      // tv_spread_price, and userName holds tv_user_name.
      id = R.id.tv_product_name;
      TextView productName = (TextView) rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_spread_price;
      TextView spreadPrice = (TextView) rootView.findViewById(id);
      if (spreadPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the view with this ID to be an AvatarView; a different type throws
      // ClassCastException rather than the missing-ID exception.
      id = R.id.user_avatar;
      AvatarView userAvatar = (AvatarView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The same object is passed as both rootView and marqueeItem, so getRoot() and marqueeItem
      // return one view.
      return new ItemShopMarqueeHomeViewBinding((LinearLayoutCompat) rootView, marqueeItem,
          productName, spreadPrice, userName, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
