/*
 * Binds the layout fragment_chat_emotion: a ConstraintLayout root holding a RecyclerView and a
 * ViewPager2. inflate builds the tree and bind checks both IDs before creating the instance,
 * throwing with the missing ID's resource name otherwise.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valrora.easytoys.R;

public final class FragmentChatEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatEmotionTitleRecycler;

  /**
   * The binding only holds this pager. Setting its adapter, and keeping it in step with the title
   * RecyclerView, is left to the caller.
   */
  @NonNull
  public final ViewPager2 chatEmotionViewPager;

  private FragmentChatEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatEmotionTitleRecycler, @NonNull ViewPager2 chatEmotionViewPager) {
    this.rootView = rootView;
    this.chatEmotionTitleRecycler = chatEmotionTitleRecycler;
    this.chatEmotionViewPager = chatEmotionViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root, because attachToRoot
    // is false here.
    View root = inflater.inflate(R.layout.fragment_chat_emotion, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEmotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names chat_emotion_title_recycler.
      id = R.id.chat_emotion_title_recycler;
      RecyclerView chatEmotionTitleRecycler = rootView.findViewById(id);
      if (chatEmotionTitleRecycler == null) {
        break missingId;
      }

      id = R.id.chat_emotion_view_pager;
      ViewPager2 chatEmotionViewPager = rootView.findViewById(id);
      if (chatEmotionViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentChatEmotionBinding((ConstraintLayout) rootView, chatEmotionTitleRecycler,
          chatEmotionViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
