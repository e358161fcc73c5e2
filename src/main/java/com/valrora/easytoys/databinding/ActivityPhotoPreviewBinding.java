/*
 * Binds a photo preview layout of a page index label and a ViewPager2 under a ConstraintLayout
 * root. inflate builds the tree and optionally attaches it to a parent, then bind looks up the two
 * child views by id. The root is stored twice, as rootView for getRoot and as the public root
 * field. A missing child causes bind to throw a NullPointerException with the id's resource name.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrora.easytoys.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root for this field instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvPageIndex,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.root = root;
    this.tvPageIndex = tvPageIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so that the returned root is the inflated view even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Done before any lookup, so a root of the wrong type throws ClassCastException before
      // either id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_page_index;
      TextView tvPageIndex = rootView.findViewById(id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both tv_page_index and view_pager were found.
      return new ActivityPhotoPreviewBinding((ConstraintLayout) rootView, root, tvPageIndex,
          viewPager);
    }
    // Here id is whichever of the two lookups failed, since each step sets it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
