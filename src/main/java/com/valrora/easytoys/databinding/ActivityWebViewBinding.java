/*
 * Gives typed access to the four views of the activity_web_view layout. The inflate overloads
 * create the tree and pass its root to bind, which checks each id in turn and builds the binding
 * only when all four are present.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.widget.ScrollWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MultipleStatusView multiStatusView;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ScrollWebView webView;

  /**
   * Private; bind supplies every argument after its null check, in the field order used here.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView multiStatusView, @NonNull ToolBar toolbar,
      @NonNull View toolbarBackground, @NonNull ScrollWebView webView) {
    this.root = rootView;
    this.multiStatusView = multiStatusView;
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
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the layout root, since an attaching
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw below; success returns from
    // inside it.
    missingId: {
      id = R.id.multi_status_view;
      MultipleStatusView multiStatusView = rootView.findViewById(id);
      if (multiStatusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      // Typed as plain View, so any view with this id is accepted and this lookup can fail only by
      // absence, never by type.
      View toolbarBackground = rootView.findViewById(id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.web_view;
      ScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, multiStatusView, toolbar,
          toolbarBackground, webView);
    }
    // id holds the first lookup that failed; later ids were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
