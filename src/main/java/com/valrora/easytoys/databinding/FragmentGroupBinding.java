/*
 * Wraps the fragment_group layout, a ConstraintLayout root with a title bar, an add-group image
 * button, a ViewPager2 and a MagicIndicator. Both inflate overloads defer to bind. bind resolves
 * the four children by id in a fixed order. It returns a binding with all of them set, or throws
 * naming the first absent one. The indicator and the pager are only held side by side here;
 * nothing in this class links them.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrora.easytoys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final AppCompatImageView ivBtnAddChatGroup;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator vpIndicator;

  private FragmentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull AppCompatImageView ivBtnAddChatGroup,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator vpIndicator) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.ivBtnAddChatGroup = ivBtnAddChatGroup;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind works on the layout root. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Trace: if cl_title_bar and iv_btn_add_chat_group resolve but view_pager does not, id holds
    // R.id.view_pager at the break and vp_indicator is never looked up.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = (ConstraintLayout) rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_btn_add_chat_group;
      AppCompatImageView ivBtnAddChatGroup = (AppCompatImageView) rootView.findViewById(id);
      if (ivBtnAddChatGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      MagicIndicator vpIndicator = (MagicIndicator) rootView.findViewById(id);
      if (vpIndicator == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentGroupBinding((ConstraintLayout) rootView, clTitleBar, ivBtnAddChatGroup,
          viewPager, vpIndicator);
    }
    // Converts the id left by the break into its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
