/*
 * Wraps the official layout, whose root is a LinearLayoutCompat, and exposes its single
 * RecyclerView. inflate builds the view unattached, adds it to the parent only if asked, and
 * passes it to bind. bind throws a NullPointerException that names list_recycler when that view is
 * absent.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class FragmentOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listRecycler;

  private FragmentOfficialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView listRecycler) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has only one way to exit early, which is when
    // list_recycler is absent.
    missingId: {
      id = R.id.list_recycler;
      RecyclerView listRecycler = rootView.findViewById(id);
      if (listRecycler == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new FragmentOfficialBinding((LinearLayoutCompat) rootView, listRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
