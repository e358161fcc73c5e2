/*
 * Gives typed access to the five views of the activity_web_view_original_price layout. The inflate
 * overloads create the tree and pass its root to bind, which looks up each id in order and
 * constructs the binding only when all five exist. Four of these ids also appear in the plain web
 * view binding. Each binding resolves them in its own tree, so the two bindings never share view
 * objects.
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

import com.classic.common.MultipleStatusView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.ScrollWebView;

public final class ActivityWebViewOriginalPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final RecyclerView rvMarquee;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ScrollWebView webView;

  /**
   * Private; reached only from bind with arguments already checked. rvMarquee sits second here and
   * in the call, and moving it would misassign the views after it.
   */
  private ActivityWebViewOriginalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView multiStatusView, @NonNull RecyclerView rvMarquee,
      @NonNull ToolBar toolbar, @NonNull View toolbarBackground, @NonNull ScrollWebView webView) {
    this.root = rootView;
    this.multiStatusView = multiStatusView;
    this.rvMarquee = rvMarquee;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebViewOriginalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewOriginalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching, if asked for, happens by addView below.
    View root = inflater.inflate(R.layout.activity_web_view_original_price, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewOriginalPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run multi_status_view, rv_marquee, toolbar, toolbar_background, web_view. If several
    // are absent, only the earliest of these is reported.
    missingId: {
      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      id = R.id.rv_marquee;
      RecyclerView rvMarquee = rootView.findViewById(id);
      if (rvMarquee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      // Declared as View, so the type of the view with this id does not matter; only its absence
      // stops bind.
      View toolbarBackground = rootView.findViewById(id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.web_view;
      ScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityWebViewOriginalPriceBinding((ConstraintLayout) rootView, multiStatusView,
          rvMarquee, toolbar, toolbarBackground, webView);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
