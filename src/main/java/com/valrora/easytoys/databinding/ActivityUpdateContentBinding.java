/*
 * Gives typed access to the views of the activity_update_content layout: the title and back icon,
 * the content text, the edit and done labels, the edit container and a constraint Group, an
 * EditText and two count labels. Both inflate overloads end in bind, which can also be called on
 * an existing tree. bind requires all ten child views and throws on the first one missing, naming
 * its resource. The root must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityUpdateContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementContent;

  @NonNull
  public final TextView announcementDone;

  @NonNull
  public final TextView announcementEdit;

  @NonNull
  public final ConstraintLayout announcementEditContainer;

  /**
   * A ConstraintLayout Group has no children of its own; it refers to other views by ID, so
   * changing its visibility shows or hides all of them together.
   */
  @NonNull
  public final Group announcementEditGroup;

  @NonNull
  public final ImageView groupAnnouncementBack;

  @NonNull
  public final TextView groupAnnouncementTitle;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCountLimit;

  @NonNull
  public final EditText txtEdit;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityUpdateContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementContent, @NonNull TextView announcementDone,
      @NonNull TextView announcementEdit, @NonNull ConstraintLayout announcementEditContainer,
      @NonNull Group announcementEditGroup, @NonNull ImageView groupAnnouncementBack,
      @NonNull TextView groupAnnouncementTitle, @NonNull TextView txtCount,
      @NonNull TextView txtCountLimit, @NonNull EditText txtEdit) {
    this.rootView = rootView;
    this.announcementContent = announcementContent;
    this.announcementDone = announcementDone;
    this.announcementEdit = announcementEdit;
    this.announcementEditContainer = announcementEditContainer;
    this.announcementEditGroup = announcementEditGroup;
    this.groupAnnouncementBack = groupAnnouncementBack;
    this.groupAnnouncementTitle = groupAnnouncementTitle;
    this.txtCount = txtCount;
    this.txtCountLimit = txtCountLimit;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by the addView below, so the
    // inflated view, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_update_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateContentBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it names the lookup that failed; if txt_count
    // is missing, for example, id still equals R.id.txt_count at the throw.
    int id;
    // The checks stop at the first null, so when several views are missing the exception reports
    // only the earliest one in this order.
    missingId: {
      id = R.id.announcement_content;
      TextView announcementContent = rootView.findViewById(id);
      if (announcementContent == null) {
        break missingId;
      }

      id = R.id.announcement_done;
      TextView announcementDone = rootView.findViewById(id);
      if (announcementDone == null) {
        break missingId;
      }

      id = R.id.announcement_edit;
      TextView announcementEdit = rootView.findViewById(id);
      if (announcementEdit == null) {
        break missingId;
      }

      id = R.id.announcement_edit_container;
      ConstraintLayout announcementEditContainer = rootView.findViewById(id);
      if (announcementEditContainer == null) {
        break missingId;
      }

      id = R.id.announcement_edit_group;
      Group announcementEditGroup = rootView.findViewById(id);
      if (announcementEditGroup == null) {
        break missingId;
      }

      id = R.id.group_announcement_back;
      ImageView groupAnnouncementBack = rootView.findViewById(id);
      if (groupAnnouncementBack == null) {
        break missingId;
      }

      id = R.id.group_announcement_title;
      TextView groupAnnouncementTitle = rootView.findViewById(id);
      if (groupAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_count_limit;
      TextView txtCountLimit = rootView.findViewById(id);
      if (txtCountLimit == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      EditText txtEdit = rootView.findViewById(id);
      if (txtEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityUpdateContentBinding((ConstraintLayout) rootView, announcementContent,
          announcementDone, announcementEdit, announcementEditContainer, announcementEditGroup,
          groupAnnouncementBack, groupAnnouncementTitle, txtCount, txtCountLimit, txtEdit);
    }
    // Converts the numeric ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
