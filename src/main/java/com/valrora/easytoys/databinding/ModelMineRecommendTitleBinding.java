/*
 * Binds the model_mine_recommend_title layout, whose ConstraintLayout root must contain one
 * TextView with id tv_recommend. inflate creates the root and hands it to bind, and bind is the
 * only route to the private constructor. If tv_recommend is absent, bind throws a
 * NullPointerException that names it.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ModelMineRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendText;

  private ModelMineRecommendTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendText) {
    this.rootView = rootView;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMineRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMineRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.model_mine_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelMineRecommendTitleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so when binding fails, the id in the message is always
    // R.id.tv_recommend.
    missingId: {
      id = R.id.tv_recommend;
      TextView recommendText = rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException after the
      // text view has already been found.
      return new ModelMineRecommendTitleBinding((ConstraintLayout) rootView, recommendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
