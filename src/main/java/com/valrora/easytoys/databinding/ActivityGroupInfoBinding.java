/*
 * Binds the activity_group_info layout, whose root is a ConstraintLayout, to one final field per
 * view with an id, so callers use typed references. Both inflate forms build the tree and pass its
 * root to bind. bind looks up each id in a fixed order and stops at the first absent one to throw
 * with that id's resource name; otherwise it hands all the views to the private constructor.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * Same object that bind received as rootView, cast to ConstraintLayout; there is no separate
   * public root field in this binding.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView groupBack;

  /**
   * Stored as a plain View, so any view class with this id is accepted; groupIntroduceBg below
   * works the same way.
   */
  @NonNull
  public final View groupBg;

  @NonNull
  public final TextView groupIntroduce;

  @NonNull
  public final View groupIntroduceBg;

  @NonNull
  public final TextView groupIntroductionTag;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final ConstraintLayout groupMemberInfoContainer;

  @NonNull
  public final RecyclerView groupMemberRecycler;

  @NonNull
  public final TextView groupMemberTag;

  @NonNull
  public final ImageView groupOpenAnnouncement;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView tvActionState;

  /**
   * Receives only non-null views, since bind checks each one before calling it.
   */
  private ActivityGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView groupBack,
      @NonNull View groupBg, @NonNull TextView groupIntroduce, @NonNull View groupIntroduceBg,
      @NonNull TextView groupIntroductionTag, @NonNull TextView groupMemberCount,
      @NonNull ConstraintLayout groupMemberInfoContainer, @NonNull RecyclerView groupMemberRecycler,
      @NonNull TextView groupMemberTag, @NonNull ImageView groupOpenAnnouncement,
      @NonNull TextView groupTitle, @NonNull TextView tvActionState) {
    this.rootLayout = rootView;
    this.groupBack = groupBack;
    this.groupBg = groupBg;
    this.groupIntroduce = groupIntroduce;
    this.groupIntroduceBg = groupIntroduceBg;
    this.groupIntroductionTag = groupIntroductionTag;
    this.groupMemberCount = groupMemberCount;
    this.groupMemberInfoContainer = groupMemberInfoContainer;
    this.groupMemberRecycler = groupMemberRecycler;
    this.groupMemberTag = groupMemberTag;
    this.groupOpenAnnouncement = groupOpenAnnouncement;
    this.groupTitle = groupTitle;
    this.tvActionState = tvActionState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The root is inflated with attachToRoot
   * false, so the returned view is the layout root and not the parent, and it is then added by
   * hand.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids. rootView must be a ConstraintLayout, and each id
   * must resolve to a view of the cast type, or a ClassCastException is thrown. If group_back is
   * found but group_bg is not, id still holds R.id.group_bg when the block is left, and that is
   * the name reported.
   */
  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.group_back;
      ImageView groupBack = (ImageView) rootView.findViewById(id);
      if (groupBack == null) {
        break missingId;
      }

      id = R.id.group_bg;
      View groupBg = rootView.findViewById(id);
      if (groupBg == null) {
        break missingId;
      }

      id = R.id.group_introduce;
      TextView groupIntroduce = (TextView) rootView.findViewById(id);
      if (groupIntroduce == null) {
        break missingId;
      }

      id = R.id.group_introduce_bg;
      View groupIntroduceBg = rootView.findViewById(id);
      if (groupIntroduceBg == null) {
        break missingId;
      }

      id = R.id.group_introduction_tag;
      TextView groupIntroductionTag = (TextView) rootView.findViewById(id);
      if (groupIntroductionTag == null) {
        break missingId;
      }

      id = R.id.group_member_count;
      TextView groupMemberCount = (TextView) rootView.findViewById(id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.group_member_info_container;
      ConstraintLayout groupMemberInfoContainer = (ConstraintLayout) rootView.findViewById(id);
      if (groupMemberInfoContainer == null) {
        break missingId;
      }

      // The RecyclerView is only located here: bind sets no adapter or layout manager, so the
      // caller must supply both before it shows items.
      id = R.id.group_member_recycler;
      RecyclerView groupMemberRecycler = (RecyclerView) rootView.findViewById(id);
      if (groupMemberRecycler == null) {
        break missingId;
      }

      id = R.id.group_member_tag;
      TextView groupMemberTag = (TextView) rootView.findViewById(id);
      if (groupMemberTag == null) {
        break missingId;
      }

      id = R.id.group_open_announcement;
      ImageView groupOpenAnnouncement = (ImageView) rootView.findViewById(id);
      if (groupOpenAnnouncement == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = (TextView) rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_state;
      TextView tvActionState = (TextView) rootView.findViewById(id);
      if (tvActionState == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so no argument is null.
      return new ActivityGroupInfoBinding((ConstraintLayout) rootView, groupBack, groupBg,
          groupIntroduce, groupIntroduceBg, groupIntroductionTag, groupMemberCount,
          groupMemberInfoContainer, groupMemberRecycler, groupMemberTag, groupOpenAnnouncement,
          groupTitle, tvActionState);
    }
    // getResourceName yields the package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
