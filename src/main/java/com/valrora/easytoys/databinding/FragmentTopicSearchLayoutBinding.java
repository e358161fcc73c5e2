/*
 * Binds the fragment_topic_search_layout tree, a FrameLayout root holding one RecyclerView, to
 * typed fields. inflate creates the tree and passes it to bind. bind checks for the single
 * required child and throws directly if it is absent. The root is exposed both as getRoot and as
 * flContent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentTopicSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because the root view itself carries this id.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvTopicSearchList;

  private FragmentTopicSearchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RecyclerView rvTopicSearchList) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rvTopicSearchList = rvTopicSearchList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent manually below. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_topic_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout flContent = (FrameLayout) rootView;

    // With only one required child, the throw sits inline here instead of in a labelled block. The
    // message names rv_topic_search_list through getResourceName.
    int id = R.id.rv_topic_search_list;
    RecyclerView rvTopicSearchList = rootView.findViewById(id);
    if (rvTopicSearchList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTopicSearchLayoutBinding((FrameLayout) rootView, flContent, rvTopicSearchList
        );
  }
}
