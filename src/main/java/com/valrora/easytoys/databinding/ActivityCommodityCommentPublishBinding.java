/*
 * Builds typed references to thirteen named child views of the comment-publishing layout, plus its
 * ConstraintLayout root. inflate and inflateWithParent create the view tree from the layout
 * resource, and both end in bind. bind looks up every view by id. It then either builds the
 * binding through the private constructor or throws on the first id it cannot find. All fields are
 * final and set once, so a binding always describes the tree it was built from, and a freshly
 * inflated tree needs a new binding.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.MStartHorProgressBar;

public final class ActivityCommodityCommentPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditComment;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  @NonNull
  public final MStartHorProgressBar starScore;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvLikeLevel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Reached only from bind, after every argument was found non-null, so no field of a constructed
   * binding can be null.
   */
  private ActivityCommodityCommentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditComment, @NonNull EditText etCommentContent,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvSelectPhoto,
      @NonNull MStartHorProgressBar starScore, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvEditTitle, @NonNull TextView tvLikeLevel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clEditComment = clEditComment;
    this.etCommentContent = etCommentContent;
    this.ivBack = ivBack;
    this.rvSelectPhoto = rvSelectPhoto;
    this.starScore = starScore;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvEditTitle = tvEditTitle;
    this.tvLikeLevel = tvLikeLevel;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Views are looked up in the listed order, so the exception names the earliest missing one: if
   * both tv_tips and view are absent, the message cites tv_tips. The root itself must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException even when every child is
   * found.
   */
  @NonNull
  public static ActivityCommodityCommentPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_edit_comment;
      ConstraintLayout clEditComment = rootView.findViewById(id);
      if (clEditComment == null) {
        break missingId;
      }

      id = R.id.et_comment_content;
      EditText etCommentContent = rootView.findViewById(id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = rootView.findViewById(id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.star_score;
      MStartHorProgressBar starScore = rootView.findViewById(id);
      if (starScore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = rootView.findViewById(id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_level;
      TextView tvLikeLevel = rootView.findViewById(id);
      if (tvLikeLevel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityCommodityCommentPublishBinding((ConstraintLayout) rootView, clEditComment,
          etCommentContent, ivBack, rvSelectPhoto, starScore, toolbar, tvCount, tvEditTitle,
          tvLikeLevel, tvSubmit, tvTips, tvTitle, view);
    }
    // id still holds the value assigned just before the failing lookup, so its resource name
    // identifies the missing view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCommodityCommentPublishBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own top view, which is what bind
    // expects, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_commodity_comment_publish, parent, false);
    // Attachment happens separately here, so parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
