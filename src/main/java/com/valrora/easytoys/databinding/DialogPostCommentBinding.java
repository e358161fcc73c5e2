/*
 * Binds the dialog_post_comment layout to typed public fields. The views mix framework widgets, a
 * ConstraintLayout Guideline, a RecyclerView and panel classes from the
 * com.effective.android.panel library. Each inflate overload inflates the tree without attaching,
 * attaches it by hand when asked, and passes it to bind. bind looks up all eleven ids in order and
 * builds the binding only when every one resolves; otherwise it throws, naming the first missing
 * id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.valrora.easytoys.R;

public final class DialogPostCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton btnEmoji;

  @NonNull
  public final AppCompatImageButton btnImageChoose;

  @NonNull
  public final AppCompatTextView btnPostComment;

  @NonNull
  public final LinearContentContainer chatLinearContainer;

  @NonNull
  public final EditText etComment;

  /**
   * The guideline is bound like any other view, so it must keep its id in the layout even though
   * it is a ConstraintLayout helper.
   */
  @NonNull
  public final Guideline glBottomLine;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * resetArea is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View resetArea;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so it is reachable only from bind, after all eleven arguments are known to be
   * non-null.
   */
  private DialogPostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnEmoji, @NonNull AppCompatImageButton btnImageChoose,
      @NonNull AppCompatTextView btnPostComment, @NonNull LinearContentContainer chatLinearContainer,
      @NonNull EditText etComment, @NonNull Guideline glBottomLine,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull View resetArea,
      @NonNull RecyclerView rvList) {
    this.root = rootView;
    this.btnEmoji = btnEmoji;
    this.btnImageChoose = btnImageChoose;
    this.btnPostComment = btnPostComment;
    this.chatLinearContainer = chatLinearContainer;
    this.etComment = etComment;
    this.glBottomLine = glBottomLine;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.resetArea = resetArea;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so no parent generates layout params for the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, never the parent, which is
    // what bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_post_comment, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups start at btn_emoji and end at rv_list. Because findViewById searches the whole tree
    // below rootView, views nested at any depth are found.
    missingId: {
      id = R.id.btn_emoji;
      AppCompatImageButton btnEmoji = rootView.findViewById(id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btn_image_choose;
      AppCompatImageButton btnImageChoose = rootView.findViewById(id);
      if (btnImageChoose == null) {
        break missingId;
      }

      id = R.id.btn_post_comment;
      AppCompatTextView btnPostComment = rootView.findViewById(id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.chat_linear_container;
      LinearContentContainer chatLinearContainer = rootView.findViewById(id);
      if (chatLinearContainer == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.gl_bottom_line;
      Guideline glBottomLine = rootView.findViewById(id);
      if (glBottomLine == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = rootView.findViewById(id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = rootView.findViewById(id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = rootView.findViewById(id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.reset_area;
      View resetArea = rootView.findViewById(id);
      if (resetArea == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException here
      // instead of the missing-view error.
      return new DialogPostCommentBinding((ConstraintLayout) rootView, btnEmoji, btnImageChoose,
          btnPostComment, chatLinearContainer, etComment, glBottomLine, panelContainer,
          panelEmotion, panelSwitchLayout, resetArea, rvList);
    }
    // With id left at, for example, R.id.panel_emotion, the message ends in id/panel_emotion,
    // naming the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
