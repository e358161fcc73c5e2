/*
 * Binds the six views of the video content title bar into typed public fields: back and more
 * buttons, follow status view, user avatar, title bar container and user name. inflate adds the
 * layout into a caller's parent and then runs bind on that parent, which looks up each view by ID
 * and builds the binding only when all are found, otherwise throwing a NullPointerException naming
 * the first missing ID.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.FollowStatusView;

import java.util.Objects;

public final class ActivityContentVideoTitleBarBinding implements ViewBinding {
  /**
   * Under inflate this is the parent passed in, as the layout's views are attached into it
   * directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageButton btnMore;

  @NonNull
  public final FollowStatusView followStatue;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ActivityContentVideoTitleBarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageButton btnMore,
      @NonNull FollowStatusView followStatue, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.followStatue = followStatue;
    this.ivUserAvatar = ivUserAvatar;
    this.titleBar = titleBar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentVideoTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_content_video_title_bar, parent);
    // Lookups run against parent, so they cover everything already inside it as well as the newly
    // added views.
    return bind(parent);
  }

  @NonNull
  public static ActivityContentVideoTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup control breaks out here with id set to the missing view's ID.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      AppCompatImageButton btnMore = (AppCompatImageButton) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.follow_statue;
      FollowStatusView followStatue = (FollowStatusView) rootView.findViewById(id);
      if (followStatue == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Unlike the content title bar binding, no checking status view is looked up or stored here.
      return new ActivityContentVideoTitleBarBinding(rootView, btnBack, btnMore, followStatue,
          ivUserAvatar, titleBar, tvUserName);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
