/*
 * Wraps the search title bar: a ConstraintLayout root holding back and post buttons, a text input,
 * delete and search icons, and a background TextView. bind finds six children by id in a fixed
 * order and throws on the first one that is missing. searchLayout is not looked up; it is the root
 * cast to ConstraintLayout. Both inflate overloads end in bind, so a binding exists only when all
 * six lookups succeed.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class IncludeSearchTitleBarBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as searchLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button postButton;

  /**
   * The EditText with id et_search. This class only exposes it and attaches no listeners.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Filled from the root view itself rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchBackground;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private IncludeSearchTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull Button postButton, @NonNull EditText searchInput,
      @NonNull ImageView deleteIcon, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView searchBackground) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.postButton = postButton;
    this.searchInput = searchInput;
    this.deleteIcon = deleteIcon;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchBackground = searchBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the code below decide whether to attach. A null parent with
    // attachToParent set to true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_search_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each findViewById, id is set to the id being searched. A null result breaks out
      // with that id still set, for the error message.
      id = R.id.btn_back;
      Button backButton = (Button) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_post;
      Button postButton = (Button) rootView.findViewById(id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = (ImageView) rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The field is named searchIcon, but the id searched is iv_search_in_search, so that id must
      // stay in the layout.
      id = R.id.iv_search_in_search;
      ImageView searchIcon = (ImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast has no null check. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before tv_search_bg is searched.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.tv_search_bg;
      TextView searchBackground = (TextView) rootView.findViewById(id);
      if (searchBackground == null) {
        break missingId;
      }

      // rootView and searchLayout are passed as the same object.
      return new IncludeSearchTitleBarBinding((ConstraintLayout) rootView, backButton, postButton,
          searchInput, deleteIcon, searchIcon, searchLayout, searchBackground);
    }
    // Reached only through a break. For example, if iv_delete is missing, the three earlier
    // lookups have already succeeded and the message names iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
