/*
 * Binds the menu_circle_content_sort resource to typed fields for two options, comment and
 * publish, each with a container, an icon and a text label. inflate creates the tree and hands the
 * root to bind. bind looks up all six children in a fixed order: both containers, then both icons,
 * then both texts. It returns a binding only if every one is found, and otherwise stops at the
 * first missing id and throws a NullPointerException naming it.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class MenuCircleContentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the ConstraintLayout found under id cl_comment_container; each field below maps to the
   * same-named id used in bind.
   */
  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ConstraintLayout publishContainer;

  /**
   * Holds the image view found under id iv_comment.
   */
  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final AppCompatImageView publishIcon;

  /**
   * Holds the TextView found under id tv_comment.
   */
  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView publishText;

  private MenuCircleContentSortBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCommentContainer, @NonNull ConstraintLayout clPublishContainer,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivPublish,
      @NonNull TextView tvComment, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.commentContainer = clCommentContainer;
    this.publishContainer = clPublishContainer;
    this.commentIcon = ivComment;
    this.publishIcon = ivPublish;
    this.commentText = tvComment;
    this.publishText = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCircleContentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCircleContentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields the layout root itself with parent-based layout params.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.menu_circle_content_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCircleContentSortBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    missingId: {
      // Example: if iv_publish and tv_comment are both missing, the first three lookups succeed,
      // id is set to R.id.iv_publish, the fourth check breaks out, and the message names
      // iv_publish; tv_comment is never checked.
      id = R.id.cl_comment_container;
      ConstraintLayout clCommentContainer = rootView.findViewById(id);
      if (clCommentContainer == null) {
        break missingId;
      }

      id = R.id.cl_publish_container;
      ConstraintLayout clPublishContainer = rootView.findViewById(id);
      if (clPublishContainer == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      AppCompatImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The root cast throws ClassCastException
      // unless the layout's top element is a LinearLayoutCompat.
      return new MenuCircleContentSortBinding((LinearLayoutCompat) rootView, clCommentContainer,
          clPublishContainer, ivComment, ivPublish, tvComment, tvPublish);
    }
    // id still holds the lookup that failed, so the resource name reported is that child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
