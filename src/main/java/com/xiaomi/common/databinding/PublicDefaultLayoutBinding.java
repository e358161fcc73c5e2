/*
 * Binds a ConstraintLayout root and eight of its descendants as final fields: a content container,
 * two Group helpers, a progress bar and four text views. inflate builds
 * R.layout.public_default_layout and passes the root to bind, which fills all eight fields or
 * throws NullPointerException naming the first ID it could not find.
 */
package com.xiaomi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.R;

public final class PublicDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout publicContent;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references, so one call
   * switches all of them together; which views those are is set in the layout.
   */
  @NonNull
  public final Group publicLoadingGroup;

  @NonNull
  public final TextView publicLoadingTv;

  @NonNull
  public final TextView publicNullTip;

  @NonNull
  public final ProgressBar publicProgressBar;

  /**
   * The second Group field; as with publicLoadingGroup, setting its visibility carries over to
   * every view it references.
   */
  @NonNull
  public final Group publicRequestError;

  @NonNull
  public final TextView publicRetryBtn;

  @NonNull
  public final TextView publicRetryTipTv;

  private PublicDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout publicContent, @NonNull Group publicLoadingGroup,
      @NonNull TextView publicLoadingTv, @NonNull TextView publicNullTip,
      @NonNull ProgressBar publicProgressBar, @NonNull Group publicRequestError,
      @NonNull TextView publicRetryBtn, @NonNull TextView publicRetryTipTv) {
    this.rootView = rootView;
    this.publicContent = publicContent;
    this.publicLoadingGroup = publicLoadingGroup;
    this.publicLoadingTv = publicLoadingTv;
    this.publicNullTip = publicNullTip;
    this.publicProgressBar = publicProgressBar;
    this.publicRequestError = publicRequestError;
    this.publicRetryBtn = publicRetryBtn;
    this.publicRetryTipTv = publicRetryTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the returned root has no parent and must be added to a view tree by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDefaultLayoutBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null result ends the block early, skipping the
    // constructor. The throw below then reports that ID through getResourceName.
    missingId: {
      id = R.id.publicContent;
      LinearLayout publicContent = rootView.findViewById(id);
      if (publicContent == null) {
        break missingId;
      }

      id = R.id.publicLoadingGroup;
      Group publicLoadingGroup = rootView.findViewById(id);
      if (publicLoadingGroup == null) {
        break missingId;
      }

      id = R.id.publicLoadingTv;
      TextView publicLoadingTv = rootView.findViewById(id);
      if (publicLoadingTv == null) {
        break missingId;
      }

      id = R.id.publicNullTip;
      TextView publicNullTip = rootView.findViewById(id);
      if (publicNullTip == null) {
        break missingId;
      }

      id = R.id.publicProgressBar;
      ProgressBar publicProgressBar = rootView.findViewById(id);
      if (publicProgressBar == null) {
        break missingId;
      }

      id = R.id.publicRequestError;
      Group publicRequestError = rootView.findViewById(id);
      if (publicRequestError == null) {
        break missingId;
      }

      id = R.id.publicRetryBtn;
      TextView publicRetryBtn = rootView.findViewById(id);
      if (publicRetryBtn == null) {
        break missingId;
      }

      id = R.id.publicRetryTipTv;
      TextView publicRetryTipTv = rootView.findViewById(id);
      if (publicRetryTipTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the eight found views are
      // passed in constructor order.
      return new PublicDefaultLayoutBinding((ConstraintLayout) rootView, publicContent,
          publicLoadingGroup, publicLoadingTv, publicNullTip, publicProgressBar, publicRequestError,
          publicRetryBtn, publicRetryTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
