/*
 * Wraps the view tree of the layout fragment_app_share_confirm and exposes 22 of its views, plus
 * the root, as typed final fields, so callers do not look views up themselves. Either inflate
 * overload builds the tree from the layout resource and passes it to bind. A caller that already
 * holds the tree can call bind directly. bind looks up every required ID in a fixed order and
 * calls the private constructor only when all of them were found, so an instance never holds a
 * null field. Nothing is changed after construction.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class FragmentAppShareConfirmBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and returned by getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appShareConfirmCancel;

  @NonNull
  public final ConstraintLayout appShareConfirmContent;

  @NonNull
  public final TextView appShareConfirmOk;

  @NonNull
  public final ConstraintLayout appShareConfirmRoot;

  @NonNull
  public final ShapeableImageView appShareConfirmSendToAvatar;

  @NonNull
  public final TextView appShareConfirmSendToNickname;

  /**
   * The three separator lines are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View appShareConfirmSeparateLine1;

  @NonNull
  public final View appShareConfirmSeparateLine2;

  @NonNull
  public final View appShareConfirmSeparateLine3;

  @NonNull
  public final ImageView appShareConfirmTag;

  @NonNull
  public final TextView appShareConfirmTitle;

  @NonNull
  public final ImageView pictureHasVideo;

  @NonNull
  public final ImageView pictureIcon;

  @NonNull
  public final ConstraintLayout sharePictureContainer;

  @NonNull
  public final ConstraintLayout shareTextContainer;

  @NonNull
  public final ConstraintLayout shareUserContainer;

  @NonNull
  public final ShapeableImageView sharedUserAvatar;

  @NonNull
  public final TextView sharedUserNickname;

  @NonNull
  public final TextView tagShareUser;

  @NonNull
  public final ImageView textHasVideo;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to create an instance. By the time it runs, every argument
   * has already passed a null check; it only stores them.
   */
  private FragmentAppShareConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appShareConfirmCancel, @NonNull ConstraintLayout appShareConfirmContent,
      @NonNull TextView appShareConfirmOk, @NonNull ConstraintLayout appShareConfirmRoot,
      @NonNull ShapeableImageView appShareConfirmSendToAvatar,
      @NonNull TextView appShareConfirmSendToNickname, @NonNull View appShareConfirmSeparateLine1,
      @NonNull View appShareConfirmSeparateLine2, @NonNull View appShareConfirmSeparateLine3,
      @NonNull ImageView appShareConfirmTag, @NonNull TextView appShareConfirmTitle,
      @NonNull ImageView pictureHasVideo, @NonNull ImageView pictureIcon,
      @NonNull ConstraintLayout sharePictureContainer,
      @NonNull ConstraintLayout shareTextContainer, @NonNull ConstraintLayout shareUserContainer,
      @NonNull ShapeableImageView sharedUserAvatar, @NonNull TextView sharedUserNickname,
      @NonNull TextView tagShareUser, @NonNull ImageView textHasVideo,
      @NonNull ImageView textIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.appShareConfirmCancel = appShareConfirmCancel;
    this.appShareConfirmContent = appShareConfirmContent;
    this.appShareConfirmOk = appShareConfirmOk;
    this.appShareConfirmRoot = appShareConfirmRoot;
    this.appShareConfirmSendToAvatar = appShareConfirmSendToAvatar;
    this.appShareConfirmSendToNickname = appShareConfirmSendToNickname;
    this.appShareConfirmSeparateLine1 = appShareConfirmSeparateLine1;
    this.appShareConfirmSeparateLine2 = appShareConfirmSeparateLine2;
    this.appShareConfirmSeparateLine3 = appShareConfirmSeparateLine3;
    this.appShareConfirmTag = appShareConfirmTag;
    this.appShareConfirmTitle = appShareConfirmTitle;
    this.pictureHasVideo = pictureHasVideo;
    this.pictureIcon = pictureIcon;
    this.sharePictureContainer = sharePictureContainer;
    this.shareTextContainer = shareTextContainer;
    this.shareUserContainer = shareUserContainer;
    this.sharedUserAvatar = sharedUserAvatar;
    this.sharedUserNickname = sharedUserNickname;
    this.tagShareUser = tagShareUser;
    this.textHasVideo = textHasVideo;
    this.textIcon = textIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppShareConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not in any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppShareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent is used only to build layout parameters for that root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_app_share_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      // The root is appended as the parent's last child.
      parent.addView(root);
    }
    // The ID checks run after any attach. If the layout lacks a required view, the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppShareConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a check fails it still holds the ID that was not found
    // for the error path after the block.
    int id;
    // Labeled block used as a single failure exit. Any null lookup breaks out to the error code
    // below, while success returns from inside. Control therefore reaches the lines after the
    // block only when a view is missing.
    missingId: {
      id = R.id.app_share_confirm_cancel;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      // Assigning the result to TextView casts it, so a view with this ID but another type throws
      // ClassCastException instead of breaking.
      TextView appShareConfirmCancel = rootView.findViewById(id);
      if (appShareConfirmCancel == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_content;
      ConstraintLayout appShareConfirmContent = rootView.findViewById(id);
      if (appShareConfirmContent == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_ok;
      TextView appShareConfirmOk = rootView.findViewById(id);
      if (appShareConfirmOk == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_root;
      ConstraintLayout appShareConfirmRoot = rootView.findViewById(id);
      if (appShareConfirmRoot == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_send_to_avatar;
      ShapeableImageView appShareConfirmSendToAvatar = rootView.findViewById(id);
      if (appShareConfirmSendToAvatar == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_send_to_nickname;
      TextView appShareConfirmSendToNickname = rootView.findViewById(id);
      if (appShareConfirmSendToNickname == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_separate_line_1;
      View appShareConfirmSeparateLine1 = rootView.findViewById(id);
      if (appShareConfirmSeparateLine1 == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_separate_line_2;
      View appShareConfirmSeparateLine2 = rootView.findViewById(id);
      if (appShareConfirmSeparateLine2 == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_separate_line_3;
      View appShareConfirmSeparateLine3 = rootView.findViewById(id);
      if (appShareConfirmSeparateLine3 == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_tag;
      ImageView appShareConfirmTag = rootView.findViewById(id);
      if (appShareConfirmTag == null) {
        break missingId;
      }

      id = R.id.app_share_confirm_title;
      TextView appShareConfirmTitle = rootView.findViewById(id);
      if (appShareConfirmTitle == null) {
        break missingId;
      }

      id = R.id.picture_has_video;
      ImageView pictureHasVideo = rootView.findViewById(id);
      if (pictureHasVideo == null) {
        break missingId;
      }

      id = R.id.picture_icon;
      ImageView pictureIcon = rootView.findViewById(id);
      if (pictureIcon == null) {
        break missingId;
      }

      id = R.id.share_picture_container;
      ConstraintLayout sharePictureContainer = rootView.findViewById(id);
      if (sharePictureContainer == null) {
        break missingId;
      }

      id = R.id.share_text_container;
      ConstraintLayout shareTextContainer = rootView.findViewById(id);
      if (shareTextContainer == null) {
        break missingId;
      }

      id = R.id.share_user_container;
      ConstraintLayout shareUserContainer = rootView.findViewById(id);
      if (shareUserContainer == null) {
        break missingId;
      }

      id = R.id.shared_user_avatar;
      ShapeableImageView sharedUserAvatar = rootView.findViewById(id);
      if (sharedUserAvatar == null) {
        break missingId;
      }

      id = R.id.shared_user_nickname;
      TextView sharedUserNickname = rootView.findViewById(id);
      if (sharedUserNickname == null) {
        break missingId;
      }

      id = R.id.tag_share_user;
      TextView tagShareUser = rootView.findViewById(id);
      if (tagShareUser == null) {
        break missingId;
      }

      id = R.id.text_has_video;
      ImageView textHasVideo = rootView.findViewById(id);
      if (textHasVideo == null) {
        break missingId;
      }

      id = R.id.text_icon;
      ImageView textIcon = rootView.findViewById(id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null. The cast still needs rootView itself
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentAppShareConfirmBinding((ConstraintLayout) rootView, appShareConfirmCancel,
          appShareConfirmContent, appShareConfirmOk, appShareConfirmRoot,
          appShareConfirmSendToAvatar, appShareConfirmSendToNickname, appShareConfirmSeparateLine1,
          appShareConfirmSeparateLine2, appShareConfirmSeparateLine3, appShareConfirmTag,
          appShareConfirmTitle, pictureHasVideo, pictureIcon, sharePictureContainer,
          shareTextContainer, shareUserContainer, sharedUserAvatar, sharedUserNickname,
          tagShareUser, textHasVideo, textIcon, textTitle);
    }
    // Converts the numeric ID of the first missing view, in lookup order, into its resource name.
    // Example: if only text_title is absent, the first 21 checks pass and id holds R.id.text_title
    // at the break, so that entry's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this binding at bind time with a named ID, rather than
    // failing later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
