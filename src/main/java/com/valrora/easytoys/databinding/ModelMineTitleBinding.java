/*
 * Binds the model_mine_title layout: a ConstraintLayout root that holds three ImageViews, one
 * TextView and a nested ConstraintLayout container. Callers either inflate, which creates the root
 * and delegates, or call bind on an existing root. bind resolves the five children in order and
 * either builds the binding or throws for the first id it cannot find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ModelMineTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This container is itself a ConstraintLayout inside the root. messageEnterIcon is looked up
   * from the root, not from this container, so bind does not check that the icon actually sits
   * inside it.
   */
  @NonNull
  public final ConstraintLayout messageEnterContainer;

  @NonNull
  public final ImageView messageEnterIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView unreadCountText;

  @NonNull
  public final ImageView toFormalIcon;

  /**
   * The parameter order differs from the lookup order in bind (the settings and to-formal icons
   * are found first but passed last), so keep the call in bind lined up with this signature when
   * editing.
   */
  private ModelMineTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout messageEnterContainer, @NonNull ImageView messageEnterIcon,
      @NonNull ImageView settingsIcon, @NonNull TextView unreadCountText,
      @NonNull ImageView toFormalIcon) {
    this.rootView = rootView;
    this.messageEnterContainer = messageEnterContainer;
    this.messageEnterIcon = messageEnterIcon;
    this.settingsIcon = settingsIcon;
    this.unreadCountText = unreadCountText;
    this.toFormalIcon = toFormalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.model_mine_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, for example, message_enter_container is missing, iv_settings and iv_to_formal are already
   * resolved, id is left at R.id.message_enter_container and the exception names it.
   * message_enter_icon and tv_unread_count are then never looked up.
   */
  @NonNull
  public static ModelMineTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_settings;
      ImageView settingsIcon = rootView.findViewById(id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.iv_to_formal;
      ImageView toFormalIcon = rootView.findViewById(id);
      if (toFormalIcon == null) {
        break missingId;
      }

      id = R.id.message_enter_container;
      ConstraintLayout messageEnterContainer = rootView.findViewById(id);
      if (messageEnterContainer == null) {
        break missingId;
      }

      id = R.id.message_enter_icon;
      ImageView messageEnterIcon = rootView.findViewById(id);
      if (messageEnterIcon == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView unreadCountText = rootView.findViewById(id);
      if (unreadCountText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is some other view type, even after all
      // five children have been found.
      return new ModelMineTitleBinding((ConstraintLayout) rootView, messageEnterContainer,
          messageEnterIcon, settingsIcon, unreadCountText, toFormalIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
