/*
 * Binds the model_relation_num layout: three pairs of TextViews (fans, follow and zan, each with a
 * description view and a number view) plus two Guideline views, all under a ConstraintLayout root.
 * inflate creates the root and passes it to bind, which resolves all eight children and is the
 * only caller of the private constructor. A missing child stops binding with a
 * NullPointerException that names the first id bind could not find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ModelRelationNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fansDescText;

  @NonNull
  public final TextView fansNumText;

  /**
   * The two Guidelines are required just like the text views. They are looked up first, so if
   * either is absent from the layout, bind throws before it looks up any TextView.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView followDescText;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final TextView zanDescText;

  @NonNull
  public final TextView zanNumText;

  /**
   * In this signature the guidelines sit between the fans views and the follow views, and the
   * single call in bind passes them in that same position.
   */
  private ModelRelationNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fansDescText, @NonNull TextView fansNumText,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView followDescText, @NonNull TextView followNumText,
      @NonNull TextView zanDescText, @NonNull TextView zanNumText) {
    this.rootView = rootView;
    this.fansDescText = fansDescText;
    this.fansNumText = fansNumText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.followDescText = followDescText;
    this.followNumText = followNumText;
    this.zanDescText = zanDescText;
    this.zanNumText = zanNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelRelationNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelRelationNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root without attaching it. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.model_relation_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is guideline, guideline2, and then the fans, follow and zan views, with each
   * description view looked up before its number view. For example, if tv_follow_num is missing,
   * the first five lookups succeed, id remains R.id.tv_follow_num, and the zan views are never
   * looked up.
   */
  @NonNull
  public static ModelRelationNumBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_fans_desc;
      TextView fansDescText = rootView.findViewById(id);
      if (fansDescText == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView fansNumText = rootView.findViewById(id);
      if (fansNumText == null) {
        break missingId;
      }

      id = R.id.tv_follow_desc;
      TextView followDescText = rootView.findViewById(id);
      if (followDescText == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView followNumText = rootView.findViewById(id);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.tv_zan_desc;
      TextView zanDescText = rootView.findViewById(id);
      if (zanDescText == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView zanNumText = rootView.findViewById(id);
      if (zanNumText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ModelRelationNumBinding((ConstraintLayout) rootView, fansDescText, fansNumText,
          guideline, guideline2, followDescText, followNumText, zanDescText, zanNumText);
    }
    // Converts the int id that failed into a readable package:type/name string, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
