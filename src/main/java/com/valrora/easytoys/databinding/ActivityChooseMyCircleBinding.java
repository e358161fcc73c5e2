/*
 * Binds the activity_choose_my_circle layout to typed references for its root and five required
 * child views. The inflate overloads create the view tree and hand it to bind, which checks each
 * id in order and builds the binding only when every view is present. A missing view stops the
 * lookup and raises a NullPointerException naming that id. The root must be a LinearLayoutCompat,
 * because bind casts it.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;

/**
 * Exposes each view under a field name that does not always match its layout id, for example
 * cancelPublishCircle for cl_cancel_publish_circle.
 */
public final class ActivityChooseMyCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cancelPublishCircle;

  @NonNull
  public final FrameLayout fragmentCircle;

  @NonNull
  public final ToolBar listTitle;

  @NonNull
  public final TextView cancelCircleText;

  /**
   * Declared as a plain View, so any view type with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActivityChooseMyCircleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCancelPublishCircle, @NonNull FrameLayout fragmentCircle,
      @NonNull ToolBar listTitle, @NonNull TextView tvCancelCircleText, @NonNull View view) {
    this.rootView = rootView;
    this.cancelPublishCircle = clCancelPublishCircle;
    this.fragmentCircle = fragmentCircle;
    this.listTitle = listTitle;
    this.cancelCircleText = tvCancelCircleText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent separately so the returned binding wraps the
    // layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_my_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMyCircleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below; the return is reached only when
    // all five views were found.
    missingId: {
      id = R.id.cl_cancel_publish_circle;
      ConstraintLayout clCancelPublishCircle = rootView.findViewById(id);
      if (clCancelPublishCircle == null) {
        break missingId;
      }

      id = R.id.fragment_circle;
      FrameLayout fragmentCircle = rootView.findViewById(id);
      if (fragmentCircle == null) {
        break missingId;
      }

      id = R.id.list_title;
      ToolBar listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_circle_text;
      TextView tvCancelCircleText = rootView.findViewById(id);
      if (tvCancelCircleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with a ClassCastException.
      return new ActivityChooseMyCircleBinding((LinearLayoutCompat) rootView,
          clCancelPublishCircle, fragmentCircle, listTitle, tvCancelCircleText, view);
    }
    // Turns the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
