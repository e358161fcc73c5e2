/*
 * Gives typed access to the views of the fragment_chat_local_emotion layout: a ConstraintLayout
 * root holding a delete ImageView, a background View and a RecyclerView. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each child by ID and calls the private
 * constructor only after all three are found, so no public field of an instance is ever null. If
 * any lookup fails, bind throws instead of returning a partial binding.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentChatLocalEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatEmotionDelete;

  @NonNull
  public final View chatEmotionOperationBg;

  @NonNull
  public final RecyclerView chatEmotionRecycler;

  private FragmentChatLocalEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatEmotionDelete, @NonNull View chatEmotionOperationBg,
      @NonNull RecyclerView chatEmotionRecycler) {
    this.rootView = rootView;
    this.chatEmotionDelete = chatEmotionDelete;
    this.chatEmotionOperationBg = chatEmotionOperationBg;
    this.chatEmotionRecycler = chatEmotionRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLocalEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLocalEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the root is added by hand below. Passing parent
    // still lets the inflater build layout params for that container. When attachToParent is true,
    // parent is dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_local_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLocalEmotionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.chat_emotion_delete;
      ImageView chatEmotionDelete = rootView.findViewById(id);
      if (chatEmotionDelete == null) {
        break missingId;
      }

      id = R.id.chat_emotion_operation_bg;
      View chatEmotionOperationBg = rootView.findViewById(id);
      if (chatEmotionOperationBg == null) {
        break missingId;
      }

      id = R.id.chat_emotion_recycler;
      RecyclerView chatEmotionRecycler = rootView.findViewById(id);
      if (chatEmotionRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentChatLocalEmotionBinding((ConstraintLayout) rootView, chatEmotionDelete,
          chatEmotionOperationBg, chatEmotionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
