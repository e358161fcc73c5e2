/*
 * Binds the views of the content title bar layout into one object whose public fields give typed
 * access to the back button, more button, follow status view, checking status icon, user avatar,
 * title bar container and user name. The layout is inflated straight into a caller's parent, and
 * bind then looks up each required view by ID inside that parent. A binding is built only once
 * every lookup succeeds; the first absent ID ends the search with a NullPointerException that
 * names it.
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

public final class ActivityContentTitleBarBinding implements ViewBinding {
  /**
   * Under inflate this is the parent container itself, because the layout's views are added into
   * it and bind is called on it; getRoot returns it as given.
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
  public final AppCompatImageView ivCheckingStatus;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ActivityContentTitleBarBinding(@NonNull View rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageButton btnMore, @NonNull FollowStatusView followStatue,
      @NonNull AppCompatImageView ivCheckingStatus, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.followStatue = followStatue;
    this.ivCheckingStatus = ivCheckingStatus;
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
  public static ActivityContentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message parent before anything is
    // inflated, since the views must be added into it and later found there.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so they become children of the caller's container.
    inflater.inflate(R.layout.activity_content_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityContentTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // which the code after the block turns into an error message.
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

      id = R.id.iv_checking_status;
      AppCompatImageView ivCheckingStatus = (AppCompatImageView) rootView.findViewById(id);
      if (ivCheckingStatus == null) {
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

      // Reached only when all seven lookups returned a view; a view of the wrong class would
      // already have failed its cast with a ClassCastException.
      return new ActivityContentTitleBarBinding(rootView, btnBack, btnMore, followStatue,
          ivCheckingStatus, ivUserAvatar, titleBar, tvUserName);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
