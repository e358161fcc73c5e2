/*
 * Binds the topic choose list layout: a ConstraintLayout root holding a top bar, a search field
 * with back and clear icons, and a FrameLayout container. Both inflate overloads end in bind,
 * which resolves the five child views in order and fails on the first that is absent, so a
 * constructed binding has no null fields.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityTopicChooseListLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clTop;

  @NonNull public final FrameLayout fragmentContainer;

  @NonNull public final ImageView searchBack;

  @NonNull public final ImageView searchClearInput;

  @NonNull public final EditText searchEdit;

  private ActivityTopicChooseListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView searchBack, @NonNull ImageView searchClearInput,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.fragmentContainer = fragmentContainer;
    this.searchBack = searchBack;
    this.searchClearInput = searchClearInput;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicChooseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicChooseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent, when given, only supplies layout params. Passing
    // true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_topic_choose_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicChooseListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if cl_top is missing the exception names it regardless of which other
      // views exist.
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_back;
      ImageView searchBack = rootView.findViewById(id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_clear_input;
      ImageView searchClearInput = rootView.findViewById(id);
      if (searchClearInput == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // searchEdit must be an EditText or a subclass; any other class under search_edit throws
      // ClassCastException at this assignment rather than the missing-view exception.
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ActivityTopicChooseListLayoutBinding((ConstraintLayout) rootView, clTop,
          fragmentContainer, searchBack, searchClearInput, searchEdit);
    }
    // id still holds the id whose lookup returned null, because each break leaves the block right
    // after that assignment. For example, if search_back is missing, the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
