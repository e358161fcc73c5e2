/*
 * Binds the activity_group_introduction layout: a ConstraintLayout root with an ImageView and two
 * TextViews, each held in a final field. inflate builds the tree and passes its root to bind,
 * which checks the three ids in order and throws a NullPointerException naming the first missing
 * one.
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

public final class ActivityGroupIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView groupIntroduceBack;

  @NonNull
  public final TextView groupIntroduceTitle;

  @NonNull
  public final TextView introduceContent;

  private ActivityGroupIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupIntroduceBack, @NonNull TextView groupIntroduceTitle,
      @NonNull TextView introduceContent) {
    this.rootLayout = rootView;
    this.groupIntroduceBack = groupIntroduceBack;
    this.groupIntroduceTitle = groupIntroduceTitle;
    this.introduceContent = introduceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is inflated detached and added
   * afterward, so bind sees the layout root rather than the parent.
   */
  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView can be a tree inflated elsewhere, but it must be a ConstraintLayout, or the cast in
   * the return throws ClassCastException.
   */
  @NonNull
  public static ActivityGroupIntroductionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.group_introduce_back;
      ImageView groupIntroduceBack = (ImageView) rootView.findViewById(id);
      if (groupIntroduceBack == null) {
        break missingId;
      }

      id = R.id.group_introduce_title;
      TextView groupIntroduceTitle = (TextView) rootView.findViewById(id);
      if (groupIntroduceTitle == null) {
        break missingId;
      }

      // If only introduce_content is missing, id equals R.id.introduce_content at the break, and
      // its name is the one reported.
      id = R.id.introduce_content;
      TextView introduceContent = (TextView) rootView.findViewById(id);
      if (introduceContent == null) {
        break missingId;
      }

      // All three views are non-null here, since each lookup above exits on null.
      return new ActivityGroupIntroductionBinding((ConstraintLayout) rootView, groupIntroduceBack,
          groupIntroduceTitle, introduceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
