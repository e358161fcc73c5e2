/*
 * Wraps the fragment_chat_remote_emotion layout, whose root view is itself the RecyclerView. The
 * binding therefore exposes that one object through both getRoot and chatEmotionRecycler. inflate
 * builds the tree and passes it to bind, which does no ID lookup at all.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentChatRemoteEmotionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView chatEmotionRecycler;

  private FragmentChatRemoteEmotionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView chatEmotionRecycler) {
    this.rootView = rootView;
    this.chatEmotionRecycler = chatEmotionRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRemoteEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRemoteEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_remote_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRemoteEmotionBinding bind(@NonNull View rootView) {
    // The null check is explicit because no findViewById call would fail first; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, with no child lookup. The cast throws
    // ClassCastException if the view is not a RecyclerView.
    RecyclerView chatEmotionRecycler = (RecyclerView) rootView;

    return new FragmentChatRemoteEmotionBinding((RecyclerView) rootView, chatEmotionRecycler);
  }
}
