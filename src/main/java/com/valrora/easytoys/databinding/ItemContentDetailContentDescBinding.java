/*
 * Gives typed access to the item_content_detail_content_desc layout, a ConstraintLayout root
 * holding a ChipGroup and two AppCompatTextViews. inflate creates the tree and hands the root to
 * bind. bind looks the three children up by id and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.valrora.easytoys.R;

public final class ItemContentDetailContentDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id flow_topics, so the field name topics does not match the layout id.
   */
  @NonNull
  public final ChipGroup topics;

  @NonNull
  public final AppCompatTextView tvContentDesc;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  private ItemContentDetailContentDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup flowTopics, @NonNull AppCompatTextView tvContentDesc,
      @NonNull AppCompatTextView tvContentTitle) {
    this.rootView = rootView;
    this.topics = flowTopics;
    this.tvContentDesc = tvContentDesc;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDetailContentDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDetailContentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params. The explicit addView below does the
    // attaching, so the view passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.item_content_detail_content_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDetailContentDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break leaves it on the one that failed. For instance,
    // with tv_content_desc missing, flowTopics is found, the second lookup returns null, and id
    // holds R.id.tv_content_desc.
    missingId: {
      id = R.id.flow_topics;
      ChipGroup flowTopics = rootView.findViewById(id);
      if (flowTopics == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      AppCompatTextView tvContentDesc = rootView.findViewById(id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      AppCompatTextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The binding is built only after all three lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemContentDetailContentDescBinding((ConstraintLayout) rootView, flowTopics,
          tvContentDesc, tvContentTitle);
    }
    // Converts the numeric id into its full resource name so the exception message reads as a
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
