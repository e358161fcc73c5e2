/*
 * Gives typed access to the views of the fragment_share layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate that layout without attaching it, add it to the parent when
 * asked, and pass it to bind. bind looks up seven required children in a fixed order and builds
 * the binding only if every lookup succeeds. The first missing child ends the search with a
 * NullPointerException that carries that child's resource name. The fields are final and set once
 * in the private constructor, so a binding never points at a different view tree.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shareAppRecycler;

  @NonNull
  public final TextView shareCancel;

  /**
   * This is a child found by id, not the root, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout shareContent;

  @NonNull
  public final RecyclerView shareOtherRecycler;

  /**
   * These two are typed only as View, since nothing beyond plain View behaviour is exposed for
   * them.
   */
  @NonNull
  public final View shareSeparateLine1;

  @NonNull
  public final View shareSeparateLine2;

  @NonNull
  public final TextView shareTitle;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shareAppRecycler, @NonNull TextView shareCancel,
      @NonNull ConstraintLayout shareContent, @NonNull RecyclerView shareOtherRecycler,
      @NonNull View shareSeparateLine1, @NonNull View shareSeparateLine2,
      @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.shareAppRecycler = shareAppRecycler;
    this.shareCancel = shareCancel;
    this.shareContent = shareContent;
    this.shareOtherRecycler = shareOtherRecycler;
    this.shareSeparateLine1 = shareSeparateLine1;
    this.shareSeparateLine2 = shareSeparateLine2;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while leaving
    // attachment to the caller. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If both share_cancel and share_title are
      // missing, the message names share_cancel, because it is checked first.
      id = R.id.share_app_recycler;
      RecyclerView shareAppRecycler = rootView.findViewById(id);
      if (shareAppRecycler == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_content;
      ConstraintLayout shareContent = rootView.findViewById(id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_other_recycler;
      RecyclerView shareOtherRecycler = rootView.findViewById(id);
      if (shareOtherRecycler == null) {
        break missingId;
      }

      id = R.id.share_separate_line_1;
      View shareSeparateLine1 = rootView.findViewById(id);
      if (shareSeparateLine1 == null) {
        break missingId;
      }

      id = R.id.share_separate_line_2;
      View shareSeparateLine2 = rootView.findViewById(id);
      if (shareSeparateLine2 == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      // The root cast only happens after all seven lookups succeed. A root of another type would
      // fail here with ClassCastException rather than with the missing-id message.
      return new FragmentShareBinding((ConstraintLayout) rootView, shareAppRecycler, shareCancel,
          shareContent, shareOtherRecycler, shareSeparateLine1, shareSeparateLine2, shareTitle);
    }
    // id still holds the value from the lookup that broke out, so the name reported is the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
