/*
 * Gives typed access to the six views of the item_publish_content_detail_toy layout: a delete
 * image, a nested ConstraintLayout, a toy image and three text views. inflate builds the tree and
 * hands its root to bind. bind resolves each ID in order and either returns an instance with every
 * field set or throws, naming the first ID it could not find. The private constructor ensures
 * instances come only from a successful bind.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ItemPublishContentDetailToyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteToy;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView toyIcon;

  @NonNull
  public final AppCompatTextView toyBrand;

  @NonNull
  public final AppCompatTextView toyName;

  @NonNull
  public final AppCompatTextView toySeries;

  /**
   * Stores the root and all six views unchanged. container is kept as its own field, apart from
   * rootView.
   */
  private ItemPublishContentDetailToyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteToy, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView toyIcon, @NonNull AppCompatTextView toyBrand,
      @NonNull AppCompatTextView toyName, @NonNull AppCompatTextView toySeries) {
    this.rootView = rootView;
    this.deleteToy = deleteToy;
    this.container = container;
    this.toyIcon = toyIcon;
    this.toyBrand = toyBrand;
    this.toyName = toyName;
    this.toySeries = toySeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishContentDetailToyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishContentDetailToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root. The add is done below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_content_detail_toy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishContentDetailToyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete_toy;
      AppCompatImageView deleteToy = (AppCompatImageView) rootView.findViewById(id);
      if (deleteToy == null) {
        break missingId;
      }

      id = R.id.container;
      // findViewById also checks the view it is called on. If the root itself carries the
      // container ID, container and rootView refer to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_toy;
      AppCompatImageView toyIcon = (AppCompatImageView) rootView.findViewById(id);
      if (toyIcon == null) {
        break missingId;
      }

      id = R.id.tv_toy_brand;
      AppCompatTextView toyBrand = (AppCompatTextView) rootView.findViewById(id);
      if (toyBrand == null) {
        break missingId;
      }

      id = R.id.tv_toy_name;
      AppCompatTextView toyName = (AppCompatTextView) rootView.findViewById(id);
      if (toyName == null) {
        break missingId;
      }

      id = R.id.tv_toy_series;
      AppCompatTextView toySeries = (AppCompatTextView) rootView.findViewById(id);
      if (toySeries == null) {
        break missingId;
      }

      // Both the root and container must be ConstraintLayout instances. The root is cast only
      // here, after all six lookups have passed.
      return new ItemPublishContentDetailToyBinding((ConstraintLayout) rootView, deleteToy,
          container, toyIcon, toyBrand, toyName, toySeries);
    }
    // For example, with btn_delete_toy, container and ic_toy found but tv_toy_brand missing, id
    // holds R.id.tv_toy_brand, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
