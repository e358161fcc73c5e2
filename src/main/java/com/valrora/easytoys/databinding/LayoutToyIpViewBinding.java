/*
 * Binds an IP selection panel made of a cancel view, a content ConstraintLayout, a RecyclerView of
 * IPs with a WaveSideBar beside it, and reset, selected-IP and sure text views. inflate places the
 * layout's views inside the given parent and binds that parent, so getRoot is the parent itself.
 * bind resolves the seven ids in a fixed order: cancel_view, cl_content, rv_ip, sideBar, tv_reset,
 * tv_selected_ip and tv_sure. It throws a NullPointerException naming the first one that is
 * missing.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;
import com.valrora.easytoys.search.customView.WaveSideBar;

import java.util.Objects;

public final class LayoutToyIpViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cancelView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView ipList;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView selectedIpText;

  @NonNull
  public final TextView sureText;

  /**
   * clContent, rvIp, tvReset, tvSelectedIp and tvSure are stored as contentLayout, ipList,
   * resetText, selectedIpText and sureText, while cancelView and sideBar keep their names.
   */
  private LayoutToyIpViewBinding(@NonNull View rootView, @NonNull View cancelView,
      @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvIp, @NonNull WaveSideBar sideBar,
      @NonNull TextView tvReset, @NonNull TextView tvSelectedIp, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.contentLayout = clContent;
    this.ipList = rvIp;
    this.sideBar = sideBar;
    this.resetText = tvReset;
    this.selectedIpText = tvSelectedIp;
    this.sureText = tvSure;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the same object as the parent given to inflate, so its layout params and siblings
    // belong to the caller's tree.
    return rootView;
  }

  @NonNull
  public static LayoutToyIpViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, because the views are inflated into parent and parent is then passed to bind.
    Objects.requireNonNull(parent, "parent");
    // inflate(resource, root) attaches because root is non-null, and its return value is ignored
    // in favour of parent.
    inflater.inflate(R.layout.layout_toy_ip_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutToyIpViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_view;
      View cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if cl_content is absent, rv_ip and the later
      // ids are never searched and the message names cl_content.
      id = R.id.cl_content;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_ip;
      RecyclerView ipList = (RecyclerView) rootView.findViewById(id);
      if (ipList == null) {
        break missingId;
      }

      id = R.id.sideBar;
      // The cast requires the view with id sideBar to be a WaveSideBar; a plain view with that id
      // throws ClassCastException.
      WaveSideBar sideBar = (WaveSideBar) rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = (TextView) rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_selected_ip;
      TextView selectedIpText = (TextView) rootView.findViewById(id);
      if (selectedIpText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = (TextView) rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      // The argument order must match the private constructor: rootView first, then the seven
      // views in lookup order.
      return new LayoutToyIpViewBinding(rootView, cancelView, contentLayout, ipList, sideBar,
          resetText, selectedIpText, sureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
