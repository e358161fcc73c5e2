/*
 * Binds the invite code layout: an EditText for the code, a TextView held as toolbar and a submit
 * TextView. inflate builds the tree and calls bind, which checks the three IDs in order and throws
 * if any is missing. Callers get either a complete binding or an exception.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valrora.easytoys.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final TextView tvSubmit;

  private ActivityInviteCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etInviteCode, @NonNull TextView toolbar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root keep layout params from its XML
    // attributes; addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends early at the first null lookup, leaving id on that view; for example,
    // a missing tv_submit is reported only after et_invite_code and toolbar were found.
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityInviteCodeBinding((LinearLayoutCompat) rootView, etInviteCode, toolbar,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
