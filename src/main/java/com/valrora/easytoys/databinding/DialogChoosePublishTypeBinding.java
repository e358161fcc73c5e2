/*
 * Wraps the dialog_choose_publish_type layout, a LinearLayout root with two FrameLayout children,
 * btnPublishContent and btnPublishDiscussion. inflate creates the tree and hands its root to bind,
 * which finds both children by id and keeps them in public fields, or throws naming the first id
 * not found.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogChoosePublishTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnPublishContent;

  @NonNull
  public final FrameLayout btnPublishDiscussion;

  private DialogChoosePublishTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnPublishContent, @NonNull FrameLayout btnPublishDiscussion) {
    this.rootView = rootView;
    this.btnPublishContent = btnPublishContent;
    this.btnPublishDiscussion = btnPublishDiscussion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, since no container exists to
    // turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; the parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.dialog_choose_publish_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePublishTypeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // btn_publish_content is checked first, so if both buttons are missing the error names
    // btn_publish_content.
    missingId: {
      id = R.id.btn_publish_content;
      FrameLayout btnPublishContent = rootView.findViewById(id);
      if (btnPublishContent == null) {
        break missingId;
      }

      id = R.id.btn_publish_discussion;
      FrameLayout btnPublishDiscussion = rootView.findViewById(id);
      if (btnPublishDiscussion == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogChoosePublishTypeBinding((LinearLayout) rootView, btnPublishContent,
          btnPublishDiscussion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
