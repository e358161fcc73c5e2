/*
 * Binds a title bar layout that is inflated straight into a caller-supplied parent; there is no
 * standalone inflate. inflateInto attaches the inflated views to the parent and then binds against
 * the parent itself. As a result getRoot returns that parent, not a view from the layout. bind
 * requires all four views and throws on the first missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

import java.util.Objects;

public final class ActivityCommonTitleBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever was passed to bind, which for inflateInto is the
   * parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCommonTitleBarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvPublish, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleBar = titleBar;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTitleBarBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front: with a null parent the inflated views would not be attached, and bind
    // would then be called on null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_common_title_bar, parent);
    // The lookups search the whole parent, so a view elsewhere in it that shares one of these ids
    // could be matched instead of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static ActivityCommonTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCommonTitleBarBinding(rootView, btnBack, titleBar, tvPublish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
