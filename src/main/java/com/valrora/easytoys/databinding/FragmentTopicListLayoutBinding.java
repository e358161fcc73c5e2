/*
 * Binds the fragment_topic_list_layout tree, whose root is a MultipleStatusView, to typed fields.
 * inflate creates the tree and passes it to bind. bind takes the root itself as multiStatusView
 * and looks up four more views by id. It returns a binding only when all four are found; otherwise
 * it throws a NullPointerException naming the first absent id. Two MultipleStatusView fields are
 * exposed: one is the root, the other a nested view found by id, and they must not be mixed up.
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

import com.classic.common.MultipleStatusView;
import com.valrora.easytoys.R;

public final class FragmentTopicListLayoutBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Same object as rootView, since the root view carries this id. multiStatusViewTwo is the
   * separate, nested one.
   */
  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final MultipleStatusView multiStatusViewTwo;

  @NonNull
  public final RecyclerView rvTopicList;

  @NonNull
  public final RecyclerView rvTopicTypeList;

  private FragmentTopicListLayoutBinding(@NonNull MultipleStatusView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MultipleStatusView multiStatusView,
      @NonNull MultipleStatusView multiStatusViewTwo, @NonNull RecyclerView rvTopicList,
      @NonNull RecyclerView rvTopicTypeList) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.multiStatusView = multiStatusView;
    this.multiStatusViewTwo = multiStatusViewTwo;
    this.rvTopicList = rvTopicList;
    this.rvTopicTypeList = rvTopicTypeList;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is cl_container, multi_status_view_two, rv_topic_list, then
      // rv_topic_type_list. If cl_container and rv_topic_list are both missing, cl_container is
      // reported.
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // The root is cast here, after cl_container has been found. A root that is not a
      // MultipleStatusView throws ClassCastException at this point, not the missing-id error.
      MultipleStatusView multiStatusView = (MultipleStatusView) rootView;

      id = R.id.multi_status_view_two;
      MultipleStatusView multiStatusViewTwo = rootView.findViewById(id);
      if (multiStatusViewTwo == null) {
        break missingId;
      }

      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = rootView.findViewById(id);
      if (rvTopicList == null) {
        break missingId;
      }

      id = R.id.rv_topic_type_list;
      RecyclerView rvTopicTypeList = rootView.findViewById(id);
      if (rvTopicTypeList == null) {
        break missingId;
      }

      return new FragmentTopicListLayoutBinding((MultipleStatusView) rootView, clContainer,
          multiStatusView, multiStatusViewTwo, rvTopicList, rvTopicTypeList);
    }
    // id still holds the failed lookup's value, so getResourceName yields the name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
