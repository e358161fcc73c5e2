/*
 * Wraps the followed-topics layout, whose root is a ConstraintLayout, and exposes its RecyclerView
 * and the SmartRefreshLayout. inflate builds the view tree and then calls bind. bind checks the
 * list first and the refresh layout second, and throws a NullPointerException that names the first
 * id it cannot find.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.R;

public final class FragmentMyFollowTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFollowTopicList;

  @NonNull
  public final SmartRefreshLayout srlFollowTopicList;

  private FragmentMyFollowTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFollowTopicList, @NonNull SmartRefreshLayout srlFollowTopicList) {
    this.rootView = rootView;
    this.rvFollowTopicList = rvFollowTopicList;
    this.srlFollowTopicList = srlFollowTopicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by addView below when requested, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_follow_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowTopicBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps the failing id in id, so the single throw at the end can
    // report which view was absent.
    missingId: {
      id = R.id.rv_follow_topic_list;
      RecyclerView rvFollowTopicList = rootView.findViewById(id);
      if (rvFollowTopicList == null) {
        break missingId;
      }

      // This is looked up only after the list was found, so when both are missing, only
      // rv_follow_topic_list is reported.
      id = R.id.srl_follow_topic_list;
      SmartRefreshLayout srlFollowTopicList = rootView.findViewById(id);
      if (srlFollowTopicList == null) {
        break missingId;
      }

      // Requires the root of the layout to be a ConstraintLayout; otherwise the cast throws before
      // any binding is returned.
      return new FragmentMyFollowTopicBinding((ConstraintLayout) rootView, rvFollowTopicList,
          srlFollowTopicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
