/*
 * Declares the data-binding base type for the activity_circle_info layout: 21 public view fields
 * and the static inflate and bind entry points. Each entry point goes through the data binding
 * library, passing this layout's id, and the library builds the concrete subclass that fills the
 * fields through this constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated versions that take one, so
 * every creation path shares the same two library calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrora.easytoys.R;

/**
 * Abstract because the subclass supplies the binding logic; callers hold this type and get
 * instances only through inflate or bind.
 */
public abstract class ActivityCircleInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleAnnouncement;

  @NonNull
  public final ConstraintLayout circleAnnouncementContainer;

  @NonNull
  public final ImageView circleAnnouncementIcon;

  @NonNull
  public final TextView circleAnnouncementTag;

  @NonNull
  public final ShapeableImageView circleCover;

  @NonNull
  public final ConstraintLayout circleCoverContainer;

  @NonNull
  public final TextView circleCoverTag;

  @NonNull
  public final TextView circleDes;

  @NonNull
  public final ConstraintLayout circleDesContainer;

  @NonNull
  public final ImageView circleDesIcon;

  @NonNull
  public final TextView circleDesTag;

  @NonNull
  public final ShapeableImageView circleIcon;

  @NonNull
  public final ImageView circleInfoBack;

  @NonNull
  public final TextView circleInfoTitle;

  @NonNull
  public final TextView circleJoinManner;

  @NonNull
  public final ConstraintLayout circleJoinMannerContainer;

  @NonNull
  public final ImageView circleJoinMannerIcon;

  @NonNull
  public final TextView circleJoinMannerTag;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final ConstraintLayout circleNameContainer;

  @NonNull
  public final TextView circleNameTag;

  /**
   * The subclass passes each view in the order of these parameters; a swapped argument would give
   * a field the wrong view without any error, because this constructor only assigns them.
   */
  public ActivityCircleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleAnnouncement, ConstraintLayout circleAnnouncementContainer,
      ImageView circleAnnouncementIcon, TextView circleAnnouncementTag,
      ShapeableImageView circleCover, ConstraintLayout circleCoverContainer,
      TextView circleCoverTag, TextView circleDes, ConstraintLayout circleDesContainer,
      ImageView circleDesIcon, TextView circleDesTag, ShapeableImageView circleIcon,
      ImageView circleInfoBack, TextView circleInfoTitle, TextView circleJoinManner,
      ConstraintLayout circleJoinMannerContainer, ImageView circleJoinMannerIcon,
      TextView circleJoinMannerTag, TextView circleName, ConstraintLayout circleNameContainer,
      TextView circleNameTag) {
    // Hands the component, the root view and the count of observed local fields to
    // ViewDataBinding, which keeps them for rebinding and change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAnnouncement = circleAnnouncement;
    this.circleAnnouncementContainer = circleAnnouncementContainer;
    this.circleAnnouncementIcon = circleAnnouncementIcon;
    this.circleAnnouncementTag = circleAnnouncementTag;
    this.circleCover = circleCover;
    this.circleCoverContainer = circleCoverContainer;
    this.circleCoverTag = circleCoverTag;
    this.circleDes = circleDes;
    this.circleDesContainer = circleDesContainer;
    this.circleDesIcon = circleDesIcon;
    this.circleDesTag = circleDesTag;
    this.circleIcon = circleIcon;
    this.circleInfoBack = circleInfoBack;
    this.circleInfoTitle = circleInfoTitle;
    this.circleJoinManner = circleJoinManner;
    this.circleJoinMannerContainer = circleJoinMannerContainer;
    this.circleJoinMannerIcon = circleJoinMannerIcon;
    this.circleJoinMannerTag = circleJoinMannerTag;
    this.circleName = circleName;
    this.circleNameContainer = circleNameContainer;
    this.circleNameTag = circleNameTag;
  }

  @NonNull
  public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so both public
    // inflate methods end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library inflate the layout by id and create the matching binding; the explicit type
    // argument fixes the return type to this class.
    return ViewDataBinding.<ActivityCircleInfoBinding>inflateInternal(inflater, R.layout.activity_circle_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root is not attached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityCircleInfoBinding>inflateInternal(inflater, R.layout.activity_circle_info, null, false, component);
  }

  public static ActivityCircleInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for this layout id and casts it to this type;
    // the cast succeeds only if the library yields a subclass such as
    // ActivityCircleInfoBindingImpl.
    return (ActivityCircleInfoBinding)bind(component, view, R.layout.activity_circle_info);
  }
}
