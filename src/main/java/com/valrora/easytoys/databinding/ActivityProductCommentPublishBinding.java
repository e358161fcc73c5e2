/*
 * Binds the activity_product_comment_publish layout, holding three directly found views plus the
 * title bar as a nested ActivityCommonTitleBarBinding rather than a raw view. inflate creates the
 * tree and passes its root to bind, which checks each id in turn. bind constructs the binding only
 * when all lookups succeed; otherwise it throws with the resource name of the first missing id.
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
import com.valrora.easytoys.widget.MStartHorProgressBar;

public final class ActivityProductCommentPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MStartHorProgressBar mshpbScore;

  /**
   * Typed as a binding, not a view, so callers go through this object to reach the title bar's own
   * views.
   */
  @NonNull
  public final ActivityCommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvScore;

  private ActivityProductCommentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MStartHorProgressBar mshpbScore, @NonNull ActivityCommonTitleBarBinding titleBar,
      @NonNull TextView tvComment, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.mshpbScore = mshpbScore;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCommentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_comment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCommentPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mshpb_score;
      MStartHorProgressBar mshpbScore = rootView.findViewById(id);
      if (mshpbScore == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; it runs before
      // tv_comment and tv_score are checked.
      ActivityCommonTitleBarBinding binding_titleBar = ActivityCommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new ActivityProductCommentPublishBinding((ConstraintLayout) rootView, mshpbScore,
          binding_titleBar, tvComment, tvScore);
    }
    // id holds whichever lookup failed; for a missing tv_score it is R.id.tv_score, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
