/*
 * Binds the searchable selection dialog: a search field, a result list, a cancel text, a title and
 * two plain views under a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind checks the six ids in declaration order. It either returns a binding holding all of them or
 * throws, naming the first one absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class DialogSelectSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBg and view are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private DialogSelectSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvSearchResult, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View vBg, @NonNull View view) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, the root is added below, and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        // For example, with et_search found but rv_search_result missing, id is rv_search_result
        // here, and that name reaches the message.
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the lookup order above, and each is known non-null at this point.
      return new DialogSelectSearchItemBinding((ConstraintLayout) rootView, etSearch, rvSearchResult,
          tvCancel, tvTitle, vBg, view);
    }
    // Reached only by a break, so id is always the id of the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
