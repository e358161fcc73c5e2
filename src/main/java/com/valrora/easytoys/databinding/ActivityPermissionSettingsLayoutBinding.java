/*
 * Binds a settings screen layout, with a FrameLayout root, a toolbar and several rows, to typed
 * fields. inflate builds the tree from the layout resource, adds it to a parent if asked, and then
 * passes it to bind. bind looks up twelve views by id in a fixed order and hands them to the
 * private constructor. The first lookup that returns null ends the sequence, and its resource name
 * goes into a NullPointerException. Each view belongs to whichever tree was passed to bind, so the
 * binding must not outlive that tree.
 */
package com.valrora.easytoys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.xiaomi.common.widget.ToolBar;
import com.valrora.easytoys.R;
import com.valrora.easytoys.mine.view.SettingsItemView;

public final class ActivityPermissionSettingsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to FrameLayout, so a layout with another
   * root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolBar toolbar;

  /**
   * The rows are SettingsItemView instances, while each policy field is a plain AppCompatTextView.
   * The two lists alternate in bind.
   */
  @NonNull
  public final SettingsItemView tvAccountLogout;

  @NonNull
  public final SettingsItemView tvAccountWithdrawPrivacy;

  @NonNull
  public final SettingsItemView tvClipboardDes;

  @NonNull
  public final AppCompatTextView tvPermissionClipboardPolicy;

  @NonNull
  public final SettingsItemView tvPermissionGalleryDes;

  @NonNull
  public final AppCompatTextView tvPermissionGalleryPolicy;

  @NonNull
  public final SettingsItemView tvPermissionPhoneDes;

  @NonNull
  public final AppCompatTextView tvPermissionPhonePolicy;

  @NonNull
  public final SettingsItemView tvPermissionStorageDes;

  @NonNull
  public final AppCompatTextView tvPermissionStoragePolicy;

  @NonNull
  public final SettingsItemView tvPermissionThirdPartyShare;

  private ActivityPermissionSettingsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ToolBar toolbar, @NonNull SettingsItemView tvAccountLogout,
      @NonNull SettingsItemView tvAccountWithdrawPrivacy, @NonNull SettingsItemView tvClipboardDes,
      @NonNull AppCompatTextView tvPermissionClipboardPolicy,
      @NonNull SettingsItemView tvPermissionGalleryDes,
      @NonNull AppCompatTextView tvPermissionGalleryPolicy,
      @NonNull SettingsItemView tvPermissionPhoneDes,
      @NonNull AppCompatTextView tvPermissionPhonePolicy,
      @NonNull SettingsItemView tvPermissionStorageDes,
      @NonNull AppCompatTextView tvPermissionStoragePolicy,
      @NonNull SettingsItemView tvPermissionThirdPartyShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAccountLogout = tvAccountLogout;
    this.tvAccountWithdrawPrivacy = tvAccountWithdrawPrivacy;
    this.tvClipboardDes = tvClipboardDes;
    this.tvPermissionClipboardPolicy = tvPermissionClipboardPolicy;
    this.tvPermissionGalleryDes = tvPermissionGalleryDes;
    this.tvPermissionGalleryPolicy = tvPermissionGalleryPolicy;
    this.tvPermissionPhoneDes = tvPermissionPhoneDes;
    this.tvPermissionPhonePolicy = tvPermissionPhonePolicy;
    this.tvPermissionStorageDes = tvPermissionStorageDes;
    this.tvPermissionStoragePolicy = tvPermissionStoragePolicy;
    this.tvPermissionThirdPartyShare = tvPermissionThirdPartyShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done below so that inflate
    // returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_permission_settings_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this block means id holds the lookup that just failed, so the code after the block
    // can name it. If all twelve views are found, the block returns and that code never runs.
    missingId: {
      id = R.id.toolbar;
      // findViewById is generic, so a view found under this id but of another type fails with
      // ClassCastException on assignment instead of producing the missing-view message.
      ToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_logout;
      SettingsItemView tvAccountLogout = rootView.findViewById(id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tv_account_withdraw_privacy;
      SettingsItemView tvAccountWithdrawPrivacy = rootView.findViewById(id);
      if (tvAccountWithdrawPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_clipboard_des;
      SettingsItemView tvClipboardDes = rootView.findViewById(id);
      if (tvClipboardDes == null) {
        break missingId;
      }

      // Order matters only for the error message: if several views are missing, only the earliest
      // in this sequence is reported.
      id = R.id.tv_permission_clipboard_policy;
      AppCompatTextView tvPermissionClipboardPolicy = rootView.findViewById(id);
      if (tvPermissionClipboardPolicy == null) {
        break missingId;
      }

      id = R.id.tv_permission_gallery_des;
      SettingsItemView tvPermissionGalleryDes = rootView.findViewById(id);
      if (tvPermissionGalleryDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_gallery_policy;
      AppCompatTextView tvPermissionGalleryPolicy = rootView.findViewById(id);
      if (tvPermissionGalleryPolicy == null) {
        break missingId;
      }

      id = R.id.tv_permission_phone_des;
      SettingsItemView tvPermissionPhoneDes = rootView.findViewById(id);
      if (tvPermissionPhoneDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_phone_policy;
      AppCompatTextView tvPermissionPhonePolicy = rootView.findViewById(id);
      if (tvPermissionPhonePolicy == null) {
        break missingId;
      }

      id = R.id.tv_permission_storage_des;
      SettingsItemView tvPermissionStorageDes = rootView.findViewById(id);
      if (tvPermissionStorageDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_storage_policy;
      AppCompatTextView tvPermissionStoragePolicy = rootView.findViewById(id);
      if (tvPermissionStoragePolicy == null) {
        break missingId;
      }

      id = R.id.tv_permission_third_party_share;
      SettingsItemView tvPermissionThirdPartyShare = rootView.findViewById(id);
      if (tvPermissionThirdPartyShare == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which makes the @NonNull fields hold.
      return new ActivityPermissionSettingsLayoutBinding((FrameLayout) rootView, toolbar,
          tvAccountLogout, tvAccountWithdrawPrivacy, tvClipboardDes, tvPermissionClipboardPolicy,
          tvPermissionGalleryDes, tvPermissionGalleryPolicy, tvPermissionPhoneDes,
          tvPermissionPhonePolicy, tvPermissionStorageDes, tvPermissionStoragePolicy,
          tvPermissionThirdPartyShare);
    }
    // Converts the int id into its package, type and entry name so the message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
