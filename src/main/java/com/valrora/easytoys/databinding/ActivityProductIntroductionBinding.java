/*
 * Binds the product introduction layout, whose only required child is the tv_to_login text view.
 * inflate creates the tree and calls bind, which either returns a binding holding the root and
 * that view or throws naming the missing ID.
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

public final class ActivityProductIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvToLogin;

  private ActivityProductIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent, as from the one-argument inflate, the root is created without layout params
    // from a container.
    View root = inflater.inflate(R.layout.activity_product_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_to_login;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, since the lookup above does
      // not check the root's type.
      return new ActivityProductIntroductionBinding((ConstraintLayout) rootView, tvToLogin);
    }
    // Reached only when tv_to_login was not found, so id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
