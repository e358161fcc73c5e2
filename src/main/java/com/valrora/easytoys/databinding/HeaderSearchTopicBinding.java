/*
 * Wraps the topic section of the search header: a LinearLayout root holding a RecyclerView for
 * topics and a TextView for their count. The inflate overloads inflate the layout unattached,
 * attach it when asked, and pass it to bind. bind resolves both children by id and throws on the
 * first one that is missing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class HeaderSearchTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topicRecycler;

  /**
   * The count TextView. This class only holds it and never sets its text.
   */
  @NonNull
  public final TextView topicNum;

  private HeaderSearchTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topicRecycler, @NonNull TextView topicNum) {
    this.rootView = rootView;
    this.topicRecycler = topicRecycler;
    this.topicNum = topicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only at this point. The addView below does the
    // attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.header_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchTopicBinding bind(@NonNull View rootView) {
    int id;
    // If rv_topic is missing, the break happens before tv_topic_num is searched, so only the first
    // failure is reported.
    missingId: {
      id = R.id.rv_topic;
      RecyclerView topicRecycler = (RecyclerView) rootView.findViewById(id);
      if (topicRecycler == null) {
        break missingId;
      }

      // id is reassigned before the search so that a failure here names tv_topic_num.
      id = R.id.tv_topic_num;
      TextView topicNum = (TextView) rootView.findViewById(id);
      if (topicNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws a ClassCastException.
      return new HeaderSearchTopicBinding((LinearLayout) rootView, topicRecycler, topicNum);
    }
    // The id is converted to its resource name for the message, then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
