/*
 * Holds typed references to the sixteen child views of the activity_group_settings layout,
 * covering the announcement, message-blocking, member-list, exit and title views. inflate builds
 * the tree and passes its root to bind, or a caller passes an existing root straight to bind. bind
 * looks up every child by ID in a fixed order and constructs the binding only once all are found.
 * If any lookup returns null, bind stops and throws a NullPointerException that names the missing
 * view's resource. The object holds only these final references and adds no behavior of its own.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityGroupSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupAnnouncement;

  @NonNull
  public final View groupAnnouncementBg;

  @NonNull
  public final TextView groupAnnouncementTag;

  @NonNull
  public final ImageView groupBack;

  /**
   * Plain View references such as this one and groupBlockMsgBg expose only View methods, enough
   * for background or visibility changes without a cast.
   */
  @NonNull
  public final View groupBg;

  @NonNull
  public final View groupBlockMsgBg;

  /**
   * Its checked state and listener live on this CheckBox; the binding neither reads nor sets them.
   */
  @NonNull
  public final CheckBox groupBlockMsgCheck;

  @NonNull
  public final TextView groupBlockMsgTag;

  @NonNull
  public final TextView groupExit;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final ConstraintLayout groupMemberInfoContainer;

  /**
   * The binding attaches no adapter, so the member list stays empty until a caller sets one.
   */
  @NonNull
  public final RecyclerView groupMemberRecycler;

  @NonNull
  public final TextView groupMemberTag;

  @NonNull
  public final ImageView groupOpenAnnouncement;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view its layout XML
   * references, so those views are shown or hidden as one.
   */
  @NonNull
  public final Group groupSettingsNotInGroup;

  @NonNull
  public final TextView groupTitle;

  /**
   * Private; only bind calls it, and only after all sixteen lookups have returned a view.
   */
  private ActivityGroupSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupAnnouncement, @NonNull View groupAnnouncementBg,
      @NonNull TextView groupAnnouncementTag, @NonNull ImageView groupBack, @NonNull View groupBg,
      @NonNull View groupBlockMsgBg, @NonNull CheckBox groupBlockMsgCheck,
      @NonNull TextView groupBlockMsgTag, @NonNull TextView groupExit,
      @NonNull TextView groupMemberCount, @NonNull ConstraintLayout groupMemberInfoContainer,
      @NonNull RecyclerView groupMemberRecycler, @NonNull TextView groupMemberTag,
      @NonNull ImageView groupOpenAnnouncement, @NonNull Group groupSettingsNotInGroup,
      @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupAnnouncement = groupAnnouncement;
    this.groupAnnouncementBg = groupAnnouncementBg;
    this.groupAnnouncementTag = groupAnnouncementTag;
    this.groupBack = groupBack;
    this.groupBg = groupBg;
    this.groupBlockMsgBg = groupBlockMsgBg;
    this.groupBlockMsgCheck = groupBlockMsgCheck;
    this.groupBlockMsgTag = groupBlockMsgTag;
    this.groupExit = groupExit;
    this.groupMemberCount = groupMemberCount;
    this.groupMemberInfoContainer = groupMemberInfoContainer;
    this.groupMemberRecycler = groupMemberRecycler;
    this.groupMemberTag = groupMemberTag;
    this.groupOpenAnnouncement = groupOpenAnnouncement;
    this.groupSettingsNotInGroup = groupSettingsNotInGroup;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are not resolved against one, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields the layout root with params built for
    // parent. The addView below then attaches it by hand, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSettingsBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first missing view.
    int id;
    // Each step writes id before its lookup, so breaking out leaves the first missing view's ID in
    // id. Views are checked in the order listed, from group_announcement to group_title.
    missingId: {
      id = R.id.group_announcement;
      TextView groupAnnouncement = rootView.findViewById(id);
      if (groupAnnouncement == null) {
        break missingId;
      }

      id = R.id.group_announcement_bg;
      View groupAnnouncementBg = rootView.findViewById(id);
      if (groupAnnouncementBg == null) {
        break missingId;
      }

      id = R.id.group_announcement_tag;
      TextView groupAnnouncementTag = rootView.findViewById(id);
      if (groupAnnouncementTag == null) {
        break missingId;
      }

      id = R.id.group_back;
      ImageView groupBack = rootView.findViewById(id);
      if (groupBack == null) {
        break missingId;
      }

      id = R.id.group_bg;
      View groupBg = rootView.findViewById(id);
      if (groupBg == null) {
        break missingId;
      }

      id = R.id.group_block_msg_bg;
      View groupBlockMsgBg = rootView.findViewById(id);
      if (groupBlockMsgBg == null) {
        break missingId;
      }

      id = R.id.group_block_msg_check;
      CheckBox groupBlockMsgCheck = rootView.findViewById(id);
      if (groupBlockMsgCheck == null) {
        break missingId;
      }

      id = R.id.group_block_msg_tag;
      TextView groupBlockMsgTag = rootView.findViewById(id);
      if (groupBlockMsgTag == null) {
        break missingId;
      }

      id = R.id.group_exit;
      TextView groupExit = rootView.findViewById(id);
      if (groupExit == null) {
        break missingId;
      }

      id = R.id.group_member_count;
      TextView groupMemberCount = rootView.findViewById(id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.group_member_info_container;
      ConstraintLayout groupMemberInfoContainer = rootView.findViewById(id);
      if (groupMemberInfoContainer == null) {
        break missingId;
      }

      id = R.id.group_member_recycler;
      RecyclerView groupMemberRecycler = rootView.findViewById(id);
      if (groupMemberRecycler == null) {
        break missingId;
      }

      id = R.id.group_member_tag;
      TextView groupMemberTag = rootView.findViewById(id);
      if (groupMemberTag == null) {
        break missingId;
      }

      id = R.id.group_open_announcement;
      ImageView groupOpenAnnouncement = rootView.findViewById(id);
      if (groupOpenAnnouncement == null) {
        break missingId;
      }

      id = R.id.group_settings_not_in_group;
      Group groupSettingsNotInGroup = rootView.findViewById(id);
      if (groupSettingsNotInGroup == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen views exist; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityGroupSettingsBinding((ConstraintLayout) rootView, groupAnnouncement,
          groupAnnouncementBg, groupAnnouncementTag, groupBack, groupBg, groupBlockMsgBg,
          groupBlockMsgCheck, groupBlockMsgTag, groupExit, groupMemberCount,
          groupMemberInfoContainer, groupMemberRecycler, groupMemberTag, groupOpenAnnouncement,
          groupSettingsNotInGroup, groupTitle);
    }
    // Yields the full resource name, for example one ending in id/group_exit, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
